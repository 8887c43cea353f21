/*
 * A view that records where a touch is lifted and redraws red points 20 pixels wide there: one at
 * the lifted spot and seven more from ZzTool.getPaint, which gets that point, 50, and a third
 * value stepping 0, 30 and so on up to 180. onTouchEvent only stores the coordinates and calls
 * invalidate; onDraw reads them.
 */
package com.eltadex.nurse.ui.test;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.eltadex.nurse.utils.ZzTool;

public class testView2 extends View {
    private float elementx;
    private float elementy;

    private Paint areaPaint = new Paint() {
        {
            setAntiAlias(true);
            setColor(Color.RED);
            setStyle(Paint.Style.STROKE);//描边
            setStrokeWidth(20);//空心宽度
        }
    };

    public testView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:

                elementx = event.getX();
                elementy = event.getY();

                invalidate();
                break;
        }
        // Returning true for every action, ACTION_DOWN included, keeps the rest of the gesture
        // coming, so ACTION_UP reaches this view.
        return true;
    }


    protected void drawPoint(Canvas canvas, Point point) {
        canvas.drawPoint(point.x, point.y, areaPaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        // Both coordinates start at 0, so nothing is drawn before the first lift; a lift exactly
        // on x 0 or y 0 is skipped too.
        if (elementx != 0 && elementy != 0) {
            // The casts truncate, so a lift at 12.7, 40.2 becomes point 12, 40.
            Point point = new Point((int) elementx, (int) elementy);
            drawPoint(canvas, point);

            drawPoint(canvas, ZzTool.getPaint(point, 50, 0));
            drawPoint(canvas, ZzTool.getPaint(point, 50, 30));
            drawPoint(canvas, ZzTool.getPaint(point, 50, 60));
            drawPoint(canvas, ZzTool.getPaint(point, 50, 90));
            drawPoint(canvas, ZzTool.getPaint(point, 50, 120));
            drawPoint(canvas, ZzTool.getPaint(point, 50, 150));
            drawPoint(canvas, ZzTool.getPaint(point, 50, 180));

        }
    }
}
