package com.eltadex.nurse.listener;

import android.app.Activity;
import android.view.GestureDetector;

/** Base of the older screens' gesture handling (subclasses override the gestures they use). */
public class GestureListener extends GestureDetector.SimpleOnGestureListener {

	protected final Activity activity;

	public GestureListener(Activity activity) {
		this.activity = activity;
	}
}
