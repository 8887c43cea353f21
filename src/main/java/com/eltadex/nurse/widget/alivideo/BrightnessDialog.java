/*
 * Gesture popup showing a brightness icon and a percentage label, which computes a clamped target
 * brightness from the brightness given at construction.
 */
package com.eltadex.nurse.widget.alivideo;

import android.app.Activity;

import com.eltadex.nurse.R;

/**
 * 拖动手势亮度的弹出框
 */
public class BrightnessDialog extends BaseGestureDialog {

    private static final String TAG = BrightnessDialog.class.getSimpleName();

    /**
     * Base for every target calculation; updateBrightness changes only the label, not this value.
     */
    private int mCurrentBrightness = 0;

    public BrightnessDialog(Activity context, int currentBrightness) {
        super(context);
        mCurrentBrightness = currentBrightness;
        //设置亮度的图标
        mImageView.setImageResource(R.drawable.alivc_brightness);
        updateBrightness(currentBrightness);
    }

    /**
     * 更新亮度
     *
     * @param brightness 亮度百分比
     */
    public void updateBrightness(int brightness) {
        mTextView.setText(brightness + "%");
    }

    /**
     * 获取期望到达的亮度百分比
     *
     * @param position 相对变化量，目标亮度为当前亮度减去该值
     * @return 限制在 0 到 100 之间的目标亮度百分比
     */
    public int getTargetBrightnessPercent(int position) {
        // For current 60, position 70 gives -10, clamped to 0; position -50 gives 110, clamped to
        // 100.
        int targetPercent = (mCurrentBrightness - position);
        if (targetPercent > 100) {
            targetPercent = 100;
        } else if (targetPercent < 0) {
            targetPercent = 0;
        }
        return targetPercent;
    }
}
