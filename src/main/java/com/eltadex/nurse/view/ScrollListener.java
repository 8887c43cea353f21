package com.eltadex.nurse.view;

/** Told MyScrollView's vertical offset (TopicBaseActivity implements it). */
public interface ScrollListener {
	void onScroll(int y);
}
