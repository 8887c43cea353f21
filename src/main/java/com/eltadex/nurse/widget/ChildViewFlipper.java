/*
 * A ViewFlipper that takes every touch inside it and turns it into a gesture. A press and release
 * within 15 pixels on both axes counts as a tap and goes to the single-touch listener. A larger
 * horizontal move shows the next or the previous child, using the view_in and view_out animations.
 * During a gesture it asks the parent not to intercept, so an enclosing scroll container does not
 * take the swipe. The view-change listener fires when the incoming animation starts.
 */
package com.eltadex.nurse.widget;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import com.eltadex.nurse.R;

public class ChildViewFlipper extends ViewFlipper implements
        Animation.AnimationListener {

    private PointF point1 = new PointF();
    private PointF point2 = new PointF();
    /**
     * Pixel threshold that separates a tap from a swipe. It is compared against both the x and the
     * y distance.
     */
    private int size = 15;

    /**
     * Loaded while the fields are initialised, which runs after the superclass constructor, so
     * getContext is already set.
     */
    private Animation inAnim = AnimationUtils.loadAnimation(getContext(),
            R.anim.view_in);
    private Animation outAnim = AnimationUtils.loadAnimation(getContext(),
            R.anim.view_out);

    /**
     * Construction
     *
     * @param context
     * @param attrs
     */
    public ChildViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);

        setInAnimation(inAnim);
        setOutAnimation(outAnim);

        // Only the in animation has the listener, so onViewChange fires once per animated flip.
        inAnim.setAnimationListener(this);

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true sends every touch, including touches that start on child views, to this
        // view's onTouchEvent.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // get the event
        switch (event.getAction()) {
            // press the screen
            case MotionEvent.ACTION_DOWN:
                point1.x = event.getX();
                point1.y = event.getY();
                point2.x = event.getX();
                point2.y = event.getY();
                // Both points start at the press position, so a press with no moves measures a
                // distance of zero.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            // move on the screen
            case MotionEvent.ACTION_MOVE:
                point2.x = event.getX();
                point2.y = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            // move up from the screen
            case MotionEvent.ACTION_UP:
                System.out.println(point1.x + " " + point2.x);
                // movement within "size" pixels counts as a single tap
                if (Math.abs(point1.x - point2.x) <= size
                        && Math.abs(point1.y - point2.y) <= size) {
                    if (this.onSingleTouchListener != null) {
                        this.onSingleTouchListener.onSingleTouch();
                    }
                    break;
                }
                // left slide
                if (point1.x - point2.x > size) {
                    // Example: pressing at x 100 and releasing at x 60 gives 40, which is more
                    // than 15, so this is a left slide and the next child shows. A vertical move
                    // beyond 15 with little change in x triggers neither a tap nor a flip.
                    showNext();
                    // right slide
                } else if (point2.x - point1.x > size) {
                    showPrevious();
                }
                break;
        }
        // Consuming every event keeps the move and up events coming to this view.
        return true;
    }

    /**
     * 读取界面更改事件
     */
    public interface OnViewChangeListener {
        public void onViewChange();
    }

    /**
     * 监听单击事件
     */
    public interface OnSingleTouchListener {
        public void onSingleTouch();
    }

    private OnSingleTouchListener onSingleTouchListener;
    private OnViewChangeListener onViewChangeListener;

    public void setOnSingleTouchListener(
            OnSingleTouchListener onSingleTouchListener) {
        this.onSingleTouchListener = onSingleTouchListener;
    }

    public void setOnViewChangeListener(OnViewChangeListener listener) {
        this.onViewChangeListener = listener;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        if (this.onViewChangeListener != null) {
            this.onViewChangeListener.onViewChange();
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

}
