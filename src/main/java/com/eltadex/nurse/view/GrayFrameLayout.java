/*
 * Frame layout that renders its own content and its children in grayscale by drawing them into
 * offscreen layers that use a zero-saturation color filter.
 */
package com.eltadex.nurse.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class GrayFrameLayout extends FrameLayout {

    /**
     * Holds the gray color filter used by each saved layer.
     */
    private Paint mPaint = new Paint();

    public GrayFrameLayout(@NonNull Context context) {
        super(context);
    }

    public GrayFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context,attrs);
        // zero saturation renders the content in grayscale
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0);
        mPaint.setColorFilter(new ColorMatrixColorFilter(cm));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Opens a layer drawn through mPaint before the view's own content, so that content picks
        // up the filter.
        canvas.saveLayer(null, mPaint, canvas.ALL_SAVE_FLAG);
        super.onDraw(canvas);

    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Does the same for children, so every descendant drawn in dispatchDraw also comes out
        // gray.
        canvas.saveLayer(null, mPaint, canvas.ALL_SAVE_FLAG);
        super.dispatchDraw(canvas);
    }
}
