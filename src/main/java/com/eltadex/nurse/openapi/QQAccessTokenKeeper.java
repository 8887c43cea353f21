package com.eltadex.nurse.openapi;

import android.content.Context;

/** The QQ sign-in's token (token, its expiry, the open id), kept in the settings file "qq_access_token". */
public class QQAccessTokenKeeper extends NurseAccessTokenKeeper {

	private static final String PREFS = "qq_access_token";

	public QQAccessTokenKeeper(String accessToken, String expiresTime, String openId) {
		super(accessToken, expiresTime, openId);
	}

	public static void keepAccessToken(Context context, QQAccessTokenKeeper keeper) {
		keep(context, PREFS, keeper);
	}

	/** The kept token (all null when none was kept). */
	public static QQAccessTokenKeeper readAccessToken(Context context) {
		String[] kept = read(context, PREFS);
		return new QQAccessTokenKeeper(kept[0], kept[1], kept[2]);
	}
}
