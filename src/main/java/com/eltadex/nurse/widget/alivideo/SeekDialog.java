/*
 * Gesture dialog for seeking. It is built with the playback position where the gesture started and
 * maps each gesture step to a target time clamped to the video. It shows that time with a forward
 * or rewind icon. getTargetPosition stores its result so getFinalPosition can return it after the
 * gesture ends, while updatePosition only redraws.
 */
package com.eltadex.nurse.widget.alivideo;

import android.app.Activity;

import com.eltadex.nurse.R;
import com.eltadex.nurse.utils.TimeUtils;

/**
 * 描述 Seek手势时界面
 */
public class SeekDialog extends BaseGestureDialog {

    private int mInitPosition = 0;
    private int mFinalPosition = 0;

    public SeekDialog(Activity activity, int initPosition) {
        super(activity);
        mInitPosition = initPosition;
        updatePosition(initPosition);
    }

    public void updatePosition(int targetTimeMillis) {
        // The icon is chosen relative to the start position, so a target equal to the start counts
        // as forward.
        if (targetTimeMillis >= mInitPosition) {
            mImageView.setImageResource(R.drawable.alivc_seek_forward);
        } else {
            mImageView.setImageResource(R.drawable.alivc_seek_rewind);
        }
        mTextView.setText(TimeUtils.formatMs(targetTimeMillis));
    }



    public int getTargetPosition(long duration, long initPosition, long stepmills) {
        // The step shrinks as the video gets longer. An hour or more divides it by 10; otherwise
        // the minute count over 30 divides by 5, over 10 by 3, and over 3 by 2. Example: 1,200,000
        // ms gives 20 minutes and hour 0, so a 9000 ms step becomes 3000.
        long minute = duration / (1000 * 60);
        long hour = minute / 60;
        int hour_mod = (int) (minute % 60);
        if (hour >= 1) {
            stepmills /= 10;
        } else if (hour_mod > 30) {
            stepmills /= 5;
        } else if (hour_mod > 10) {
            stepmills /= 3;
        } else if (hour_mod > 3) {
            stepmills /= 2;
        }
        long targetposition = initPosition + stepmills;

        // The target is clamped to [0, duration] and then cast to int for storage and return.
        if (targetposition < 0) {
            targetposition = 0;
        }
        if (targetposition > duration) {
            targetposition = duration;
        }

        mFinalPosition = (int) targetposition;
        return (int) targetposition;
    }

    public int getFinalPosition() {
        return mFinalPosition;
    }

}
