/*
 * Stretches the last bitmap passed to setBitmap over the whole view and strokes a border in the
 * given colour. Filtering is off, so enlarged pixels stay as sharp blocks.
 */
package com.eltadex.nurse.widget.uetool.sysinfo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/** ColorPickerLayout's loupe: the picked screen area enlarged, framed in the picked colour. */
public class ColorPickerView extends View {

    private Bitmap bitmap;
    private final Paint paint = new Paint();
    private final Paint frame = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setFilterBitmap(false);
        frame.setStyle(Paint.Style.STROKE);
        frame.setStrokeWidth(8);
    }

    public void setBitmap(Bitmap bitmap, int color, int left, int top) {
        this.bitmap = bitmap;
        frame.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The destination is the full view rectangle, so the view's shape, not the bitmap's, sets
        // the aspect ratio.
        Rect all = new Rect(0, 0, getWidth(), getHeight());
        // With no bitmap, only the coloured frame is drawn.
        if (bitmap != null) canvas.drawBitmap(bitmap, null, all, paint);
        canvas.drawRect(all, frame);
    }
}
