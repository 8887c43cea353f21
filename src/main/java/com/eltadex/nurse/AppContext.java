package com.eltadex.nurse;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.os.Environment;

import com.eltadex.nurse.application.JKHHApp;
import com.eltadex.nurse.models.UserInfo;

import java.io.File;

/**
 * The second generation's application object: its settings, the question-bank folders and the signed-in
 * user. The running application is the main one (JKHHApp), so this wraps it.
 */
public class AppContext extends ContextWrapper {

	private static final String PREF_NAME = "config";

	private static AppContext instance;

	private static boolean tkReady;
	private static boolean copyTkException;

	private UserInfo userInfo;

	private AppContext(Context base) {
		super(base);
	}

	public static synchronized AppContext getInstance() {
		if (instance == null || instance.getBaseContext() != JKHHApp.get()) {
			instance = new AppContext(JKHHApp.get());
		}
		return instance;
	}

	private static SharedPreferences prefs() {
		return getInstance().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
	}

	public static int get(String key, int defValue) {
		return prefs().getInt(key, defValue);
	}

	public static boolean get(String key, boolean defValue) {
		return prefs().getBoolean(key, defValue);
	}

	public static void set(String key, int value) {
		prefs().edit().putInt(key, value).apply();
	}

	public static void set(String key, boolean value) {
		prefs().edit().putBoolean(key, value).apply();
	}

	/** The app's folder on the external storage, "zshl", with its sub-folder, made when missing. */
	private static String folder(String name) {
		File dir = new File(Environment.getExternalStorageDirectory(), "zshl" + File.separator + name);
		if (!dir.exists()) {
			dir.mkdirs();
		}
		return dir.getPath();
	}

	public static String getAppTkFolderPath() {
		return folder("tk");
	}

	public static String getAppMemberFolderPath() {
		return folder("member");
	}

	public static boolean isTkReady() {
		return tkReady;
	}

	public static void setIsTkReady(boolean ready) {
		tkReady = ready;
	}

	public static void setCopyTkException(boolean exception) {
		copyTkException = exception;
	}

	public UserInfo getUserInfo() {
		return userInfo;
	}

	public void setUserInfo(UserInfo userInfo) {
		this.userInfo = userInfo;
	}

	/** The signed-in user's id (UserInfo.mUid), 0 when nobody is signed in. */
	public int getLoginUid() {
		if (userInfo == null || userInfo.mUid == null) {
			return 0;
		}
		try {
			return Integer.parseInt(userInfo.mUid.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
