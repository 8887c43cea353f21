/*
 * Draws a crosshair through a marked point and labels each of its four arms with its length.
 * showInfo stores the point and invalidates, and onDraw paints nothing until both coordinates are
 * non-negative.
 */
package com.eltadex.nurse.widget.uetool.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** AlignRulerLayout's ruler: lines through the marker to the four edges, each with its length in px. */
public class AlignLineView extends View {

    /**
     * -1 means no point yet, so the view stays blank until showInfo is called.
     */
    private int x = -1, y = -1;
    private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AlignLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        line.setColor(Color.parseColor("#CC3F4DFE"));
        line.setStrokeWidth(2);
        text.setColor(Color.parseColor("#CC0000"));
        text.setTextSize(28);
    }

    public void showInfo(int x, int y) {
        this.x = x;
        this.y = y;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (x < 0 || y < 0) return;
        int w = getWidth(), h = getHeight();
        canvas.drawLine(0, y, w, y, line);
        canvas.drawLine(x, 0, x, h, line);
        // Each label sits at the midpoint of its segment: with width 1000 and x 200, the left
        // label reads 200 at x 100 and the right reads 800 at x 600, both 8 px above the
        // horizontal line.
        canvas.drawText(String.valueOf(x), x / 2f, y - 8, text);
        canvas.drawText(String.valueOf(w - x), x + (w - x) / 2f, y - 8, text);
        canvas.drawText(String.valueOf(y), x + 8, y / 2f, text);
        canvas.drawText(String.valueOf(h - y), x + 8, y + (h - y) / 2f, text);
    }
}
