package com.eltadex.nurse.openapi;

import android.content.Context;
import android.content.SharedPreferences;

/** The QQ sign-in's token (token, its expiry, the open id), kept in the settings file "qq_access_token". */
public class QQAccessTokenKeeper {

	private static final String PREFS = "qq_access_token";

	private final String mAccessToken;
	private final String expiresTime;
	private final String openId;

	public QQAccessTokenKeeper(String accessToken, String expiresTime, String openId) {
		this.mAccessToken = accessToken;
		this.expiresTime = expiresTime;
		this.openId = openId;
	}

	public String getmAccessToken() {
		return mAccessToken;
	}

	public String getOpenId() {
		return openId;
	}

	public static void keepAccessToken(Context context, QQAccessTokenKeeper keeper) {
		if (context == null || keeper == null) {
			return;
		}
		context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
				.putString("access_token", keeper.mAccessToken)
				.putString("expires_in", keeper.expiresTime)
				.putString("openid", keeper.openId)
				.apply();
	}

	/** The kept token (all null when none was kept). */
	public static QQAccessTokenKeeper readAccessToken(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		return new QQAccessTokenKeeper(prefs.getString("access_token", null), prefs.getString("expires_in", null),
				prefs.getString("openid", null));
	}
}
