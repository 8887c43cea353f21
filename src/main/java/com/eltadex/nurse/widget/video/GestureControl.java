/*
 * Feeds every touch event of the given view through a GestureDetector and classifies a drag on its
 * first scroll callback; later scroll callbacks reuse that class until up or cancel resets it. The
 * view's touch listener sees every event, so it is also where the end of a drag is detected and
 * reported. mScrollType is shared by the detector callbacks and the touch listener, and resetting
 * it on down and on up keeps each gesture independent.
 */
package com.eltadex.nurse.widget.video;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * 播放器的手势识别：接管传入控件的触摸事件，识别水平滑动、左半边/右半边的竖直滑动、单击和双击。
 * 一次滑动的方向由第一次移动决定（水平位移大于竖直位移即为水平滑动，否则按按下点在左半边还是右半边区分），
 * 手指抬起前不再改变。滑动回调的两个参数依次是按下时的坐标和当前的坐标。
 */
public class GestureControl {

    private static final int TYPE_NONE = 0; //还没有滑动
    private static final int TYPE_HORIZONTAL = 1; //水平滑动
    private static final int TYPE_LEFT_VERTICAL = 2; //左半边竖直滑动
    private static final int TYPE_RIGHT_VERTICAL = 3; //右半边竖直滑动

    private final View mView;
    private final GestureDetector mGestureDetector;
    private GestureListener mGestureListener;
    private int mScrollType = TYPE_NONE; //当前这次滑动的类型

    public GestureControl(Context context, View view) {
        mView = view;
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // 必须消费按下事件，后面的移动、抬起才会继续传进来
                mScrollType = TYPE_NONE;
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Returning false here leaves mScrollType at none, so a drag made while no
                // listener is set ends without onGestureEnd.
                if (e1 == null || e2 == null || mGestureListener == null) {
                    return false;
                }
                if (mScrollType == TYPE_NONE) {
                    float moveX = Math.abs(e2.getX() - e1.getX());
                    float moveY = Math.abs(e2.getY() - e1.getY());
                    // Ties go vertical: a first move of 20 px right and 20 px down counts as
                    // vertical, and the side is chosen by the down point's x against half the view
                    // width.
                    if (moveX > moveY) {
                        mScrollType = TYPE_HORIZONTAL;
                    } else if (e1.getX() < mView.getWidth() / 2f) {
                        mScrollType = TYPE_LEFT_VERTICAL;
                    } else {
                        mScrollType = TYPE_RIGHT_VERTICAL;
                    }
                }
                if (mScrollType == TYPE_HORIZONTAL) {
                    // Both positions are absolute, not deltas, so the listener works out the
                    // distance itself: a press at 100 that is now at 160 gives (100, 160).
                    mGestureListener.onHorizontalDistance(e1.getX(), e2.getX());
                } else if (mScrollType == TYPE_LEFT_VERTICAL) {
                    mGestureListener.onLeftVerticalDistance(e1.getY(), e2.getY());
                } else {
                    mGestureListener.onRightVerticalDistance(e1.getY(), e2.getY());
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // onSingleTapConfirmed fires only after the double-tap timeout passes without a
                // second tap, so a double tap does not also report a single tap.
                if (mGestureListener != null) {
                    mGestureListener.onSingleTap();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (mGestureListener != null) {
                    mGestureListener.onDoubleTap();
                }
                return true;
            }
        });

        mView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The detector's result is ignored; returning true below gives this listener the
                // whole event stream and keeps the view's own touch handling from running.
                mGestureDetector.onTouchEvent(event);
                int action = event.getActionMasked();
                // 手指抬起（或事件被取消）时，如果这次是滑动，就通知手势结束
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    // Read before clearing, so a plain tap with no scroll reports no end.
                    boolean wasScroll = mScrollType != TYPE_NONE;
                    mScrollType = TYPE_NONE;
                    if (wasScroll && mGestureListener != null) {
                        mGestureListener.onGestureEnd();
                    }
                }
                return true;
            }
        });
    }

    public void setOnGestureControlListener(GestureListener listener) {
        mGestureListener = listener;
    }

    /**
     * One of the three scroll callbacks repeats on every move of a drag, always the same one
     * within that drag, and onGestureEnd follows only when a drag occurred.
     */
    public interface GestureListener {
        /**
         * 水平滑动
         *
         * @param downX 按下时的x
         * @param moveX 当前的x
         */
        void onHorizontalDistance(float downX, float moveX);

        /**
         * 左半边竖直滑动
         *
         * @param downY 按下时的y
         * @param moveY 当前的y
         */
        void onLeftVerticalDistance(float downY, float moveY);

        /**
         * 右半边竖直滑动
         *
         * @param downY 按下时的y
         * @param moveY 当前的y
         */
        void onRightVerticalDistance(float downY, float moveY);

        /**
         * 一次滑动结束（手指抬起）
         */
        void onGestureEnd();

        void onSingleTap();

        void onDoubleTap();
    }
}
