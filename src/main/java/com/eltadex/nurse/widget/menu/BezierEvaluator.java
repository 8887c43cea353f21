/*
 * Moves a point along a quadratic Bézier curve from the start point to the end point, bent toward
 * the control point passed in the constructor.
 */
package com.eltadex.nurse.widget.menu;

import android.animation.TypeEvaluator;
import android.graphics.Point;

public class BezierEvaluator implements TypeEvaluator<Point> {
    private Point controllPoint;

    public BezierEvaluator(Point controllPoint) {
        this.controllPoint = controllPoint;
    }


    @Override
    public Point evaluate(float fraction, Point startVP, Point endVP) {
        /*
         根据公式求得curve上的x,y坐标,并new成一个Point对象返回
         */
        int x = (int) ((1 - fraction) * (1 - fraction) * startVP.x + 2 * fraction * (1 - fraction) * controllPoint.x + fraction * fraction * endVP.x);
        // Take a start of (0,0), a control of (100,0), an end of (100,100) and a fraction of 0.5:
        // x = 0.25·0 + 0.5·100 + 0.25·100 = 75, and y = 25. The int cast truncates.
        int y = (int) ((1 - fraction) * (1 - fraction) * startVP.y + 2 * fraction * (1 - fraction) * controllPoint.y + fraction * fraction * endVP.y);
        return new Point(x, y);
    }
}
