package com.eltadex.nurse.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * For full-screen pages with a text field: the keyboard does not shrink such a window, so the content's
 * height is set to the part of the window the keyboard leaves visible.
 */
public class AndroidBug5497Workaround {

	public static void assistActivity(Activity activity) {
		new AndroidBug5497Workaround(activity);
	}

	private final View content;
	private int usableHeightPrevious;

	private AndroidBug5497Workaround(Activity activity) {
		FrameLayout frame = (FrameLayout) activity.findViewById(android.R.id.content);
		content = frame.getChildAt(0);
		if (content != null) {
			content.getViewTreeObserver().addOnGlobalLayoutListener(new android.view.ViewTreeObserver.OnGlobalLayoutListener() {
				@Override
				public void onGlobalLayout() {
					resize();
				}
			});
		}
	}

	private void resize() {
		Rect r = new Rect();
		content.getWindowVisibleDisplayFrame(r);
		int usable = r.bottom - r.top;
		if (usable != usableHeightPrevious && usable > 0) {
			ViewGroup.LayoutParams lp = content.getLayoutParams();
			lp.height = usable;
			content.requestLayout();
			usableHeightPrevious = usable;
		}
	}
}
