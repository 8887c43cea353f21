/*
 * Turns a view into a swipe-to-reveal row. A leftward edge scroll slides the row left by a fixed
 * button width, a rightward one slides it back, and a tap goes to the given callback. Setup is
 * posted to the view, so it runs from the view's message queue and not during addView. One helper
 * can serve several rows: it remembers the last view it animated and closes that row before
 * opening another. Its animLoading flag, set by animateTo and cleared when an animation ends,
 * makes every registered row ignore gestures while any slide runs.
 */
package com.eltadex.nurse.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.MotionEvent;
import android.view.View;

import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.utils.AnimUtils;
import com.eltadex.nurse.utils.MyGestureDetector;
import com.eltadex.nurse.utils.UIUtils;

public class SwipeHelperP {
    private View openView;
    /**
     * Distance a row slides left to expose its buttons: 110 dip passed through UIUtils.dip2px once
     * for each helper instance.
     */
    int btnWidth = UIUtils.dip2px(110);

    public void addView(View mViewSwipe,  MyOnClick.position onClick) {
        mViewSwipe.post(new Runnable() {
            @Override
            public void run() {


                MyGestureDetector mGestureControl = new MyGestureDetector() {
                    @Override
                    public boolean onDown(MotionEvent e) {
                        // Returning true claims the gesture from its first event, so later taps
                        // and scrolls reach this detector.
                        return true;
                    }

                    @Override
                    public boolean onSingleTapUp(MotionEvent e) {
                        // Taps during a slide are consumed without reaching the callback, and the
                        // callback always receives position 0.
                        if (animLoading)
                            return true;
                        if (onClick != null) {
                            onClick.OnClick(0);
                        }
                        return true;
                    }

                    @Override
                    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY, boolean edge) {

                        // Only scrolls the detector flags as edge are handled here, and false is
                        // returned for all others.
                        if (edge) {
                            // Single steps under 10 px are ignored, and nothing starts while
                            // another slide is running.
                            if (Math.abs(distanceX) < 10)
                                return true;
                            if (animLoading)
                                return true;
                            float translationX = mViewSwipe.getTranslationX();
                            // Negative distanceX closes an open row; positive distanceX opens only
                            // a row that sits exactly at 0.
                            if (distanceX < 0) {
                                if (translationX != 0)
                                    animateTo(mViewSwipe, 0);
                            } else {
                                if (translationX == 0) {
                                    // The previously animated row is closed first, so at most one
                                    // row is left open; animateTo then points openView at this
                                    // row.
                                    if (openView != null && (openView != null && openView.getTranslationX() != 0)) {
                                        animateTo(openView, 0);

                                    }
                                    animateTo(mViewSwipe, -btnWidth);

                                }
                            }
                            return true;
                        }
                        return false;
                    }

                    @Override
                    public void onEnd(MotionEvent e) {

                    }
                };

                mViewSwipe.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return mGestureControl.onTouchEvent(event);
                    }
                });
            }
        });
    }

    private boolean animLoading;

    /**
     * Animates translationX from the view's current offset to dest. openView is set even when dest
     * is 0, so the last row closed is also the one remembered.
     */
    public void animateTo(View view, float dest) {
        animLoading = true;
        openView = view;
        AnimUtils.translationX(view, view.getTranslationX(), dest, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                animLoading = false;
            }
        });
    }
}
