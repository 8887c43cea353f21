/*
 * Writes errors and info lines to the Android log under the tag "nurse" and prints a null message
 * as "null".
 */
package com.eltadex.nurse.utils;

import android.util.Log;

/** The older versions' log helper. */
public class LogUtils {

	private static final String TAG = "nurse";

	public static void error(String msg, Throwable t) {
		Log.e(TAG, String.valueOf(msg), t);
	}

	public static void info(String msg) {
		Log.i("nurse", msg == null ? "null" : msg);
	}
}
