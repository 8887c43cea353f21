package com.eltadex.nurse.openapi;

import android.content.Context;
import android.content.SharedPreferences;

/** The WeChat sign-in's token (token, its expiry, the open id), kept in the settings file "weichat_access_token". */
public class WeiChatAccessTokenKeeper {

	private static final String PREFS = "weichat_access_token";

	private final String mAccessToken;
	private final String expiresTime;
	private final String openId;

	public WeiChatAccessTokenKeeper(String accessToken, String expiresTime, String openId) {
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

	public static void keepAccessToken(Context context, WeiChatAccessTokenKeeper keeper) {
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
	public static WeiChatAccessTokenKeeper readAccessToken(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		return new WeiChatAccessTokenKeeper(prefs.getString("access_token", null), prefs.getString("expires_in", null),
				prefs.getString("openid", null));
	}
}
