/*
 * A ScrollView that reports its current vertical offset to a listener on every touch event. When
 * the finger lifts, it posts a message to its ScrollHandler after a short delay.
 */
package com.eltadex.nurse.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {

	Handler scrollHandler = new ScrollHandler(this);
	ScrollListener scrollListener;
	int scrollY;

	public MyScrollView(Context context) {
		super(context, null);
	}

	public MyScrollView(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
	}

	public MyScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (scrollListener != null) {
			// The offset is read before super.onTouchEvent runs, so it is the position before this
			// event is applied.
			scrollY = getScrollY();
			scrollListener.onScroll(scrollY);
		}
		switch (ev.getAction()) {
		case MotionEvent.ACTION_UP:
			// There is a 20 ms delay, and the message carries no data. The handler receives this
			// view through its constructor.
			scrollHandler.sendMessageDelayed(scrollHandler.obtainMessage(), 20);
			break;
		}
		return super.onTouchEvent(ev);
	}

	public void setOnScrollListener(ScrollListener scrollListener) {
		this.scrollListener = scrollListener;
	}
}
