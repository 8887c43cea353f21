/*
 * Draws a horizontal progress bar. onDraw renders the filled part into an offscreen bitmap, either
 * as diagonal stripe tiles shifted by the wall clock or as a flat fill. It paints the rest gray,
 * masks the result through an optionally rounded rectangle, and writes the percentage centered in
 * the filled part. init starts a 300 ms decelerating animation of drawnProgress toward
 * userProgress. When that ends, an endlessly repeating animator starts whose only job is to
 * invalidate each frame, which makes the stripes move. Attaching to and detaching from the window
 * start and cancel that repeating animator. Both animators share the progressAnimator field.
 */
package com.eltadex.nurse.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.UIUtils;

public class StrapProgressBar extends View {

    /**
     * Alpha out of 255 for the stripe color, which keeps the progress color's RGB.
     */
    private static final int STRIPE_ALPHA = 150;
    private static final long UPDATE_ANIM_MS = 300;
    /**
     * The stripes shift by one tile width, two bar heights, over each 1.5 s cycle.
     */
    private static final long STRIPE_CYCLE_MS = 1500;

    private Paint tilePaint,
            progressPaint,
            stripePaint,
            bgPaint;

    private Bitmap stripeTile;

    /**
     * Target value. The percentage text shows this value, while the bar draws drawnProgress.
     */
    private int userProgress = 10;
    private int maxProgress = 100;
    /**
     * Value actually drawn. It starts at 0 and is moved toward userProgress by the update
     * animation.
     */
    private int drawnProgress;

    /**
     * Offscreen bitmap reused across frames and recreated only when the view size changes.
     */
    private Bitmap progressBitmap;
    private Canvas progressCanvas;

    private boolean striped = true;
    private boolean animated = true;
    /**
     * When true, onDraw rounds the ends with a radius of half the height.
     */
    private boolean rounded;
    /**
     * Setting either flag to false squares off that half of the bar in createRoundedBitmap.
     */
    private boolean canRoundLeft = true;
    private boolean canRoundRight = true;

    /**
     * Holds either the one-shot update animator or the repeating stripe animator;
     * cancelStripedAnimation tells them apart by repeat count.
     */
    private ValueAnimator progressAnimator;
    private Paint textPaint;
    private boolean showPercentage = true;

    public StrapProgressBar(Context context) {
        super(context);
        init();
    }

    public StrapProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // setFrameDelay is static, so it applies to every ValueAnimator, not only this view's.
        ValueAnimator.setFrameDelay(15);
        tilePaint = new Paint();

        progressPaint = new Paint();
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setAntiAlias(true);

        stripePaint = new Paint();
        stripePaint.setStyle(Paint.Style.FILL);
        stripePaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(UIUtils.dip2px(17));

        bgPaint = new Paint();
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setColor(Color.GRAY);
        String date = "#0275d8,#5cb85c,#5bc0de,#f0ad4e,#d9534f,#818a91";

        String[] split = date.split(",");
        int color = Color.parseColor("#5cb85c");
        progressPaint.setColor(color);

        // Stripes reuse the progress color at alpha 150; for example, 0x5cb85c becomes argb(150,
        // 0x5c, 0xb8, 0x5c).
        stripePaint.setColor(getStripeColor(color));

