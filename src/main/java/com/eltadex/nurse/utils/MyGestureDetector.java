/*
 * Abstract touch handler: a subclass supplies the onDown, onScroll, onSingleTapUp and onEnd
 * callbacks and forwards every MotionEvent to onTouchEvent. It follows the focal point of all
 * pointers and reports a scroll once that point has moved slightly away from the down position.
 * Along the way it collects x samples for the gesture, which MyViewUtils uses on release to decide
 * whether the gesture was a tap. ACTION_DOWN must arrive before ACTION_UP, because the up handling
 * reads the stored down event. Per-gesture state is cleared by cancel after an up or a cancel.
 */
package com.eltadex.nurse.utils;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.eltadex.nurse.base.MyOnClick;

import java.util.ArrayList;
import java.util.List;

public abstract  class MyGestureDetector {
	public abstract boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY, boolean lr);
	public abstract boolean onDown(MotionEvent e);
	public abstract boolean onSingleTapUp(MotionEvent ev);
    private   MotionEvent	mPreviousUpEvent;
	private   MotionEvent	mCurrentDownEvent;
	private long startDownTime;
	/**
	 * Holds the x of pointer index 0 from the down event and from every move event, and is
	 * replaced at the start and end of each gesture.
	 */
	List<Float> listX = new ArrayList<>();
	public   boolean onTouchEvent(MotionEvent ev) {
		final int action = ev.getAction();
		// The focal point is the average position of the pointers. On ACTION_POINTER_UP the
		// lifting pointer is left out of both the sum and the divisor, so two pointers at x 100
		// and 300 give 200, and lifting the second one gives 100.
		final boolean pointerUp = (action & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_UP;
		final int skipIndex = pointerUp ? ev.getActionIndex() : -1;
		boolean handled = false;
		// Determine focal point
		float sumX = 0, sumY = 0;
		final int count = ev.getPointerCount();
		for (int i = 0; i < count; i++) {
			if (skipIndex == i) continue;
			sumX += ev.getX(i);
			sumY += ev.getY(i);
		}
		final int div = pointerUp ? count - 1 : count;
		final float focusX = sumX / div;
		final float focusY = sumY / div;

		switch (action & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN:
				mLastFocusX = focusX;
				mDownFocusX = focusX;
				mLastFocusY = focusY;
				mDownFocusY = focusY;
				// The previous copy is recycled before a new copy of the down event is taken with
				// obtain, because the system reuses the incoming event object.
				if (mCurrentDownEvent != null) {
					mCurrentDownEvent.recycle();
				}
				mCurrentDownEvent = MotionEvent.obtain(ev);
				handled = onDown(ev);
				startDownTime= SystemClock.uptimeMillis();
				listX=new ArrayList<>();
				listX.add(mCurrentDownEvent.getX());
				break;
			case MotionEvent.ACTION_POINTER_UP:
			case MotionEvent.ACTION_POINTER_DOWN:
				break;
			case MotionEvent.ACTION_UP:
				MotionEvent	currentUpEvent = MotionEvent.obtain(ev);
				float lastFocusY2 = mCurrentDownEvent.getY();
				// MyViewUtils decides from the x samples, the down y and the start time whether
				// this release counts as a tap. If it does, the callback forwards the up event to
				// onSingleTapUp.
				MyViewUtils.onSingleTapUp(currentUpEvent,listX,lastFocusY2,startDownTime,new MyOnClick.position() {
					@Override
					public void OnClick(int p) {
						MyGestureDetector.this.onSingleTapUp(ev);
					}

				});
				if (mPreviousUpEvent != null) {
					mPreviousUpEvent.recycle();
				}
				mPreviousUpEvent = currentUpEvent;
				cancel(ev);
				break;
			case MotionEvent.ACTION_CANCEL:
				cancel(ev);
				break;
			case MotionEvent.ACTION_MOVE:
				// scrollX and scrollY measure the distance since the last reported scroll and are
				// positive when the finger moves left or up. The threshold uses the squared
				// whole-pixel distance from the down point: sx=3 and sy=2 give 13 and report a
				// scroll, while sx=3 and sy=1 give 10 and do not. The last focus is updated only
				// when a scroll is reported, so small moves add up.
				final float scrollX = mLastFocusX - focusX;
				final float scrollY = mLastFocusY - focusY;
				int sx = (int) (focusX - mDownFocusX);
				int sy = (int) (focusY - mDownFocusY);
				int dis = sx * sx + sy * sy;
				if (dis > 10) {
					final boolean lr=Math.abs(scrollX) > Math.abs(scrollY);
					handled = onScroll(mCurrentDownEvent,ev, scrollX, scrollY,lr);
					mLastFocusX = focusX;
					mLastFocusY = focusY;
				}
				listX.add(ev.getX());
				break;
		}



		return handled;

	}

	/**
	 * onEnd runs before the sample list is cleared.
	 */
	private   void cancel(MotionEvent ev) {
		onEnd(ev);
		listX=new ArrayList<>();
	}
	public abstract void onEnd(MotionEvent ev);

	private void onFling(Context context) {
	}


	private   float mLastFocusX;
	private   float mLastFocusY;
	private   float mDownFocusX;
	private   float mDownFocusY;

}
