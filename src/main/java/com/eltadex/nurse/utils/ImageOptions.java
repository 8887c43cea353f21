package com.eltadex.nurse.utils;

import android.graphics.Bitmap;

import com.eltadex.nurse.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

/** Universal-Image-Loader settings of the older lists. */
public class ImageOptions {

	/** List pictures: the placeholder while loading and on failure, kept in memory and on disk. */
	public static DisplayImageOptions getListOptions() {
		return new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.ic_no_data_recevie1)
				.showImageForEmptyUri(R.drawable.ic_no_data_recevie1)
				.showImageOnFail(R.drawable.ic_no_data_recevie1)
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.build();
	}
}
