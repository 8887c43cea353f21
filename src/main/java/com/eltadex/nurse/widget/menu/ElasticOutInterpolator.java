/*
 * Gives an elastic ease-out curve that overshoots 1 and settles onto it with decaying oscillation.
 */
package com.eltadex.nurse.widget.menu;

import android.view.animation.Interpolator;

/**
 * 仿照橡皮球运动的轨迹
 * 字面意思是 回弹效果
 */
public class ElasticOutInterpolator implements Interpolator {
    public float swing;    //摆幅
    /* 实质是像一个被拉到一端摆幅下，然后放开的弹力球的“y=速度”图，由刚开始频率由0逐渐增大到某个顶点值，
    然后频率随时间越来越小直到为0
     */
    public ElasticOutInterpolator() {
        // A larger swing shortens the oscillation period in input units, which is 0.3/swing, or
        // 0.25 at the default.
        swing = 1.2F;
    }


    /**
     * The endpoints are pinned to exactly 0 and 1. In between, 2^(−10·input) shrinks the
     * oscillation, for example to about 0.031 amplitude at input 0.5.
     */
    @Override
    public float getInterpolation(float input) {
        //                    y=加速度count指数                      y=周期频率(滞后增长)        y=摆幅
        return input == 0 ? 0 : input == 1 ? 1 :
                (float) (Math.pow(2, -10 * input) * Math.sin((input * swing - 0.065) * Math.PI * 2 / 0.3) + 1);
    }
}
