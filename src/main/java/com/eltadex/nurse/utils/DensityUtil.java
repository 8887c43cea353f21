package com.eltadex.nurse.utils;

import android.content.Context;

/** dp to pixels on this screen. */
public class DensityUtil {

	public static int dipToPx(Context context, float dip) {
		return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
	}
}
