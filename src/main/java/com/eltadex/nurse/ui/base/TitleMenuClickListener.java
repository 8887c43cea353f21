package com.eltadex.nurse.ui.base;

import android.app.Activity;
import android.view.View;

/** The title bar's menu button: opens the screen's options menu. */
public class TitleMenuClickListener implements View.OnClickListener {

	private final Activity activity;

	public TitleMenuClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.openOptionsMenu();
	}
}
