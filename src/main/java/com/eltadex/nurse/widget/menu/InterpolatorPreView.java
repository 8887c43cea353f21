/*
 * Plots an Interpolator as a line through 101 samples: t runs from 0 to 1 across the width, and
 * the output climbs the middle half of the height. setInterpolator shows the whole curve at once.
 * startAnim resets progress to 0, and a linear one-second animator, after a half-second delay,
 * raises progress back to 1 so onDraw reveals the curve from left to right. progress is the only
 * state that the animator and the drawing share.
 */
package com.eltadex.nurse.widget.menu;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

/**
 * Draws an interpolator's curve (time left to right, value bottom to top); startAnim draws it
 * again over one second, the way TestInterAnim's dot moves.
 */
public class InterpolatorPreView extends View {

    private Interpolator interpolator = new LinearInterpolator();
    /**
     * Fraction of the curve that is drawn, from 0 to 1; 1 draws the whole curve.
     */
    private float progress = 1f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public InterpolatorPreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        paint.setColor(Color.parseColor("#3F4DFE"));
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
        progress = 1f;
        invalidate();
    }

    public Interpolator getInterpolator() {
        return interpolator;
    }

    public void startAnim() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setInterpolator(new LinearInterpolator());
        animator.setStartDelay(500);
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        // Clears the curve at once, so the view stays empty during the 500 ms start delay instead
        // of still showing the full curve.
        progress = 0f;
        invalidate();
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // a quarter of the height above and below, for curves that overshoot
        float w = getWidth(), h = getHeight() / 2f, top = getHeight() / 4f;
        path.reset();
        int steps = 100;
        // The loop stops at steps * progress, so progress 0.5 draws samples 0 to 50, the left
        // half. Progress 0 adds only the moveTo point.
        for (int i = 0; i <= steps * progress; i++) {
            float t = i / (float) steps;
            // Output 0 lands at top + h (three quarters down) and 1 lands at top (one quarter
            // down), so outputs from -0.5 up to 1.5 still fit inside the view.
            float x = t * w, y = top + h - interpolator.getInterpolation(t) * h;
            if (i == 0) path.moveTo(x, y);
            else path.lineTo(x, y);
        }
        canvas.drawPath(path, paint);
    }
}
