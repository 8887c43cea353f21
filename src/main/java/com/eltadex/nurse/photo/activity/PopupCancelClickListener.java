/*
 * Click handler that only dismisses PublishActivity.popupWindow; the draft and the grid are left
 * untouched.
 */
package com.eltadex.nurse.photo.activity;

import android.view.View;

/** Closes the add-a-picture menu of the post. */
class PopupCancelClickListener implements View.OnClickListener {

	private final PublishActivity activity;

	PopupCancelClickListener(PublishActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.popupWindow.dismiss();
	}
}
