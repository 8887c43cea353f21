/*
 * Spring evaluator that ignores start and end values and returns a damped sine of the fraction: 0
 * at start, 1.25 at 0.2, settling near 1.
 */
package com.eltadex.nurse.widget.menu;

import android.animation.TypeEvaluator;

public class SpringEvaluator implements TypeEvaluator<Number> {

    @Override
    public Number evaluate(float fraction, Number startValue, Number endValue) {
        double cos = Math.sin((fraction - 0.1) * 2 * Math.PI / 0.4);

        double temp = Math.pow(2, -10 * fraction);
        float i = (float) (temp * cos + 1f);

        return i;
    }
}
