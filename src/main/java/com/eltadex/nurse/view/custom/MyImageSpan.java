/*
 * Provides an ImageSpan that centres its drawable vertically on the text line. getSize reports
 * line metrics large enough to hold the image around the text centre, and draw translates the
 * image to the middle of the line box.
 */
package com.eltadex.nurse.view.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class MyImageSpan extends ImageSpan {

    public MyImageSpan(Context context, Bitmap b) {
        super(context, b);
    }

    public MyImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
            // Example: font top -40 and bottom 10 give offset 12. An image 40 px high then gives
            // descent 20 − 12 = 8 and ascent −(20 + 12) = −32. The width returned is rect.right,
            // which assumes the bounds start at x 0.
            int offset = (fontMetrics.bottom - fontMetrics.top) / 4;
            int pyt = (rect.bottom - rect.top) / 2 - offset;
            fm.ascent = -((rect.bottom - rect.top) / 2 + offset);
            fm.top = fm.ascent;
            fm.bottom = pyt;
            fm.descent = pyt;
        }
        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        canvas.save();
        // Example: line top 0, bottom 60 and image bottom 40 give transY = (60 − 40) / 2 + 0 = 10.
        int transY = ((bottom - top) - b.getBounds().bottom) / 2 + top;
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}
