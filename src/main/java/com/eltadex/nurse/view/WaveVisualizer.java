/*
 * Draws two filled wave shapes from one set of randomly generated cubic Bezier segments. The first
 * wave spans the whole width. The second wave covers only the leading fraction of segments given
 * by the progress passed to setSchedule. initView builds the segments once the view has a non-zero
 * size and keeps them across progress updates unless isAnimation is set. onDraw only replays the
 * stored segments, starting from pointFirst, which initView sets.
 */
package com.eltadex.nurse.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import com.eltadex.nurse.utils.ZzTool;

import java.util.ArrayList;
import java.util.List;

public class WaveVisualizer extends View {


    private Path mWavePath;
    private Paint mPaint;
    private Path mWavePath2;
    private Paint mPaint2;
    /**
     * Holds the segments generated by initView. Each segment's end point is the start of the next.
     */
    private List<myPointBean> mRawAudioBytes = new ArrayList<>();
    /**
     * Holds the first count × progress segments of mRawAudioBytes, sharing the same objects, and
     * is rebuilt on every initView call.
     */
    private List<myPointBean> mRawAudioBytes2;
    private int width;
    private int height;
    private Point pointFirst;
    /**
     * Gives the number of segments per wave and also the divisor used for segment width in
     * initView.
     */
    int count = 12;//随机的数字个数；
    /**
     * When true, every initView call discards the segments and generates a new random wave.
     */
    boolean isAnimation = false;

    public WaveVisualizer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    protected void init() {
        // 波浪一
        mWavePath = new Path();
        mPaint = new Paint();
        mPaint.setColor(Color.parseColor("#F8F8F8"));
        mPaint.setStrokeWidth(6);
        mPaint.setStyle(Paint.Style.FILL);

        // 波浪二
        mWavePath2 = new Path();
        mPaint2 = new Paint();
        mPaint2.setColor(Color.parseColor("#FFF2F3"));
        mPaint2.setStrokeWidth(6);
        mPaint2.setStyle(Paint.Style.FILL);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        if (ZzTool.isNoNull(mRawAudioBytes)) {
            mWavePath.rewind();
            // Each path starts at the left edge at a random height and chains the cubics. It then
            // drops to the bottom corners and closes, so the fill covers the area under the curve.
            mWavePath.moveTo(pointFirst.x, pointFirst.y);
            for (int i = 0; i < mRawAudioBytes.size(); i++) {
                myPointBean myPointBean = mRawAudioBytes.get(i);
                mWavePath.cubicTo(myPointBean.xx1, myPointBean.yy1, myPointBean.xx2, myPointBean.yy2, myPointBean.xx3, myPointBean.yy3);
            }
            mWavePath.lineTo(width, height);
            mWavePath.lineTo(0, height);
            mWavePath.close();
            canvas.drawPath(mWavePath, mPaint);
            if (ZzTool.isNoNull(mRawAudioBytes2)) {
                mWavePath2.rewind();
                mWavePath2.moveTo(pointFirst.x, pointFirst.y);
                // Tracks the x where the last partial segment ends, so the second fill closes at
                // the progress point instead of the full width. It stays 0 when no segments are
                // included.
                int maxxx1 = 0;
                for (int i = 0; i < mRawAudioBytes2.size(); i++) {
                    myPointBean myPointBean = mRawAudioBytes2.get(i);
                    maxxx1 = myPointBean.xx3;
                    mWavePath2.cubicTo(myPointBean.xx1, myPointBean.yy1, myPointBean.xx2, myPointBean.yy2, myPointBean.xx3, myPointBean.yy3);
                }
                mWavePath2.lineTo(maxxx1, height);
                mWavePath2.lineTo(0, height);
                mWavePath2.close();
                canvas.drawPath(mWavePath2, mPaint2);
            }
        }
        canvas.restore();

        super.onDraw(canvas);
    }

    /**
     * Uses the current size, so before layout the width is 0 and initView returns without changing
     * the data. invalidate still requests a redraw.
     */
    public void setSchedule(float schedule) {
        initView(getWidth(), getHeight(), schedule);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new size starts progress at 0.1, the same initial fraction AudioFloatView gives its
        // progress line.
        this.initView(w, h, 0.1f);
    }


    private void initView(int w, int h, float scheduleAnimation) {
        if (w <= 0 || h <= 0) {
            return;
        }
        this.width = w;
        this.height = h;
        if (isAnimation) {
            mRawAudioBytes = new ArrayList<>();
        }
        if (ZzTool.isNull(mRawAudioBytes)) {
            pointFirst = new Point(0, ZzTool.getRandomNum(0, h));
            mRawAudioBytes = new ArrayList<>();
            // Example: w = 720 gives fiveNum = 720 / 24 = 30. Segment i runs from x = 60i to 60i +
            // 60, with both control points at its midpoint 30(2i + 1), so the last segment ends at
            // 720. Integer division can leave a remainder on the right; the first wave's
            // lineTo(width, height) covers it.
            int fiveNum = w / (count * 2);
            int maxxx2 = pointFirst.y;
            for (int i = 0; i < count; i++) {
                int val = (i * 2 + 1) * fiveNum;
                int maxxx3 = ZzTool.getRandomNum(0, h);
                // Placing the first control point at the previous height and the second at the new
                // height gives a smooth S-shaped step between the two random levels.
                myPointBean myPointBean1 = new myPointBean(val, maxxx2, val, maxxx3, fiveNum + val, maxxx3);
                mRawAudioBytes.add(myPointBean1);
                maxxx2 = maxxx3;
            }
        }
        // Progress is clamped to [0, 1]. For example, schedule 0.5 with count 12 copies the first
        // 6 segments into the second wave.
        scheduleAnimation = ZzTool.getBetween(scheduleAnimation, 0, 1);
        mRawAudioBytes2 = new ArrayList<>();
        int v = ZzTool.numMul(count, scheduleAnimation);
        for (int i = 0; i < v; i++) {
            myPointBean data = mRawAudioBytes.get(i);
            mRawAudioBytes2.add(data);
        }
    }

    /**
     * Stores one cubic segment: two control points (xx1, yy1) and (xx2, yy2), and the end point
     * (xx3, yy3).
     */
    private class myPointBean {
        int xx1 = 0, yy1 = 0, xx2 = 0, yy2 = 0, xx3 = 0, yy3 = 0;

        public myPointBean(int xx1, int yy1, int xx2, int yy2, int xx3, int yy3) {
            this.xx1 = xx1;
            this.yy1 = yy1;
            this.xx2 = xx2;
            this.yy2 = yy2;
            this.xx3 = xx3;
            this.yy3 = yy3;
        }

        @Override
        public String toString() {
            return "myPoint{" +
                    "xx1=" + xx1 +
                    ", yy1=" + yy1 +
                    ", xx2=" + xx2 +
                    ", yy2=" + yy2 +
                    ", xx3=" + xx3 +
                    ", yy3=" + yy3 +
                    '}';
        }
    }

}
