/*
 * A vertical LinearLayout that stands in for a list. It creates every adapter row at once and adds
 * it as a child, and it measures to full content height so it can sit inside a scrolling parent
 * without scrolling itself. Each row's position is kept in a map so a row click can be turned into
 * an adapter position.
 */
package com.eltadex.nurse.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.Map;

public class MyListView extends LinearLayout {

	private int currentPosition = 0;
	private View headerView;
	private Context context;
	/**
	 * Keyed by row view. Only adapter rows are entries, never the header.
	 */
	Map<View, Integer> viewPositions = new HashMap<View, Integer>();
	AdapterView.OnItemClickListener onItemClickListener;

	public MyListView(Context context) {
		super(context);
		init(context);
	}

	public MyListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public void init(Context context) {
		this.context = context;
		this.setOrientation(VERTICAL);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The size is Integer.MAX_VALUE >> 2 because the top two bits of a MeasureSpec hold the
		// mode. AT_MOST with this largest size lets children report their full height.
		heightMeasureSpec = MeasureSpec.makeMeasureSpec(
				Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	public void setAdapter(BaseAdapter adapter) {
		// Old rows and their positions are dropped before the rebuild. The header is re-added
		// first so it stays at child index 0.
		removeAllViews();
		viewPositions.clear();
		if (headerView != null) {
			addView(headerView);
		}
		for (int i = 0; i < adapter.getCount(); i++) {
			currentPosition = i;
			// The convertView is null, so every row is a new view and nothing is recycled. A long
			// adapter means that many views.
			View view = adapter.getView(i, null, null);
			addView(view);
			viewPositions.put(view, i);
			// Each row gets its own ItemClickListener bound to this list, which holds the position
			// map and the item-click listener.
			view.setOnClickListener(new ItemClickListener(this));
		}
	}

	public void setOnItemClickListener(
			AdapterView.OnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}

}
