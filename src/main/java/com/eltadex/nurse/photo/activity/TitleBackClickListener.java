package com.eltadex.nurse.photo.activity;

import android.view.View;

/** The post's back button: drops the draft and closes the post's screens. */
class TitleBackClickListener implements View.OnClickListener {

	private final PublishActivity activity;

	TitleBackClickListener(PublishActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.clearDraftAndFinish();
	}
}
