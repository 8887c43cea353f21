package com.eltadex.nurse.photo.util;

import android.content.Context;

/** Looks the album pages' layouts and views up by name (init with the app's context first). */
public class ResourceUtils {

	private static Context context;

	public static void init(Context ctx) {
		context = ctx.getApplicationContext();
	}

	public static int getLayout(String name) {
		return context.getResources().getIdentifier(name, "layout", context.getPackageName());
	}

	public static int getId(String name) {
		return context.getResources().getIdentifier(name, "id", context.getPackageName());
	}
}
