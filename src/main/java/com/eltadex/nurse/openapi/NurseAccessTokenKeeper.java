package com.eltadex.nurse.openapi;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The access token the older server gave at sign-in (token, its expiry, the open id), kept in the
 * settings file "nurse_access_token". The QQ and WeChat sign-in keepers keep theirs the same way.
 */
public class NurseAccessTokenKeeper {

	private static final String PREFS = "nurse_access_token";

	private final String accessToken;
	private final String expiresTime;
	private final String openId;

	public NurseAccessTokenKeeper(String accessToken, String expiresTime, String openId) {
		this.accessToken = accessToken;
		this.expiresTime = expiresTime;
		this.openId = openId;
	}

	public String getmAccessToken() {
		return accessToken;
	}

	public String getOpenId() {
		return openId;
	}

	/** Saves the token (a null keeper saves nothing). */
	public static void keepAccessToken(Context context, NurseAccessTokenKeeper keeper) {
		keep(context, PREFS, keeper);
	}

	/** Saves the keeper's token, expiry and open id in the settings file prefs (a null keeper saves nothing). */
	static void keep(Context context, String prefs, NurseAccessTokenKeeper keeper) {
		if (context == null || keeper == null) {
			return;
		}
		context.getSharedPreferences(prefs, Context.MODE_PRIVATE).edit()
				.putString("access_token", keeper.accessToken)
				.putString("expires_in", keeper.expiresTime)
				.putString("openid", keeper.openId)
				.apply();
	}

	/** The token, expiry and open id kept in the settings file prefs (null where none was kept). */
	static String[] read(Context context, String prefs) {
		SharedPreferences p = context.getSharedPreferences(prefs, Context.MODE_PRIVATE);
		return new String[]{p.getString("access_token", null), p.getString("expires_in", null), p.getString("openid", null)};
	}
}
