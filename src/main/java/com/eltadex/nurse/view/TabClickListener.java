package com.eltadex.nurse.view;

import android.view.View;

/** A tab of StripView, clicked: shows its page (the tab's tag is its position). */
class TabClickListener implements View.OnClickListener {

	private final StripView strip;

	TabClickListener(StripView strip) {
		this.strip = strip;
	}

	@Override
	public void onClick(View v) {
		strip.viewPager.setCurrentItem((Integer) v.getTag());
	}
}
