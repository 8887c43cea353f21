package com.eltadex.nurse.openapi;

import android.content.Context;

/**
 * The access token the older server gave at sign-in (token, its expiry, the open id), kept in the
 * settings file "nurse_access_token".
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

	/** Saves the token (a null keeper saves nothing). */
	public static void keepAccessToken(Context context, NurseAccessTokenKeeper keeper) {
		if (context == null || keeper == null) {
			return;
		}
		context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
				.putString("access_token", keeper.accessToken)
				.putString("expires_in", keeper.expiresTime)
				.putString("openid", keeper.openId)
				.apply();
	}
}
