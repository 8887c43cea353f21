package com.eltadex.nurse.photo.util;

import android.graphics.Bitmap;

/** A picture of a post or an album: its file, and its small picture once made. */
public class ImageItem {

	private String imagePath;
	private Bitmap bitmap;

	public String getImagePath() {
		return imagePath;
	}

	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}
}
