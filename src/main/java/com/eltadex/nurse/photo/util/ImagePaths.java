package com.eltadex.nurse.photo.util;

import android.os.Environment;

import java.io.File;

/** Where the camera's pictures for a post go. */
public class ImagePaths {

	public static final String cameraPath = Environment.getExternalStorageDirectory() + File.separator + "zshl"
			+ File.separator + "camera" + File.separator;

	static {
		new File(cameraPath).mkdirs();
	}
}
