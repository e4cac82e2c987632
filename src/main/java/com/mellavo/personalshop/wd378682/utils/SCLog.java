/*
 * Thin wrappers over android.util.Log. The first three methods use the fixed tag PersonalShop and
 * the last four take the caller's tag. String.valueOf turns a null message into the text null.
 */
package com.mellavo.personalshop.wd378682.utils;

import android.util.Log;

/**
 * 日志输出
 */
public class SCLog {

	private static final String TAG = "PersonalShop";

	public static void error(String msg) {
		Log.e(TAG, String.valueOf(msg));
	}

	public static void debug(String msg) {
		Log.d(TAG, String.valueOf(msg));
	}

	public static void info(String msg) {
		Log.i(TAG, String.valueOf(msg));
	}

	public static void w(String tag, String msg) {
		Log.w(tag, String.valueOf(msg));
	}

	public static void d(String tag, String msg) {
		Log.d(tag, String.valueOf(msg));
	}

	public static void i(String tag, String msg) {
		Log.i(tag, String.valueOf(msg));
	}

	public static void e(String tag, String msg) {
		Log.e(tag, String.valueOf(msg));
	}
}
