/*
 * Turns drags on a full-screen layer into brightness and volume changes and shows the current
 * level as an icon with a percentage. GestureControl reports gestures through a GestureListener
 * set up in init, and each callback returns at once while mIsFullScreenLocked is true, except
 * single taps, which are always forwarded to the OutListener. setOnGestureListener must run before
 * any gesture, because it reads the starting brightness and volume and supplies the listener for
 * taps.
 */
package com.eltadex.nurse.widget.video;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.utils.AppUtils;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.ZzTool;

/**
 * 手势 视图
 */
public class GestureView extends RelativeLayout {
    /**
     * Built in init with this view and the only source of the gesture callbacks below.
     */
    protected GestureControl mGestureControl;

    private ImageView mImageView; //手势图标
    private TextView mTextView; // 手势文字

    private OutListener mOutGestureListener = null; // 外部 点击监听

    private boolean mIsFullScreenLocked = false; // 全屏锁定
    /**
     * Volume on the STREAM_MUSIC scale and brightness on a 0 to 100 scale. Both stay 0 until
     * setOnGestureListener reads the real values, and each drag callback then adjusts them.
     */
    private int initVolume = 0;  //音量
    private int mScreenBrightness;// 屏幕亮度

    /**
     * 构造方法
     */
    public GestureView(Context context) {
        super(context);
        init();
    }

    public GestureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.alivc_dialog_gesture1, this, true);
        mImageView = findViewById(R.id.gesture_image);
        mTextView = findViewById(R.id.gesture_text);
        mGestureControl = new GestureControl(getContext(), this);
        mGestureControl.setOnGestureControlListener(new GestureControl.GestureListener() {
            @Override
            public void onHorizontalDistance(float upX, float downX) {
                if (mIsFullScreenLocked) {
                    return;
                }
            }

            @Override
            public void onLeftVerticalDistance(float upY, float downY) {
                if (mIsFullScreenLocked) {
                    return;
                }


                // Casting to int truncates the drag, measured as a percentage of the view's
                // height, toward zero. A 4-pixel drag on a 500-pixel view gives 4 * 100 / 500 =
                // 0.8, which becomes 0, so it causes no change. A 50-pixel drag gives 10 before
                // the bounds are applied.
                int value = (int) ((downY - upY) * 100 / getHeight());
                value = ZzTool.getBetween(value, -1, 1);
                // Brightness is bounded between 0 and 100 before it is written to the window, and
                // the icon shows the same number.
                mScreenBrightness = ZzTool.getBetween(mScreenBrightness - value, 0, 100);
                AppUtils.setWindowBrightness(getContext(), mScreenBrightness);
                updateBrightness(mScreenBrightness);
            }

            @Override
            public void onRightVerticalDistance(float upY, float downY) {
                if (mIsFullScreenLocked) {
                    return;
                }
                int value = (int) ((downY - upY) * 100 / getHeight());

                value = ZzTool.getBetween(value, -1, 1);
                // The stream maximum is read on every callback and serves both as the upper bound
                // and as the base for the percentage.
                int maxVolume = ((AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE))
                        .getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                // Volume is kept within 0 and the stream maximum, one step per callback as above.
                initVolume = ZzTool.getBetween(initVolume - value, 0, maxVolume);
                AppUtils.setStreamVolume(getContext(), AudioManager.STREAM_MUSIC, initVolume, 0);
                // Shown as a percentage of the stream maximum, e.g. 7 of 14 shows 50%.
                updateVolume((int) ((initVolume / (float) maxVolume) * 100));
            }

            @Override
            public void onGestureEnd() {
                if (mIsFullScreenLocked) {
                    return;
                }
                // Only the icon is hidden when the gesture ends; the text keeps its last value
                // until the next update.
                ImgUtils.setVisibleP(false, mImageView);
            }

            /**
             * 这里回调 单击和双击接触手势
             */
            @Override
            public void onSingleTap() {
                // Not blocked by the lock, so the outer listener receives taps even while the
                // screen is locked.
                mOutGestureListener.onSingleTap();
            }

            @Override
            public void onDoubleTap() {
                if (mIsFullScreenLocked) {
                    return;
                }
                KLog.log("双击切换播放状态");
            }
        });
    }


    /**
     * 设置全屏锁定状态
     */
    public void setScreenLockStatus(boolean isLocked) {
        mIsFullScreenLocked = isLocked;
    }

    public boolean isFullScreenLocked() {
        return mIsFullScreenLocked;
    }


    public void updateBrightness(int brightness) {
        ImgUtils.setVisibleP(true, mImageView);
        mImageView.setImageResource(R.drawable.alivc_brightness);
        String brigh = String.valueOf(brightness);
        mTextView.setText(brigh + "%");
    }


    public void updateVolume(int volume) {
        ImgUtils.setVisibleP(true, mImageView);
        // The mute icon is chosen from the percentage, so it shows whenever the computed
        // percentage is 0.
        if (volume == 0) {
            mImageView.setImageResource(R.drawable.alivc_volume_mute);
        } else {
            mImageView.setImageResource(R.drawable.alivc_volume_unmute);
        }
        String vol = String.valueOf(volume);
        mTextView.setText(vol + "%");
    }

    public void setOnGestureListener(OutListener outGestureListener) {
        // Casts the context to Activity, so this view must be inflated with an Activity context.
        // The levels are read here rather than in init, so calling this method again re-syncs them
        // with the system.
        mScreenBrightness = AppUtils.getActivityBrightness((Activity) getContext());
        initVolume = AppUtils.getStreamVolume(getContext(), AudioManager.STREAM_MUSIC);
        KLog.log("initVolume", initVolume, "mScreenBrightness", mScreenBrightness);

        this.mOutGestureListener = outGestureListener;
    }

    public interface OutListener {
        void onSingleTap();
    }
}
