package com.eltadex.nurse.view;

import android.support.v4.view.ViewPager;

/** StripView's pager listener: the selected page's tab takes the second colour and the line moves under it. */
class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {

	private final StripView strip;

	PageChangeListener(StripView strip) {
		this.strip = strip;
	}

	@Override
	public void onPageSelected(int position) {
		for (int i = 0; i < strip.tabViews.size(); i++) {
			strip.tabViews.get(i).setTextColor(strip.tabColors[i == position ? 1 : 0]);
		}
		strip.selectedIndex = position;
		strip.lineView.setTranslationX(position * strip.itemWidth);
	}
}
