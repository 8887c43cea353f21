package com.eltadex.nurse.utils;

import android.content.Context;

/** The older versions' settings store (the StripViews read the screen width from it). */
public class SharedPrefUtil {

	private static final String NAME = "config";

	public static int readIntConfig(Context context, String key) {
		return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getInt(key, 0);
	}

	public static String readStringConfig(Context context, String key) {
		return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, "");
	}
}
