/*
 * Gives a bounce-out easing made of four parabolic arcs that touch the end value, each one lower
 * than the last, and finish exactly on it.
 */
package com.eltadex.nurse.widget.menu;

import android.animation.TypeEvaluator;

/**
 * 仿照弹球运动的轨迹的动画
 * 字面意思是 跳出效果
 */
public class BounceEaseOut implements TypeEvaluator<Number> {

    private float mDuration;

    //入参为动画的总时长
    public BounceEaseOut(float duration) {
        mDuration = duration;
    }

    @Override
    public Number evaluate(float fraction, Number startValue, Number endValue) {
        //此时fraction，将变为“时间经过比例”：经过时间/总时间，而不是初始->最终
        float now = fraction * mDuration;
        float start = startValue.floatValue();
        float space = endValue.floatValue() - startValue.floatValue();

        // For a nonzero duration, mDuration cancels out here, so value is simply fraction.
        float value = now / mDuration;
        // 7.5625 is 2.75². The first arc reaches full space exactly at fraction 1/2.75 ≈ 0.364.
        if (value < 1 / 2.75f) {
            return space * (7.5625f * value * value) + start;
        }
        if (value < 2 / 2.75f) {
            float offset = value - 1.5f / 2.75f;
            // Going from 0 to 100 with a fraction of 0.5: offset = 0.5 − 0.5455 ≈ −0.0455, and
            // 7.5625·0.00207 + 0.75 ≈ 0.7656, which gives 76.56.
            return space * (7.5625f * offset * offset + .75f) + start;
        }
        if (value < 2.5 / 2.75) {
            float offset = value - 2.25f / 2.75f;
            return space * (7.5625f * offset * offset + .9375f) + start;
        }
        float offset = value - 2.625f / 2.75f;
        // At a fraction of 1, offset = 0.125/2.75, the squared term adds 0.015625, and the result
        // is exactly the end value.
        return space * (7.5625f * offset * offset + .984375f) + start;
    }


}
