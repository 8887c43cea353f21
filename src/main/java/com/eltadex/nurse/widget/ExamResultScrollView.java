/*
 * A ScrollView that never intercepts touch events, so a drag that begins over a child stays with
 * that child. Events the children leave unhandled still reach the scroll view.
 */
package com.eltadex.nurse.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class ExamResultScrollView extends ScrollView {

	public ExamResultScrollView(Context context) {
		super(context);
	}

	public ExamResultScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ExamResultScrollView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return false;
	}
    
}
