package com.eltadex.nurse.openapi;

import android.content.Context;

/** The WeChat sign-in's token (token, its expiry, the open id), kept in the settings file "weichat_access_token". */
public class WeiChatAccessTokenKeeper extends NurseAccessTokenKeeper {

	private static final String PREFS = "weichat_access_token";

	public WeiChatAccessTokenKeeper(String accessToken, String expiresTime, String openId) {
		super(accessToken, expiresTime, openId);
	}

	public static void keepAccessToken(Context context, WeiChatAccessTokenKeeper keeper) {
		keep(context, PREFS, keeper);
	}

	/** The kept token (all null when none was kept). */
	public static WeiChatAccessTokenKeeper readAccessToken(Context context) {
		String[] kept = read(context, PREFS);
		return new WeiChatAccessTokenKeeper(kept[0], kept[1], kept[2]);
	}
}
