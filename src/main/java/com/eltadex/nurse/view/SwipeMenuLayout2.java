/*
 * Swipe-to-reveal row layout: child 0 holds the buttons underneath and child 1 is the content that
 * slides left over them. setOnClickListener wires it all up: it paints child 1 white, reads child
 * 0's width after layout as the slide distance, and sends child 1's touches through a gesture
 * detector. Edge scrolls drag the content left step by step in DoLoaddMore. When the gesture ends,
 * onEnd either springs the content back or lets HideFooterTask snap it open or shut. Both children
 * must exist before setOnClickListener runs, since it calls getChildAt(1) at once.
 */
package com.eltadex.nurse.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.utils.AnimUtils;
import com.eltadex.nurse.utils.MyGestureDetector;

public class SwipeMenuLayout2 extends RelativeLayout {
    /**
     * When false, drags are ignored, but taps and the end-of-gesture snap still run.
     */
    private boolean isSwipeEnable = true;

    public SwipeMenuLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Unless a listener was already set, taps on the content are passed on to the parent's
        // performClick.
        if (mListener != null) return;
        setOnClickListener(new MyOnClick.position() {
            @Override
            public void OnClick(int postion) {
                View view = (View) getParent();
                if (view != null) {
                    view.performClick();
                }
            }
        });
    }

    public void setSwipeEnable(boolean isSwipeEnable) {
        this.isSwipeEnable = isSwipeEnable;
    }

    /**
     * Set by setOnClickListener; when it is non-null, onAttachedToWindow leaves the caller's
     * listener in place.
     */
    MyOnClick.position mListener;

    public void setOnClickListener(final MyOnClick.position listener) {
        mListener = listener;
        childView = getChildAt(1);
        childView.setBackgroundColor(Color.WHITE);
        childView.post(new Runnable() {
            @Override
            public void run() {
                // Posted so the width is read after layout; until then btnWidth is 0, and any drag
                // or snap uses 0.
                btnWidth = getChildAt(0).getWidth();
            }
        });
        MyGestureDetector mGestureControl = new MyGestureDetector() {
            @Override
            public boolean onDown(MotionEvent event) {
                // Local x of the down event, compared with the up position in onEnd.
                touchDownX = (int) event.getX();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                listener.OnClick(0);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy, boolean edge) {
                if (edge) {
                    DoLoaddMore(e2);
                    return true;
                }
                return false;
            }

            @Override
            public void onEnd(MotionEvent event) {
                int touchUpX = (int) event.getX();
                // A net rightward move of more than 20 px closes the row; anything else is snapped
                // to the nearer end by position.
                boolean isSlidListView = touchUpX - touchDownX > 20;
                if (isSlidListView) {
                    AnimUtils.translationX(childView, 0);
                } else {
                    HideFooterTask(childView, -btnWidth);
                }
                // Reset so that the next drag's first move only records a start point and does not
                // jump the view.
                touchMoveX = 0;
            }
        };

        childView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mGestureControl.onTouchEvent(event);
            }
        });
    }

    private View childView;
    private int touchDownX;
    private int touchMoveX;
    private int btnWidth;

    /**
     * Moves only leftward, and only while the view is right of -btnWidth, so one step can
     * overshoot: at x=-100 with btnWidth 110, a dx of -30 lands at -130.
     */
    private void channelDrag(View view, float dx) {
        if (dx < 0 && view.getX() > -btnWidth)
            view.setX(view.getX() + dx);
    }

    public void DoLoaddMore(MotionEvent e) {
        if (!isSwipeEnable) {
            return;
        }
        if (e.getAction() == MotionEvent.ACTION_MOVE) {
            // Raw screen x is used because the content view itself moves, which would shift its
            // local coordinates.
            int touchX = (int) e.getRawX();
            // Asks the ancestors not to intercept the rest of this gesture while the row is being
            // dragged.
            requestDisallowInterceptTouchEvent(true);
            if (touchMoveX != 0)
                channelDrag(childView, touchX - touchMoveX);
            touchMoveX = touchX;
        }
    }

    public static void HideFooterTask(View listViewChannel, int hideWidth) {
        // Snaps to the nearer end: with hideWidth -110 the midpoint is -55, so x=-40 closes to 0
        // and x=-70 opens to -110.
        if (listViewChannel.getX() > hideWidth / 2) {

            AnimUtils.translationX(listViewChannel, 0);
        } else {

            AnimUtils.translationX(listViewChannel, hideWidth);
        }
    }
}
