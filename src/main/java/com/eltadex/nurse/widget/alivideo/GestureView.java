/*
 * Turns touches into player gestures through a GestureControl built on this view, then passes each
 * recognised gesture to the single outside listener. Two flags control this. While the full screen
 * is locked, every callback except single tap is dropped. mHideType makes show() keep the layer
 * gone. When no listener is set, every gesture is dropped.
 */
package com.eltadex.nurse.widget.alivideo;

import android.content.Context;
import android.view.View;

import com.eltadex.nurse.widget.video.GestureControl;

/**
 * 播放器的手势层：铺满播放器的透明层，把识别出的手势交给外部的监听处理
 * （水平滑动调进度，左侧竖直滑动调亮度，右侧竖直滑动调音量，单击显示或隐藏控制层）。
 * 全屏锁定时只响应单击。
 */
public class GestureView extends View {

    /**
     * 为true时强制隐藏：show()也不会显示出来（出错时设置，准备完成或reset时清除）
     */
    boolean mHideType = false;

    /**
     * Set by setScreenLockStatus and read on every gesture callback.
     */
    private boolean mIsFullScreenLocked = false; //全屏锁定
    private GestureListener mOutGestureListener = null; //外部的手势监听

    public GestureView(Context context) {
        super(context);
        // GestureControl reports raw gesture callbacks; each one is checked here before it reaches
        // mOutGestureListener.
        GestureControl gestureControl = new GestureControl(context, this);
        gestureControl.setOnGestureControlListener(new GestureControl.GestureListener() {
            @Override
            public void onHorizontalDistance(float downX, float moveX) {
                // Drags are ignored while locked, so a locked screen cannot change progress,
                // brightness or volume.
                if (mIsFullScreenLocked || mOutGestureListener == null) {
                    return;
                }
                mOutGestureListener.onHorizontalDistance(downX, moveX);
            }

            @Override
            public void onLeftVerticalDistance(float downY, float moveY) {
                if (mIsFullScreenLocked || mOutGestureListener == null) {
                    return;
                }
                mOutGestureListener.onLeftVerticalDistance(downY, moveY);
            }

            @Override
            public void onRightVerticalDistance(float downY, float moveY) {
                if (mIsFullScreenLocked || mOutGestureListener == null) {
                    return;
                }
                mOutGestureListener.onRightVerticalDistance(downY, moveY);
            }

            @Override
            public void onGestureEnd() {
                // Also dropped while locked, so the listener never sees an end for drags it did
                // not receive.
                if (mIsFullScreenLocked || mOutGestureListener == null) {
                    return;
                }
                mOutGestureListener.onGestureEnd();
            }

            @Override
            public void onSingleTap() {
                // 锁定时也要能单击调出控制层，才能解锁
                if (mOutGestureListener != null) {
                    mOutGestureListener.onSingleTap();
                }
            }

            @Override
            public void onDoubleTap() {
                // Double tap is blocked while locked as well.
                if (mIsFullScreenLocked || mOutGestureListener == null) {
                    return;
                }
                mOutGestureListener.onDoubleTap();
            }
        });
    }

    /**
     * Passing null makes every callback drop its gesture.
     */
    public void setOnGestureListener(GestureListener gestureListener) {
        mOutGestureListener = gestureListener;
    }

    /**
     * 设置全屏锁定状态
     */
    public void setScreenLockStatus(boolean locked) {
        mIsFullScreenLocked = locked;
    }

    /**
     * 回到初始状态：不再强制隐藏
     */
    public void reset() {
        // Only clears the forced hide; it changes neither the current visibility nor the lock.
        mHideType = false;
    }

    public void show() {
        if (mHideType) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
    }

    public void hide() {
        setVisibility(GONE);
    }

    public interface GestureListener {
        /**
         * 水平滑动
         *
         * @param downX 按下时的x
         * @param moveX 当前的x
         */
        void onHorizontalDistance(float downX, float moveX);

        /**
         * 左侧竖直滑动
         *
         * @param downY 按下时的y
         * @param moveY 当前的y
         */
        void onLeftVerticalDistance(float downY, float moveY);

        /**
         * 右侧竖直滑动
         *
         * @param downY 按下时的y
         * @param moveY 当前的y
         */
        void onRightVerticalDistance(float downY, float moveY);

        /**
         * 一次滑动结束
         */
        void onGestureEnd();

        /**
         * Delivered even while the screen is locked.
         */
        void onSingleTap();

        void onDoubleTap();
    }
}
