package com.eltadex.nurse.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Picture sizing for uploads. */
public class ImageDispose {

	private static final int UPLOAD_MAX_SIDE = 800;

	/** The power-of-two sample size that brings the picture (its bounds in options) down to about width x height. */
	public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
		int height = options.outHeight;
		int width = options.outWidth;
		int inSampleSize = 1;
		if (reqWidth > 0 && reqHeight > 0) {
			while (height / (inSampleSize * 2) >= reqHeight && width / (inSampleSize * 2) >= reqWidth) {
				inSampleSize *= 2;
			}
		}
		return inSampleSize;
	}

	/** The picture as JPEG, quality lowered until it is at most 100 KB. */
	public static Bitmap compressImage(Bitmap image) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		int quality = 100;
		image.compress(Bitmap.CompressFormat.JPEG, quality, out);
		while (out.size() / 1024 > 100 && quality > 10) {
			out.reset();
			quality -= 10;
			image.compress(Bitmap.CompressFormat.JPEG, quality, out);
		}
		return BitmapFactory.decodeStream(new ByteArrayInputStream(out.toByteArray()));
	}

	/**
	 * A copy of the picture for uploading: its longer side at most 800 px, as JPEG beside the original
	 * ("name_upload.jpg"); its path.
	 */
	public static String getThumbUploadPath(String path) throws IOException {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		int longer = Math.max(options.outWidth, options.outHeight);
		options.inSampleSize = 1;
		while (longer / options.inSampleSize > UPLOAD_MAX_SIDE * 2) {
			options.inSampleSize *= 2;
		}
		options.inJustDecodeBounds = false;
		Bitmap bitmap = BitmapFactory.decodeFile(path, options);
		if (bitmap == null) {
			throw new IOException("not a picture: " + path);
		}
		int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
		if (side > UPLOAD_MAX_SIDE) {
			float scale = UPLOAD_MAX_SIDE / (float) side;
			bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
					Math.round(bitmap.getHeight() * scale), true);
		}
		File source = new File(path);
		String name = source.getName();
		int dot = name.lastIndexOf('.');
		File target = new File(source.getParentFile(), (dot > 0 ? name.substring(0, dot) : name) + "_upload.jpg");
		FileOutputStream out = new FileOutputStream(target);
		try {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
		} finally {
			out.close();
		}
		return target.getPath();
	}
}
