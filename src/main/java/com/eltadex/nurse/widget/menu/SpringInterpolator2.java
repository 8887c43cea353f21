/*
 * Interpolator returning sin(2π·input): it rises to 1 at 0.25, returns to 0 at 0.5, falls to −1 at
 * 0.75 and ends at 0.
 */
package com.eltadex.nurse.widget.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Interpolator;

public class SpringInterpolator2 implements Interpolator {

    public SpringInterpolator2(){
    }
    public SpringInterpolator2(Context mContext, AttributeSet attrs) {
    }

    @Override
    public float getInterpolation(float paramFloat)
    {
        return (float) Math.sin(2.0F * paramFloat * 3.141592653589793D);
    }

}
