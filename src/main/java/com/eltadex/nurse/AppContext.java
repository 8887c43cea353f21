package com.eltadex.nurse;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.widget.Toast;

import com.eltadex.nurse.application.JKHHApp;
import com.eltadex.nurse.models.UserInfo;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.UUID;

/**
 * The second generation's application object: its settings, the question-bank folders and the signed-in
 * user. The running application is the main one (JKHHApp), so this wraps it.
 */
public class AppContext extends ContextWrapper {

	private static final String PREF_NAME = "config";

	private static AppContext instance;

	private static boolean tkReady;
	private static boolean copyTkException;

	private static String lastToast = "";
	private static long lastToastTime;

	private UserInfo userInfo;
	private Gson gson;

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

	/** The signed-in user's member id (UserInfo.mMemberId), 0 when nobody is signed in. */
	public int getMemberId() {
		if (userInfo == null || userInfo.mMemberId == null) {
			return 0;
		}
		try {
			return Integer.parseInt(userInfo.mMemberId.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/** Signed in: a user is held and the sign-in flag is set. */
	public boolean isLogin() {
		return userInfo != null && get("isUserLogin", false);
	}

	public static void setIsUserLogin(boolean login) {
		set("isUserLogin", login);
	}

	/** Forgets the signed-in user. */
	public void cleanLoginInfo() {
		userInfo = null;
		setIsUserLogin(false);
	}

	/** Signs the user out (the server refused the session). */
	public void Logout() {
		cleanLoginInfo();
	}

	/** The Gson the older API calls parse replies with. */
	public Gson getGson() {
		if (gson == null) {
			gson = new GsonBuilder().create();
		}
		return gson;
	}

	public PackageInfo getPackageInfo() {
		try {
			return getPackageManager().getPackageInfo(getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			PackageInfo info = new PackageInfo();
			info.versionName = "1.0";
			return info;
		}
	}

	/** This installation's id: made once and kept in the settings. */
	public String getAppId() {
		SharedPreferences prefs = prefs();
		String id = prefs.getString("appId", null);
		if (id == null) {
			id = UUID.randomUUID().toString();
			prefs.edit().putString("appId", id).apply();
		}
		return id;
	}

	/** The device's own id (Android's ANDROID_ID), else this installation's id. */
	public static String getUniqueID() {
		String id = Settings.Secure.getString(getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
		return id == null || id.isEmpty() ? getInstance().getAppId() : id;
	}

	/** The phone's model, sent with a sign-in. */
	public static String getCellPhoneNumber() {
		return Build.MODEL;
	}

	public static void showToast(int message) {
		showToast(getInstance().getString(message), 0, Toast.LENGTH_LONG);
	}

	public static void showToast(String message) {
		showToast(message, 0, Toast.LENGTH_LONG);
	}

	public static void showToastShort(int message) {
		showToast(getInstance().getString(message), 0, Toast.LENGTH_SHORT);
	}

	public static void showToastShort(String message) {
		showToast(message, 0, Toast.LENGTH_SHORT);
	}

	public static void showToast(int message, int repeatAfter, int duration) {
		showToast(getInstance().getString(message), repeatAfter, duration);
	}

	/**
	 * Shows a toast on the main thread; the same text is not shown again within repeatAfter
	 * milliseconds (0: always shown). Empty text shows nothing.
	 */
	public static void showToast(final String message, int repeatAfter, final int duration) {
		if (message == null || message.isEmpty()) {
			return;
		}
		long now = System.currentTimeMillis();
		if (repeatAfter > 0 && message.equals(lastToast) && now - lastToastTime < repeatAfter) {
			return;
		}
		lastToast = message;
		lastToastTime = now;
		Runnable show = new Runnable() {
			@Override
			public void run() {
				Toast.makeText(getInstance(), message, duration).show();
			}
		};
		if (Looper.myLooper() == Looper.getMainLooper()) {
			show.run();
		} else {
			new Handler(Looper.getMainLooper()).post(show);
		}
	}

	/** The signed-in user (null when nobody is signed in). */
	public UserInfo getLoginUser() {
		return userInfo;
	}

	/** True when the item (id) was read: the ids kept in the given settings file. */
	public static boolean isOnReadedPostList(String prefFile, String id) {
		return getInstance().getSharedPreferences(prefFile, Context.MODE_PRIVATE).contains(id);
	}
}
