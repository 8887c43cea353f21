package com.eltadex.nurse.photo.activity;

import android.view.View;

/** "拍照" in the add-a-picture menu: closes it and takes a picture with the camera. */
class CameraClickListener implements View.OnClickListener {

	private final PublishActivity activity;

	CameraClickListener(PublishActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.popupWindow.dismiss();
		activity.openCamera();
	}
}
