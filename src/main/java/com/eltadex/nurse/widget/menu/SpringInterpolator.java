/*
 * Spring interpolator returning a damped sine of the input. It starts at 0 and settles near 1, and
 * factor sets the oscillation period, 0.4 by default.
 */
package com.eltadex.nurse.widget.menu;

import android.view.animation.Interpolator;

public class SpringInterpolator implements Interpolator {
    private float factor = 0.4f;

    public SpringInterpolator(){
    }

    public SpringInterpolator(float factor) {
        this.factor = factor;
    }

    @Override
    public float getInterpolation(float input) {
        double cos = Math.sin((input - factor / 4) * 2 * Math.PI / factor);
        float i = (float) (Math.pow(2, -10 * input) * cos + 1.0f);
        return i;
    }
}
