package com.eltadex.nurse.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/** A scroll view that tells its listener the scroll offset on every touch (with the touch event). */
public class CustomerScrollView extends ScrollView {

	public interface OnScrollListener {
		void onScroll(int scrollY, MotionEvent event);
	}

	private OnScrollListener onScrollListener;

	public CustomerScrollView(Context context) {
		super(context);
	}

	public CustomerScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnScrollListener(OnScrollListener listener) {
		onScrollListener = listener;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		boolean handled = super.onTouchEvent(ev);
		if (onScrollListener != null) {
			onScrollListener.onScroll(getScrollY(), ev);
		}
		return handled;
	}
}
