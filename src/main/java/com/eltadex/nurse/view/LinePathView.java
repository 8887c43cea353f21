/*
 * Collects finger strokes into one Path and draws it with a stroke paint, so the view works as a
 * drawing pad whose contents can be exported as a bitmap. A touch-down starts a new contour and
 * notifies the optional listener, and moves extend it with smoothed quadratic segments. All
 * strokes stay in the path until clear resets it. getBitMapclearBlank crops the exported bitmap to
 * the area that differs from mBackColor, plus padding.
 */
package com.eltadex.nurse.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.utils.BitmapUtils;

public class LinePathView extends View {

    private float mX, mY;
    private final Path mPath = new Path();

    private final Paint mGesturePaint = new Paint();
    private int mPaintWidth = 6;// 画笔宽度
    private int mPenColor = Color.BLACK;// 画笔颜色
    /**
     * Not drawn by onDraw; it is only the color clearBlank treats as empty.
     */
    private int mBackColor = Color.TRANSPARENT;// 背景颜色
    MyOnClick.position touchDownListener;

    public LinePathView(Context context) {
        super(context);
        init();
    }

    public LinePathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LinePathView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    // 初始化画笔设置
    public void init() {
        // Field initializers have run by the time each constructor calls this, so the paint starts
        // at width 6 and black.
        mGesturePaint.setAntiAlias(true);
        mGesturePaint.setStyle(Paint.Style.STROKE);
        mGesturePaint.setStrokeWidth(mPaintWidth);
        mGesturePaint.setColor(mPenColor);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only down and move change the path. Every event still triggers a redraw and returns
        // true, which keeps the rest of the gesture coming to this view.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (this.touchDownListener != null) {
                    this.touchDownListener.OnClick(0);
                }
                touchDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                touchMove(event);
                break;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(mPath, mGesturePaint);
    }

    private void touchDown(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        mX = x;
        mY = y;
        // moveTo begins a new contour, so separate strokes are not joined by a line.
        mPath.moveTo(x, y);
    }

    private void touchMove(MotionEvent event) {

        float x = event.getX();
        float y = event.getY();
        float previousX = mX;
        float previousY = mY;

        float dx = Math.abs(x - previousX);
        float dy = Math.abs(y - previousY);
        // 两点之间的距离大于等于3时，生成贝塞尔绘制曲线
        if (dx >= 3 || dy >= 3) {
            // 设置贝塞尔曲线的操作点为起点和终点的一半
            float cX = (x + previousX) / 2;
            float cY = (y + previousY) / 2;
            // 二次贝塞尔，实现平滑曲线；previousX, previousY为操作点，cX, cY为终点
            mPath.quadTo(previousX, previousY, cX, cY);
            // 第二次执行时，第一次结束调用的坐标值将作为第二次调用的初始坐标值
            mX = x;
            mY = y;
        }
    }

    /**
     * 清除画板
     */
    public void clear() {
        mPath.reset();
        invalidate();
    }

    /**
     * 获取图像
     *
     * @return bitmap
     */
    public Bitmap getBitMap() {
        return BitmapUtils.getBitmapByView(this);
    }

    public Bitmap getBitMapclearBlank(int padding) {
        return clearBlank(getBitMap(), padding);
    }

    private Bitmap clearBlank(Bitmap mCurrentBitmap, int padding) {
        int width = mCurrentBitmap.getWidth();
        int height = mCurrentBitmap.getHeight();
        // The four edges start at 0 and stay there if no pixel differs from mBackColor; a fully
        // blank bitmap with padding 0 then crops to the single pixel at 0,0.
        int top = 0, left = 0, right = 0, bottom = 0;
        int[] pixs = new int[width];
        boolean isStop;
        // Rows are scanned from the top, then from the bottom, one row read into pixs at a time;
        // the first row holding a non-background pixel sets the edge. The comparison is exact ARGB
        // equality.
        for (int y = 0; y < height; y++) {
            mCurrentBitmap.getPixels(pixs, 0, width, 0, y, width, 1);
            isStop = false;
            for (int pix : pixs) {
                if (pix != mBackColor) {
                    top = y;
                    isStop = true;
                    break;
                }
            }
            if (isStop) {
                break;
            }
        }
        for (int y = height - 1; y >= 0; y--) {
            mCurrentBitmap.getPixels(pixs, 0, width, 0, y, width, 1);
            isStop = false;
            for (int pix : pixs) {
                if (pix != mBackColor) {
                    bottom = y;
                    isStop = true;
                    break;
                }
            }
            if (isStop) {
                break;
            }
        }

        // Column scans need a buffer of height entries; stride 1 reads one column top to bottom.
        pixs = new int[height];
        for (int x = 0; x < width; x++) {
            mCurrentBitmap.getPixels(pixs, 0, 1, x, 0, 1, height);
            isStop = false;
            for (int pix : pixs) {
                if (pix != mBackColor) {
                    left = x;
                    isStop = true;
                    break;
                }
            }
            if (isStop) {
                break;
            }
        }
        for (int x = width - 1; x > 0; x--) {
            mCurrentBitmap.getPixels(pixs, 0, 1, x, 0, 1, height);
            isStop = false;
            for (int pix : pixs) {
                if (pix != mBackColor) {
                    right = x;
                    isStop = true;
                    break;
                }
            }
            if (isStop) {
                break;
            }
        }
        if (padding < 0) {
            padding = 0;
        }
        // Padding is clamped so the crop origin never goes below 0.
        left = left - padding > 0 ? left - padding : 0;
        top = top - padding > 0 ? top - padding : 0;
        // right and bottom become the crop width and height here. Example: width 100, left 10,
        // right 50, padding 5 gives left 5 and width 55 - 5 + 1 = 51.
        right = right + padding > width - 1 ? width - left : right + padding - left + 1;
        bottom = bottom + padding > height - 1 ? height - top : bottom + padding - top + 1;
        return Bitmap.createBitmap(mCurrentBitmap, left, top, right, bottom);
    }

    /**
     * 设置笔宽
     *
     * @param width 笔宽
     */
    public void setPaintWidth(int width) {
        // A non-positive width falls back to 10, not the initial 6.
        if (width <= 0) {
            width = 10;
        }
        mPaintWidth = width;
        mGesturePaint.setStrokeWidth(width);
    }

    /**
     * 设置背景色
     *
     * @param color 色值
     */
    public void setBackColor(int color) {
        mBackColor = color;
    }

    /**
     * 设置笔色
     *
     * @param color 色值
     */
    public void setPenColor(int color) {
        mPenColor = color;
        mGesturePaint.setColor(color);
    }

    /**
     * The listener is called with index 0 on each touch-down, before the new contour starts.
     */
    public void setMl(MyOnClick.position onCheckedChangeListener) {
        this.touchDownListener = onCheckedChangeListener;
    }
}
