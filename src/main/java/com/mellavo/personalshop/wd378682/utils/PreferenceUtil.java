/*
 * Reads and writes single values in the private shared-preferences file personal_shop. Missing
 * keys read as "" for strings and 0 for numbers.
 */
package com.mellavo.personalshop.wd378682.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地配置存取
 */
public class PreferenceUtil {

	private static final String PREFERENCE_NAME = "personal_shop";

	private static SharedPreferences getPreferences(Context context) {
		return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
	}

	public static String readStringValue(Context context, String key) {
		return getPreferences(context).getString(key, "");
	}

	public static void saveStringValue(Context context, String key, String value) {
		// commit writes on the calling thread before returning, so the next read sees the value at
		// once.
		getPreferences(context).edit().putString(key, value).commit();
	}

	public static int readIntValue(Context context, String key) {
		return getPreferences(context).getInt(key, 0);
	}

	public static void saveIntValue(Context context, String key, int value) {
		getPreferences(context).edit().putInt(key, value).commit();
	}

	public static long readLongValue(Context context, String key) {
		return getPreferences(context).getLong(key, 0);
	}
}
