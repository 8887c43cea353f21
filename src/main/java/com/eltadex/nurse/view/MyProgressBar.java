/*
 * Draws a progress indicator in one of three styles chosen by an XML integer: a rounded bar (type
 * 0), a filled pie sector (type 1) or a ring arc (type 3), while any other value draws nothing.
 * The constructor reads colors, corner radius and type from the ViewHelp styleable, onMeasure
 * caches the size that every draw method uses, and onDraw dispatches on the type. setRadius, and
 * setProgress when the value actually changes, request a redraw. The two Paint objects are shared
 * by all styles and reconfigured on each draw.
 */
package com.eltadex.nurse.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.eltadex.nurse.R;
import com.eltadex.nurse.utils.UIUtils;
import com.eltadex.nurse.utils.ZzTool;

/**
 * 进度条：支持圆角矩形、实心扇形、圆环三种样式
 */

public class MyProgressBar extends View {
    /**
     * Starts at 50 of 100; setProgress passes later values through ZzTool.getBetween with bounds 0
     * and max before storing them.
     */
    private int progress;               //当前的进度
    /**
     * Divisor for the sweep angle of the circular styles; only ever assigned 100, so the division
     * never sees zero.
     */
    private int max;        // 最大值
    private Paint paint;
    private Paint progressPaint;
    private int mBackGroundColor;       //背景颜色
    private int mShapeColor;            //控件颜色
    /**
     * 0 rounded bar, 1 filled sector, 3 ring; read from styleable index 22 and defaulting to 0,
     * and never changed after construction.
     */
    private int mShapeType = 0;         //控件样式
    /**
     * Cached by onMeasure and read by every draw method, which takes its shape bounds from these
     * values.
     */
    private int viewWidth, viewHeight;
    /**
     * Eight corner radii for Path.addRoundRect, as x,y pairs for top-left, top-right, bottom-right
     * and bottom-left; all zeros give square corners.
     */
    private float[] radiusArray;
    private int mRadius;

    /**
     * 构造方法
     *
     * @param context
     */
    public MyProgressBar(Context context) {
        this(context, null);
    }

    /**
     * 构造方法
     *
     * @param context
     * @param attrs
     */
    public MyProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        progress = 50;
        max = 100;
        radiusArray = new float[]{0, 0, 0, 0, 0, 0, 0, 0};
        // Attributes are read by fixed index into the ViewHelp styleable, so each index must match
        // that styleable's declared order.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ViewHelp);
        // A non-zero radius here is copied into all eight slots below; 0 keeps the square corners
        // set just above.
        mRadius = a.getDimensionPixelSize(15, 0);
        // The attribute at index 5 must be a color string such as "#RRGGBB". Color.parseColor
        // throws if it is malformed; a missing value leaves the background transparent.
        String bgColor = a.getString(5);
        mBackGroundColor = bgColor == null ? 0 : Color.parseColor(bgColor);
        mShapeColor = a.getColor(21, 0);
        mShapeType = a.getInt(22, mShapeType);
        // Every needed attribute is already copied into a field, since the TypedArray must not be
        // read after recycle.
        a.recycle();
        paint = new Paint();
        progressPaint = new Paint();
        if (mRadius != 0) {
            for (int i = 0; i < radiusArray.length; i++) {
                radiusArray[i] = mRadius;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Type 0 paints the full background first so the progress shape lands on top of it; the
        // other types draw their own background circle.
        if (mShapeType == 0) {
            DrawBackground(canvas);
            DrawingProgress(canvas);
        }
        if (mShapeType == 1) {
            DrawSolidCircle(canvas);
        }
        if (mShapeType == 3) {
            DrawCircle(canvas);
        }
    }

    /**
     * 绘制实心圆
     */
    private void DrawSolidCircle(Canvas canvas) {
        // The radius is reduced by half the ring width so the stroked edge stays inside the view;
        // a 200 px wide view with a 6 px ring gives cx 100 and radius 97.
        int ringWidth = UIUtils.dip2px(2);
        int cx = viewWidth / 2;
        // 以view的宽度为直径
        int radius = cx - ringWidth / 2;
        paint.setColor(mBackGroundColor);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);     // 填充并描边
        paint.setStrokeWidth(ringWidth); // 设置圆环的宽度
        // cx is used for both axes, so the circle sits in the top square of the view and
        // viewHeight plays no part here.
        canvas.drawCircle(cx, cx, radius, paint);   // 画出圆
        RectF oval = new RectF(cx - radius, cx - radius, cx + radius, cx + radius);  // 用于定义的圆弧的形状和大小的界限

        paint.setColor(mShapeColor); // 设置进度颜色
        // Sweep starts at 270 degrees (12 o'clock) and runs clockwise; integer math truncates, so
        // progress 33 of 100 gives 11880 / 100 = 118 degrees. useCenter true closes the arc to the
        // center, giving a filled sector over the background disc.
        canvas.drawArc(oval, 270, progress * 360 / max, true, paint); // 根据进度画扇形
    }

