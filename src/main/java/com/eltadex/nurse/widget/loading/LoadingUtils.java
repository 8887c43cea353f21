/*
 * Helpers that hand drawables to a ProgressBar and draw a circle at the center of a bounds
 * rectangle. The three drawCircle overloads add steps in turn, each changing canvas or paint state
 * before the same drawCircle call.
 */
package com.eltadex.nurse.widget.loading;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

/**
 * Description:绘制drawable的一些工具
 */

public class LoadingUtils {

    public static void setDrawable(ProgressBar progressBar,Drawable drawable) {
        progressBar.setIndeterminateDrawable(drawable);
    }
    public static void setDrawable1(ProgressBar progressBar,Sprite sprite){
        // Bounds come from the bar's current size, so a bar not yet laid out gives 0x0 bounds.
        sprite.setBounds(0,0,progressBar.getWidth(),progressBar.getHeight());
        progressBar.setIndeterminateDrawable(sprite);
        sprite.start();
    }

    public static void drawCircle(Canvas canvas, Paint paint, Rect bounds, float mRadius ){
        canvas.drawCircle(bounds.centerX(),bounds.centerY(),mRadius,paint);
    }
    public static void drawCircle(Canvas canvas, Paint paint, Rect bounds, float mRadius , float scale ){
        // Scaling is not undone here, so callers save and restore the canvas. The pivot uses
        // integer halves, e.g. width 101 gives 50.
        canvas.scale(scale,scale,bounds.width()/2,bounds.height()/2);
        canvas.drawCircle(bounds.centerX(),bounds.centerY(),mRadius,paint);
    }
    public static void drawCircle(Canvas canvas, Paint paint, Rect bounds, float mRadius , float scale  , int alpha){
        // Alpha stays on the shared paint after this call.
        paint.setAlpha(alpha);
        canvas.scale(scale,scale,bounds.width()/2,bounds.height()/2);
        canvas.drawCircle(bounds.centerX(),bounds.centerY(),mRadius,paint);
    }


}
