package com.eltadex.nurse.utils;

import android.content.Context;
import android.content.Intent;

import com.eltadex.nurse.ui.activity.login.LoginActivity;
import com.eltadex.nurse.ui.activity.login.NewInputPhoneActivity;

/**
 * The older versions' screen router. Sign-in and registration go to the program's own screens (its
 * LoginActivity, and the phone-number screen it registers with).
 */
public class UIHelper {

	public static void showLoginActivity(Context context) {
		context.startActivity(new Intent(context, LoginActivity.class));
	}

	/** Opens sign-in from outside an activity (a service, the HTTP worker): in a new task. */
	public static void showLoginActivityFromService(Context context) {
		Intent intent = new Intent(context, LoginActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	public static void showRegisterActivity(Context context) {
		context.startActivity(new Intent(context, NewInputPhoneActivity.class));
	}
}
