package com.eltadex.nurse.photo.activity;

import android.content.Intent;
import android.view.View;

/** "从相册中选择" in the add-a-picture menu: closes it and opens the albums. */
class PhotoClickListener implements View.OnClickListener {

	private final PublishActivity activity;

	PhotoClickListener(PublishActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.popupWindow.dismiss();
		activity.startActivity(new Intent(activity, ImageFile.class));
	}
}
