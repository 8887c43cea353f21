/*
 * Gesture dialog for volume. It is built with the volume at gesture start, turns a gesture
 * distance into a target clamped to 0–100, and shows that target as percent text and as the icon's
 * drawable level.
 */
package com.eltadex.nurse.widget.alivideo;

import android.app.Activity;
import android.widget.TextView;

import com.eltadex.nurse.R;

public class VolumeDialog extends BaseGestureDialog {


    private static final String TAG = VolumeDialog.class.getSimpleName();

    private float initVolume = 0;

    public VolumeDialog(Activity activity, float initVolume) {
        super(activity);
        this.initVolume = initVolume;
        mImageView.setImageResource(R.drawable.alivc_volume_img);
        updateVolume(initVolume);
    }

    public void updateVolume(float volume) {
        // Both the text and the level truncate the float, so 37.8 shows 37% and level 37.
        mTextView.setText((int) volume + "%");
        mImageView.setImageLevel((int) volume);
    }

    public float getTargetVolume(int distance) {

        // The distance is subtracted from the start volume, so a positive distance lowers it. A
        // start of 50 with distance 70 gives -20, which is clamped to 0.
        float targetVolume = initVolume - distance;


        if (targetVolume > 100) {
            targetVolume = 100;
        } else if (targetVolume < 0) {
            targetVolume = 0;
        }


        return targetVolume;
    }
}
