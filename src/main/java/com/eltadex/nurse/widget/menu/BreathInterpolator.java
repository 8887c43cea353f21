/*
 * Maps input to a breath curve that rises from 0 to 1, then falls back to 0.
 */
package com.eltadex.nurse.widget.menu;

import android.view.animation.Interpolator;

/**
 * 呼吸效果
 */
public class BreathInterpolator implements Interpolator {

    @Override
    public float getInterpolation(float input) {
        double d;
        if (input < .333) {
            //0~0.333 sin曲线的1/4周期获得0~1的值（但因为sin函数的特性，这段的变化率很小），相当于第一次球充气，球体积从0~1
            d = Math.sin(input * 3 * Math.PI - Math.PI / 2) * .5 + .5;
        } else {
            // 0.333~1的值，转成sin函数的递减段的值，在这段，球的瘪下去的变化率很小，然后极快的速度第二次充气然后变回原始大小
            d = Math.pow((Math.sin(Math.PI + -3 * Math.PI * input * .5) * .5 + .5), 2);//递减的周期函数的2次方，确保平滑。
        }
        // The second branch gives 1 at input 1/3, 0.25 at 2/3 and 0 at 1, so each cycle ends where
        // it began.
        return (float) d;
    }
}
