package com.eltadex.nurse.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The older versions' settings store: one preferences file, "config" (the one AppContext keeps its
 * settings in). Unset keys read as "", 0 and false.
 */
public class SharedPrefUtil {

	private static final String NAME = "config";

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
	}

	public static int readIntConfig(Context context, String key) {
		return prefs(context).getInt(key, 0);
	}

	public static void saveIntConfig(Context context, String key, int value) {
		prefs(context).edit().putInt(key, value).apply();
	}

	public static String readStringConfig(Context context, String key) {
		return prefs(context).getString(key, "");
	}

	/** Saves a text setting (null removes it). */
	public static void saveStringConfign(Context context, String key, String value) {
		if (value == null) {
			prefs(context).edit().remove(key).apply();
		} else {
			prefs(context).edit().putString(key, value).apply();
		}
	}

	public static boolean readBooleanConfig(Context context, String key) {
		return prefs(context).getBoolean(key, false);
	}

	public static void saveBooleanConfig(Context context, String key, boolean value) {
		prefs(context).edit().putBoolean(key, value).apply();
	}
}
