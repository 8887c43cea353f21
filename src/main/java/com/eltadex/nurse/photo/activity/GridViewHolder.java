package com.eltadex.nurse.photo.activity;

import android.widget.ImageView;

/** A picture cell of the post's grid. */
class GridViewHolder {

	final PublishActivity$GridAdapter adapter;
	ImageView imageView;

	GridViewHolder(PublishActivity$GridAdapter adapter) {
		this.adapter = adapter;
	}
}
