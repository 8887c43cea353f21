package com.eltadex.nurse.ui.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

/**
 * Base of the older list adapters: keeps the context the rows are inflated with; subclasses give the
 * count and the rows. An item is its position.
 */
public abstract class MyBaseAdapter extends BaseAdapter {

	protected Context ctx;

	public MyBaseAdapter() {
	}

	public MyBaseAdapter(Context ctx) {
		this.ctx = ctx;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
