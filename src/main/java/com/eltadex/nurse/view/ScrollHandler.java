package com.eltadex.nurse.view;

import android.os.Handler;
import android.os.Message;

/**
 * MyScrollView's handler: after the finger lifts it keeps reporting the offset every 20 ms while
 * the view still flings, so the listener also learns where the scrolling stopped.
 */
class ScrollHandler extends Handler {

	private final MyScrollView view;

	ScrollHandler(MyScrollView view) {
		this.view = view;
	}

	@Override
	public void handleMessage(Message msg) {
		int y = view.getScrollY();
		if (y != view.scrollY) {
			view.scrollY = y;
			if (view.scrollListener != null) {
				view.scrollListener.onScroll(y);
			}
			sendMessageDelayed(obtainMessage(), 20);
		}
	}
}
