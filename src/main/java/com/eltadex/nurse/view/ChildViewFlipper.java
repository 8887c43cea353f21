/*
 * A ViewFlipper that takes every touch in its subtree and sorts each finished gesture into a tap
 * or a horizontal swipe. A swipe to the left calls showNext, a swipe to the right calls
 * showPrevious, and a tap goes to the optional single-touch listener. The view-change listener is
 * driven by the in-animation's start callback, so it fires each time a flip animates a child in.
 */
package com.eltadex.nurse.view;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import com.eltadex.nurse.R;

public class ChildViewFlipper extends ViewFlipper implements Animation.AnimationListener{

	private PointF downPoint = new PointF();
	private PointF upPoint = new PointF();
	/**
	 * Distance in pixels, the units of MotionEvent coordinates. A gesture that moves at most this
	 * far on both axes counts as a tap.
	 */
	private int swipeThreshold = 15;
	private OnSingleTouchListener singleTouchListener;
	private OnViewChangeListener viewChangeListener;
	
	private Animation inAnimation;
	private Animation outAnimation;
	
	public ChildViewFlipper(Context context,AttributeSet attr){
		super(context, attr);
		inAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.view_in);
		outAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.view_out);
		setInAnimation(inAnimation);
		setOutAnimation(outAnimation);
		// Only the in-animation gets the listener, so onAnimationStart runs once per flip and not
		// twice.
		inAnimation.setAnimationListener(this);
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Returning true for every event steals touches from all children, so child click handlers
		// never fire and all input reaches onTouchEvent here.
		return true;
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event){
		switch(event.getAction()){
			case MotionEvent.ACTION_DOWN:{
				downPoint.x = event.getX();
				downPoint.y = event.getY();
				// The up point is reset to the down point so that a tap with no MOVE events
				// measures zero distance, not the distance left over from the last gesture.
				upPoint.x = event.getX();
				upPoint.y = event.getY();
				// Stops an enclosing scroll view or pager from taking the gesture away mid-swipe.
				getParent().requestDisallowInterceptTouchEvent(true);
				break;
			}
			case MotionEvent.ACTION_MOVE:
				upPoint.x = event.getX();
				upPoint.y = event.getY();
				getParent().requestDisallowInterceptTouchEvent(true);
				break;
			case MotionEvent.ACTION_UP:{
				System.out.println(downPoint.x + " " +upPoint.x);
				// With down x=100 and up x=110 and no vertical change, the gesture is a tap. With
				// down x=100 and up x=60, 40 > 15, so showNext runs. A mostly vertical drag (dx ≤
				// 15, dy > 15) takes the else branch but matches neither direction, so nothing
				// happens.
				if(Math.abs(downPoint.x - upPoint.x) <= swipeThreshold && Math.abs(downPoint.y - upPoint.y) <= swipeThreshold){
					if(singleTouchListener != null){
						singleTouchListener.onSingleTouch();
					}
				}else{
					if(downPoint.x - upPoint.x > swipeThreshold){
						showNext();
					}else if(upPoint.x - downPoint.x > swipeThreshold){
						showPrevious();
					}
				}
			}break;
		}
		// Claiming the event keeps the MOVE and UP events of the gesture coming to this view.
		return true;
	}
	
	public void setOnSingleTouchListener(OnSingleTouchListener singleTouchListener) {
		this.singleTouchListener = singleTouchListener;
	}
	
	public void setOnViewChangeListener(OnViewChangeListener viewChangeListener){
		this.viewChangeListener = viewChangeListener;
	}

	@Override
	public void onAnimationStart(Animation animation) {
		if(viewChangeListener != null){
			viewChangeListener.onViewChange();
		}
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
		
	}

	public interface OnSingleTouchListener {
		void onSingleTouch();
	}

	public interface OnViewChangeListener {
		void onViewChange();
	}
}
