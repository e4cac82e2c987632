/*
 * Groups constants in nested holder classes: a build flag under Config and two key names under
 * Extra. The private constructor stops the outer class from being instantiated.
 */
package com.mellavo.personalshop.wd378682.config;

public final class Constants {
    private Constants() {
    }

    public static class Config {
        public static final boolean DEVELOPER_MODE = false;
    }

    public static class Extra {
        public static final String FRAGMENT_INDEX = "FRAGMENT_INDEX";
        public static final String IMAGE_POSITION = "IMAGE_POSITION";
    }
}
