/*
 * Keeps at most one brightness dialog and one volume dialog for the current gesture. show creates
 * and shows a dialog, update forwards the drag distance and returns the value the dialog works
 * out, and dismiss closes the dialog and drops it. Calling dismiss at the end of each gesture lets
 * the next show start from a fresh value.
 */
package com.eltadex.nurse.widget.alivideo;

import android.app.Activity;
import android.view.View;

/**
 * 手势弹窗的管理类：拖动调节亮度、音量时，在播放器中央显示对应的弹窗。
 * 一次手势只创建一个弹窗，弹窗记住手势开始时的值，之后的变化量都相对这个值计算；
 * 手势结束时关闭并丢弃弹窗。
 */
public class GestureDialogManager {

    private Activity mContext;
    private BrightnessDialog mBrightnessDialog; //亮度弹窗
    private VolumeDialog mVolumeDialog; //音量弹窗

    public GestureDialogManager(Activity context) {
        this.mContext = context;
    }

    /**
     * 显示亮度弹窗
     *
     * @param parent            弹窗居中显示在这个控件上
     * @param currentBrightness 手势开始时的亮度（0-100），弹窗已存在时不再使用
     */
    public void showBrightnessDialog(View parent, int currentBrightness) {
        // Only the first show of a gesture builds the dialog, so later calls with a new
        // currentBrightness do not move the starting point.
        if (mBrightnessDialog == null) {
            mBrightnessDialog = new BrightnessDialog(mContext, currentBrightness);
        }
        if (!mBrightnessDialog.isShowing()) {
            mBrightnessDialog.show(parent);
        }
    }

    /**
     * 更新亮度弹窗
     *
     * @param distance 相对手势开始时的变化量
     * @return 目标亮度（0-100），没有弹窗时为0
     */
    public int updateBrightnessDialog(int distance) {
        if (mBrightnessDialog == null) {
            return 0;
        }
        // The dialog turns the distance into a percentage. That value is shown in the dialog and
        // also returned for the caller to apply.
        int targetBrightness = mBrightnessDialog.getTargetBrightnessPercent(distance);
        mBrightnessDialog.updateBrightness(targetBrightness);
        return targetBrightness;
    }

    /**
     * 关闭亮度弹窗
     */
    public void dismissBrightnessDialog() {
        if (mBrightnessDialog != null && mBrightnessDialog.isShowing()) {
            mBrightnessDialog.dismiss();
        }
        // Nulled even when it is not showing, so the next gesture builds a new dialog with its own
        // starting value.
        mBrightnessDialog = null;
    }

    /**
     * 显示音量弹窗
     *
     * @param parent        弹窗居中显示在这个控件上
     * @param currentVolume 手势开始时的音量（0-100），弹窗已存在时不再使用
     */
    public void showVolumeDialog(View parent, float currentVolume) {
        if (mVolumeDialog == null) {
            mVolumeDialog = new VolumeDialog(mContext, currentVolume);
        }
        if (!mVolumeDialog.isShowing()) {
            mVolumeDialog.show(parent);
        }
    }

    /**
     * 更新音量弹窗
     *
     * @param distance 相对手势开始时的变化量
     * @return 目标音量（0-100），没有弹窗时为0
     */
    public float updateVolumeDialog(int distance) {
        if (mVolumeDialog == null) {
            return 0;
        }
        float targetVolume = mVolumeDialog.getTargetVolume(distance);
        mVolumeDialog.updateVolume(targetVolume);
        return targetVolume;
    }

    /**
     * 关闭音量弹窗
     */
    public void dismissVolumeDialog() {
        if (mVolumeDialog != null && mVolumeDialog.isShowing()) {
            mVolumeDialog.dismiss();
        }
        // Same as brightness: the next showVolumeDialog creates a dialog holding the new starting
        // volume.
        mVolumeDialog = null;
    }
}
