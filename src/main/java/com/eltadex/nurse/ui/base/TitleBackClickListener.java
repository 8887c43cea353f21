package com.eltadex.nurse.ui.base;

import android.app.Activity;
import android.view.View;

/** The title bar's back button: closes the screen. */
public class TitleBackClickListener implements View.OnClickListener {

	private final Activity activity;

	public TitleBackClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
