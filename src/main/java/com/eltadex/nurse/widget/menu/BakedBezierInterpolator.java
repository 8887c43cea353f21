/*
 * getInstance builds one shared instance, whose constructor fills the table. getInterpolation
 * returns 0 and 1 for inputs outside the range before reading the table.
 */
package com.eltadex.nurse.widget.menu;

import android.view.animation.Interpolator;

/**
 * 缓入缓出的三次贝塞尔曲线 (0,0)-(0.25,0.1)-(0.25,1)-(1,1)，
 * 建立实例时按 x 等分预先算好一张表，取值时在相邻两点间线性插值，不必每帧解方程。
 */
public class BakedBezierInterpolator implements Interpolator {

    private static final float X1 = 0.25f, Y1 = 0.1f, X2 = 0.25f, Y2 = 1f;
    private static final int STEPS = 100; //表的段数，表长 STEPS + 1

    private static BakedBezierInterpolator mInstance;

    private final float[] values = new float[STEPS + 1];

    public static BakedBezierInterpolator getInstance() {
        // Locks on every call, so the table is filled only once even when threads race.
        synchronized (BakedBezierInterpolator.class) {
            if (mInstance == null) {
                mInstance = new BakedBezierInterpolator();
            }
        }
        return mInstance;
    }

    private BakedBezierInterpolator() {
        for (int i = 0; i <= STEPS; i++) {
            float x = (float) i / STEPS;
            values[i] = bezier(solveT(x), Y1, Y2);
        }
    }

    @Override
    public float getInterpolation(float input) {
        if (input <= 0) return 0;
        if (input >= 1) return 1;
        // Example: input 0.255 gives pos 25.5, so the result lies halfway between values[25] and
        // values[26]. Inputs below 1 keep index + 1 at 100 or less.
        float pos = input * STEPS;
        int index = (int) pos;
        float frac = pos - index;
        return values[index] + (values[index + 1] - values[index]) * frac;
    }

    /**
     * 一维三次贝塞尔，两端点为 0 和 1
     */
    private static float bezier(float t, float p1, float p2) {
        float u = 1 - t;
        return 3 * u * u * t * p1 + 3 * u * t * t * p2 + t * t * t;
    }

    /**
     * 二分求 t，使曲线的 x 等于给定值（x 随 t 单调增）
     */
    private static float solveT(float x) {
        float lo = 0, hi = 1, t = x;
        for (int i = 0; i < 30; i++) {
            t = (lo + hi) / 2;
            // Thirty halvings shrink the interval to 2^-30, finer than float resolution here, so
            // the loop needs no tolerance check.
            if (bezier(t, X1, X2) < x) lo = t;
            else hi = t;
        }
        return t;
    }
}
