package com.eltadex.nurse.photo.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import com.eltadex.nurse.photo.util.DraftHolder;
import com.eltadex.nurse.utils.ShowImgUtils;

/** A cell of the post's grid: the last ("+") opens the add-a-picture menu; a picture shows it large. */
class GridItemClickListener implements AdapterView.OnItemClickListener {

	private final PublishActivity activity;

	GridItemClickListener(PublishActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (position == DraftHolder.images.size()) {
			activity.popupWindow.showAtLocation(activity.rootView, Gravity.BOTTOM, 0, 0);
		} else {
			ShowImgUtils.showSinglePhoto(activity, DraftHolder.images.get(position).getImagePath());
		}
	}
}
