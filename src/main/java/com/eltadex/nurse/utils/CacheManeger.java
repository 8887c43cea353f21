package com.eltadex.nurse.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * The older versions' object cache: objects kept as JSON under a key, either with the signed-in
 * user's data (cleared at logout) or with the general cache.
 */
public class CacheManeger {

	private static final String USER_CACHE = "nurse_user_cache";
	private static final String CACHE = "nurse_cache";

	private static SharedPreferences prefs(Context context, boolean isUserData) {
		return context.getSharedPreferences(isUserData ? USER_CACHE : CACHE, Context.MODE_PRIVATE);
	}

	public static void saveToCache(Context context, Object obj, String key, boolean isUserData) {
		prefs(context, isUserData).edit().putString(key, new Gson().toJson(obj)).commit();
	}

	/** The object kept under the key, or null when there is none or it can't be read back. */
	public static Object getObjFromCache(Context context, Class<?> type, String key, boolean isUserData) {
		String json = prefs(context, isUserData).getString(key, null);
		if (json == null) {
			return null;
		}
		try {
			return new Gson().fromJson(json, type);
		} catch (JsonParseException e) {
			return null;
		}
	}

	/** Forgets everything kept with the user's data. */
	public static void clearUersCache(Context context) {
		prefs(context, true).edit().clear().commit();
	}

	/** Forgets the general cache (the user's data stays). */
	public static void clearCache(Context context) {
		prefs(context, false).edit().clear().commit();
	}
}