    /**
     * 绘制圆弧
     */
    private void DrawCircle(Canvas canvas) {
        int ringWidth = UIUtils.dip2px(2);
        int cx = viewWidth / 2;
        // 以view的宽度为直径
        int radius = cx - ringWidth / 2;
        paint.setAntiAlias(true);  // 消除锯齿
        // Color, style and stroke width are set on every draw because this paint also serves the
        // background in other styles with different settings.
        paint.setColor(mBackGroundColor); // 设置圆环的颜色
        paint.setStyle(Paint.Style.STROKE);     // 设置空心
        paint.setStrokeWidth(ringWidth); // 设置圆环的宽度
        canvas.drawCircle(cx, cx, radius, paint);   // 画出圆环
        RectF oval = new RectF(cx - radius, cx - radius, cx + radius, cx + radius);  // 用于定义的圆弧的形状和大小的界限

        progressPaint.setAntiAlias(true);  // 消除锯齿
        progressPaint.setColor(mShapeColor); // 设置进度颜色
        progressPaint.setStyle(Paint.Style.STROKE);    // 设置空心
        progressPaint.setStrokeWidth(ringWidth);
        // useCenter false strokes only the arc, so progress 75 of 100 shows a 270 degree ring
        // segment from 12 o'clock over the background ring.
        canvas.drawArc(oval, 270, progress * 360 / max, false, progressPaint); // 根据进度画圆弧
    }

    /**
     * 画背景色
     *
     * @param canvas 画布
     */
    private void DrawBackground(Canvas canvas) {
        paint.setAntiAlias(true);  // 消除锯齿
        paint.setColor(mBackGroundColor);
        // The background covers the whole measured view with the current corner radii; as the type
        // is fixed at construction, paint keeps its default fill style on this path.
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, viewWidth, viewHeight), radiusArray, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    /**
     * 画进度条
     *
     * @param canvas 画布
     */
    private void DrawingProgress(Canvas canvas) {
        progressPaint.setAntiAlias(true);  // 消除锯齿
        progressPaint.setColor(mShapeColor);
        Path path = new Path();
        // The right edge is the result of ZzTool.numDiv applied to viewWidth * progress and 100,
        // and the same corner radii are reused so the filled part follows the background's
        // outline.
        path.addRoundRect(new RectF(0, 0, ZzTool.numDiv(viewWidth * progress, 100), viewHeight), radiusArray, Path.Direction.CW);
        canvas.drawPath(path, progressPaint);
    }

    /**
     * 设置四个角的圆角半径
     *
     * @param lefttop
     * @param righttop
     * @param rightbottom
     * @param leftbottom
     */
    public void setRadius(float lefttop, float righttop, float rightbottom, float leftbottom) {
        // Each corner gets equal x and y radii in the order Path.addRoundRect expects, replacing
        // the XML radius; invalidate() has to be called on the UI thread.
        radiusArray[0] = lefttop;
        radiusArray[1] = lefttop;
        radiusArray[2] = righttop;
        radiusArray[3] = righttop;
        radiusArray[4] = rightbottom;
        radiusArray[5] = rightbottom;
        radiusArray[6] = leftbottom;
        radiusArray[7] = leftbottom;
        invalidate();
    }


    /**
     * 获取进度，此为线程安全控件，由于考虑多线的问题，需要同步
     */
    public synchronized int getProgress() {
        return progress;
    }

    /**
     * 设置进度，此为线程安全控件，由于考虑多线的问题，需要同步 刷新界面调用postInvalidate()能在非UI线程刷新
     *
     * @param progress 进度
     */
    public synchronized void setProgress(int progress) {
        // The bounded value replaces the parameter, and it is compared with the field before
        // writing, so setting the same value again causes no redraw. Being synchronized like
        // getProgress lets another thread read the stored value consistently.
        progress = ZzTool.getBetween(progress, 0, max);
        if (this.progress != progress) {
            this.progress = progress;
            // 刷新界面调用postInvalidate()能在非UI线程刷新
            postInvalidate();
        }
    }

    public void setProgressColor(int color) {
        // Only stores the color; it appears on the next draw, which this method itself does not
        // request.
        this.mShapeColor = color;

    }
}
