/*
 * On a title click, finishes the albums screen and starts a new PublishActivity.
 */
package com.eltadex.nurse.photo.activity;

import android.content.Intent;
import android.view.View;

/** The albums page's title: back to the post. */
class FolderTitleClickListener implements View.OnClickListener {

	private final ImageFile activity;

	FolderTitleClickListener(ImageFile activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
		// The new screen is a fresh PublishActivity; the draft stays in DraftHolder's static
		// fields, not in this activity.
		activity.startActivity(new Intent(activity, PublishActivity.class));
	}
}
