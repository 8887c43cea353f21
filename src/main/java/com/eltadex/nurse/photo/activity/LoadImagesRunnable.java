/*
 * Runs on a worker thread and decodes a downscaled bitmap for each draft image that has a path but
 * no bitmap. It then sends MSG_REFRESH, so RefreshHandler calls notifyDataSetChanged on the main
 * thread.
 */
package com.eltadex.nurse.photo.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.eltadex.nurse.photo.util.DraftHolder;
import com.eltadex.nurse.photo.util.ImageItem;

import java.util.ArrayList;

/** Makes the small pictures the post's pictures lack (off the main thread), then has the grid redrawn. */
class LoadImagesRunnable implements Runnable {

	private static final int SIDE = 240;

	private final PublishActivity$GridAdapter adapter;

	LoadImagesRunnable(PublishActivity$GridAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void run() {
		// Loops over a copy, so the draft list can change during slow decoding without breaking
		// this loop.
		for (ImageItem item : new ArrayList<ImageItem>(DraftHolder.images)) {
			if (item.getBitmap() == null && item.getImagePath() != null) {
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inJustDecodeBounds = true;
				BitmapFactory.decodeFile(item.getImagePath(), options);
				// Example: for a 3000x4000 photo, min 3000 / 240 gives 12; for a 200x300 picture,
				// 200 / 240 gives 0, which is raised to 1 (no scaling).
				options.inSampleSize = Math.max(1, Math.min(options.outWidth, options.outHeight) / SIDE);
				options.inJustDecodeBounds = false;
				Bitmap bitmap = BitmapFactory.decodeFile(item.getImagePath(), options);
				item.setBitmap(bitmap);
			}
		}
		adapter.handler.sendEmptyMessage(RefreshHandler.MSG_REFRESH);
	}
}
