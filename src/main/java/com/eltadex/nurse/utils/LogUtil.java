/*
 * Thin wrappers around android.util.Log for the d, e, i, v and w levels, each forwarding only when
 * IS_DEBUG_MODE is true. Because the flag is a compile-time constant, setting it to false makes
 * every call a no-op without changing any caller.
 */
package com.eltadex.nurse.utils;

import android.util.Log;

/**
 * 打印日志
 * 
 * 
 */
public class LogUtil {
	
	/*
	 * 是否调试模式
	 * true 为调试模式，打印调试日志
	 * false 为正式发布模式是，禁用打印日志
	 */
	private static final boolean IS_DEBUG_MODE = true;

	public static void d(String TAG, String msg) {
		if (IS_DEBUG_MODE)
			Log.d(TAG, msg);
	}

	public static void d(String TAG, String msg, Throwable tr) {
		if (IS_DEBUG_MODE)
			Log.d(TAG, msg, tr);
	}

	public static void e(String TAG, String msg) {
		if (IS_DEBUG_MODE)
			Log.e(TAG, msg);
	}

	public static void e(String TAG, String msg, Throwable tr) {
		if (IS_DEBUG_MODE)
			Log.e(TAG, msg, tr);
	}

	/**
	 * Uses the throwable's own message as the log text; tr must not be null, since getMessage is
	 * called on it before logging.
	 */
	public static void e(String TAG, Throwable tr) {
		if (IS_DEBUG_MODE)
			Log.e(TAG, tr.getMessage(), tr);
	}

	public static void i(String TAG, String msg) {
		if (IS_DEBUG_MODE)
			Log.i(TAG, msg);
	}

	public static void i(String TAG, String msg, Throwable tr) {
		if (IS_DEBUG_MODE)
			Log.i(TAG, msg, tr);
	}

	public static void v(String TAG, String msg) {
		if (IS_DEBUG_MODE)
			Log.v(TAG, msg);
	}

	public static void v(String TAG, String msg, Throwable tr) {
		if (IS_DEBUG_MODE)
			Log.v(TAG, msg, tr);
	}

	public static void w(String TAG, String msg) {
		if (IS_DEBUG_MODE)
			Log.w(TAG, msg);
	}

	public static void w(String TAG, String msg, Throwable tr) {
		if (IS_DEBUG_MODE)
			Log.w(TAG, msg, tr);
	}

	/**
	 * Same as the Throwable-only error variant, but at warning level.
	 */
	public static void w(String TAG, Throwable tr) {
		if (IS_DEBUG_MODE)
			Log.w(TAG, tr.getMessage(), tr);
	}

}