        // animated defaults to true, so construction animates the bar from 0 to 10.
        if (animated) {
            startProgressUpdateAnimation();
        } else {
            drawnProgress = userProgress;
            invalidate();
        }
    }

    private int getStripeColor(int parentColor) {
        int r = Color.red(parentColor);
        int g = Color.green(parentColor);
        int b = Color.blue(parentColor);

        return Color.argb(STRIPE_ALPHA, r, g, b);
    }

    private void startProgressUpdateAnimation() {
        clearAnimation();
        // Starting from drawnProgress makes a new target continue from what is on screen instead
        // of jumping back to 0.
        progressAnimator = ValueAnimator.ofFloat(drawnProgress, userProgress);
        progressAnimator.setDuration(UPDATE_ANIM_MS);
        progressAnimator.setRepeatCount(0);
        progressAnimator.setRepeatMode(ValueAnimator.RESTART);
        progressAnimator.setInterpolator(new DecelerateInterpolator());
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The float is truncated, so 7.8 is drawn as 7.
                drawnProgress = (int) ((float) animation.getAnimatedValue());
                KLog.log("drawnProgress", drawnProgress);
                invalidate();
            }
        });
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Chains into the stripe loop. If the view is not attached yet, the loop instead
                // starts from onAttachedToWindow.
                startStripedAnimationIfNeeded();
            }
        });
        progressAnimator.start();
    }

    private void startStripedAnimationIfNeeded() {
        cancelStripedAnimation();
        // getWindowToken is null while the view is detached, so no endless animator is started for
        // a view that is off screen.
        if (striped && animated && getWindowToken() != null) {
            clearAnimation();
            // The animated values are never read; the repeat count of -1 equals
            // ValueAnimator.INFINITE, which is how cancelStripedAnimation recognises this
            // animator.
            progressAnimator = ValueAnimator.ofFloat(0, 0);
            progressAnimator.setDuration(UPDATE_ANIM_MS);
            progressAnimator.setRepeatCount(-1);
            progressAnimator.setRepeatMode(ValueAnimator.RESTART);
            progressAnimator.setInterpolator(new LinearInterpolator());
            progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    invalidate();
                }
            });
            progressAnimator.start();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startStripedAnimationIfNeeded();
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelStripedAnimation();
        super.onDetachedFromWindow();
    }

    private void cancelStripedAnimation() {
        // Only the repeating stripe animator is cancelled; a running one-shot update animation is
        // left to finish.
        if (progressAnimator != null && progressAnimator.getRepeatCount() == ValueAnimator.INFINITE) {
            progressAnimator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {

        float width = getWidth();
        float height = getHeight();
        // Skips drawing before the first layout gives the view a size.
        if (width <= 0 || height <= 0) {
            return;
        }

        if (progressBitmap == null || progressBitmap.getWidth() != (int) width || progressBitmap.getHeight() != (int) height) {
            progressBitmap = Bitmap.createBitmap(((int) width), (int) height, Bitmap.Config.ARGB_8888);
            progressCanvas = null;
            // The stripe tile is dropped too, because its size depends on the height.
            stripeTile = null;
        }

        if (progressCanvas == null) {
            progressCanvas = new Canvas(progressBitmap);
        }

        //
        // clear the whole bitmap
        //
        progressCanvas.drawColor(0, PorterDuff.Mode.CLEAR);

        //
        // Find out how much of the bitmap we should paint on
        //
        int progress = (int) (drawnProgress / (float) maxProgress * width);

        // Calculate how far in the animation we are,
        // i.e. how much we should shift the stripes to the left
        float animationStepValue = (System.currentTimeMillis() % STRIPE_CYCLE_MS) / (float) STRIPE_CYCLE_MS;

        float animatedThreshold = 0;
        if (striped && animated) {
            // The shift spans 0 to 2×height, one tile width. With height 20 and step 0.5, the
            // tiles start at x = -20, and the wrap at the end of a cycle is seamless because the
            // pattern repeats every tile.
            animatedThreshold = height * 2 * animationStepValue;
        }

        if (striped) {
            if (stripeTile == null) {
                stripeTile = createTile(height, stripePaint, progressPaint);
            }

            // Tiles start at a negative x and may run past progress. The background rect drawn
            // next covers any overrun.
            for (float x = 0 - animatedThreshold; x < progress; x = x + stripeTile.getWidth()) {
                progressCanvas.drawBitmap(stripeTile, x, 0, tilePaint);
            }
        } else {
            progressCanvas.drawRect(0, 0, progress, height, progressPaint);
        }

        // Drawn after the fill so it covers any tile that extends beyond the progress edge.
        progressCanvas.drawRect(progress, 0, width, height, bgPaint);

        //
        // round corners
        //
        float radius = 0;
        if (rounded) {
            // Half the height gives semicircular ends.
            radius = height / 2.0f;
        }

        // With radius 0 this copies the bar as a plain rectangle; a new bitmap is made each frame.
        Bitmap roundedBitmap = createRoundedBitmap(progressBitmap, radius, canRoundRight, canRoundLeft);

        //
        // Draw bitmap on the parent canvas
        //
        canvas.drawBitmap(roundedBitmap, 0, 0, tilePaint);



        //百分比
        if (showPercentage) {
            // Uses userProgress, so the text shows the target while the bar is still animating.
            String percentage = getProgress() + "%";
            float textWidth = textPaint.measureText(percentage);
            // Centers the text inside the filled part: with progress 50 and text width 30, posX is
            // 10.
            int posX = progress / 2 - (int) (textWidth / 2);
            // Subtracting half of descent plus ascent moves the baseline so the glyphs sit
            // centered vertically.
            int posY = (int) (canvas.getHeight() / 2 - (textPaint.descent() + textPaint.ascent()) / 2);
            canvas.drawText(percentage, posX, posY, textPaint);
        }

    }

    /**
     * Builds a tile 2×height wide and height tall: a dark lower-left triangle, a light
     * parallelogram, and a dark upper-right triangle. Their edges meet the next tile's edges, so
     * repeated tiles form continuous diagonal stripes. onDraw passes the translucent stripe paint
     * as the dark paint and the progress paint as the light one.
     */
    private static Bitmap createTile(float height, Paint darkStripePaint, Paint lightStripePaint) {
        //
        //     dark  light dark
        //    /    /     /
        //  ||||||----------
        //  ||||||    |    |
        //  ||||||    |    |
        //  ||||||----------
        //
        int offset = (int) height;
        Bitmap bitmap = Bitmap.createBitmap(2 * offset, offset, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);

        // first triangle
        Path path = new Path();
        path.moveTo(0, 0);
        path.lineTo(0, height);
        path.lineTo(height, height);
        c.drawPath(path, darkStripePaint);

        // parallelogram
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(0 + height, height);
        path.lineTo(0 + 2 * height, height);
        path.lineTo(0 + height, 0);
        c.drawPath(path, lightStripePaint);

        // second triangle
        path.reset();
        path.moveTo(0 + height, 0);
        path.lineTo(0 + height + height, 0);
        path.lineTo(0 + height + height, height);
        c.drawPath(path, darkStripePaint);
        return bitmap;
    }

    /**
     * Draws an opaque white mask, rounded with the given radius, and fills a half with square
     * corners when its flag is false. The bitmap is then drawn with SRC_IN, so only pixels under
     * the mask remain.
     */
    private static Bitmap createRoundedBitmap(Bitmap bitmap, float radius, boolean roundRight, boolean roundLeft) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap
                .getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final Rect leftRect = new Rect(0, 0, bitmap.getWidth() / 2, bitmap.getHeight());
        final Rect rightRect = new Rect(bitmap.getWidth() / 2, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);

        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawARGB(0, 0, 0, 0);
        canvas.drawRoundRect(rectF, radius, radius, paint);

        //make left corners square?
        if (!roundLeft) {
            canvas.drawRect(leftRect, paint);
        }

        //make right corners square?
        if (!roundRight) {
            canvas.drawRect(rightRect, paint);
        }

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    public int getProgress() {
        // Returns the target value, not the value currently drawn.
        return userProgress;
    }

    /**
     * Starting the animation again makes the stripe loop follow the new flag: it stops when
     * stripes are turned off and starts when they are turned on while the view is attached.
     */
    public void setStriped(boolean isStriped) {
        this.striped = isStriped;
        invalidate();
        startStripedAnimationIfNeeded();
    }

    public boolean isStriped() {
        return this.striped;
    }

    /**
     * With animated false, the repeating animator is cancelled and onDraw uses a zero shift, so
     * stripes are drawn still at their unshifted position.
     */
    public void setAnimated(boolean isAnimated) {
        this.animated = isAnimated;
        invalidate();
        startStripedAnimationIfNeeded();
    }

    public boolean isAnimated() {
        return this.animated;
    }

    public int getMaxProgress() {
        return this.maxProgress;
    }
}
