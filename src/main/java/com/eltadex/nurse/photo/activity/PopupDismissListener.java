package com.eltadex.nurse.photo.activity;

import android.view.View;

/** Closes the add-a-picture menu of the post. */
class PopupDismissListener implements View.OnClickListener {

	private final PublishActivity activity;

	PopupDismissListener(PublishActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.popupWindow.dismiss();
	}
}
