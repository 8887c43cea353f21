/*
 * Two helpers bound to AppContext.getInstance(). hasInternet delegates to NetworkUtil, and
 * copyTextToBoard sets a plain-text clip labelled "text", doing nothing when no clipboard service
 * comes back.
 */
package com.eltadex.nurse.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.eltadex.nurse.AppContext;

/** The older screens' device helpers. */
public class TDevice {

	public static boolean hasInternet() {
		return NetworkUtil.isNetWorkAvailable(AppContext.getInstance());
	}

	/** Puts the text on the clipboard. */
	public static void copyTextToBoard(String text) {
		ClipboardManager clipboard = (ClipboardManager) AppContext.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
		if (clipboard != null) {
			clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
		}
	}
}
