package com.eltadex.nurse.view;

import android.view.View;

/** A row of MyListView, clicked: tells the list's item click listener the row's position. */
class ItemClickListener implements View.OnClickListener {

	private final MyListView list;

	ItemClickListener(MyListView list) {
		this.list = list;
	}

	@Override
	public void onClick(View v) {
		Integer position = list.viewPositions.get(v);
		if (list.onItemClickListener != null && position != null) {
			list.onItemClickListener.onItemClick(null, v, position, position);
		}
	}
}
