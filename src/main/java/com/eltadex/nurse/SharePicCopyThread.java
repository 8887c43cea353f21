package com.eltadex.nurse;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Puts the picture that shares show (share_icon.png, the app's icon) into the share folder, once: an
 * existing file is left as it is.
 */
class SharePicCopyThread extends Thread {

	static final String SHARE_ICON = "share_icon.png";

	private final Context context;

	SharePicCopyThread(Context context) {
		super("SharePicCopy");
		this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
	}

	@Override
	public void run() {
		File target = new File(NurseApplication.getAppShareFolderPath(), SHARE_ICON);
		if (target.exists()) {
			return;
		}
		Bitmap icon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
		if (icon == null) {
			return;
		}
		File tmp = new File(target.getPath() + ".tmp");
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(tmp);
			icon.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
			out = null;
			if (!tmp.renameTo(target)) {
				tmp.delete();
			}
		} catch (IOException e) {
			Log.w("SharePicCopyThread", "share picture not copied", e);
			tmp.delete();
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					// nothing more to do
				}
			}
		}
	}
}
