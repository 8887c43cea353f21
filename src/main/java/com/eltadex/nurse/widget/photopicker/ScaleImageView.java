/*
 * All display goes through mMatrix with ScaleType.MATRIX. fitImage resets it to fit-and-centre and
 * stores that scale in mBaseScale; zoom is the matrix's x scale divided by mBaseScale. Pinches and
 * double taps go through scaleBy and drags through onScroll, and both end in applyMatrix, which
 * recentres or pulls back edges before setting the matrix. fitImage runs on every new drawable and
 * size change, so the zoom is lost then.
 */
package com.eltadex.nurse.widget.photopicker;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * 可缩放的图片控件：图片先完整居中显示，双指缩放（1到4倍），放大后可拖动，双击在原始大小和2倍之间切换。
 * 单击按普通点击处理（setOnClickListener仍然有效）。放大时不让父控件（如ViewPager）抢走拖动。
 */
public class ScaleImageView extends ImageView {

    private static final float MAX_SCALE = 4f; //相对完整显示时的最大倍数
    private static final float DOUBLE_TAP_SCALE = 2f; //双击放大的倍数

    private Matrix mMatrix; //当前的图片矩阵
    private float mBaseScale = 1f; //完整显示时的缩放
    private ScaleGestureDetector mScaleDetector;
    private GestureDetector mGestureDetector;

    public ScaleImageView(Context context) {
        super(context);
        init(context);
    }

    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ScaleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mMatrix = new Matrix();
        setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                scaleBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // At fit size drags are ignored here, which leaves horizontal swipes to a parent
                // pager.
                if (isZoomed()) {
                    // distanceX and distanceY are the previous position minus the current one, so
                    // negating them moves the image with the finger.
                    mMatrix.postTranslate(-distanceX, -distanceY);
                    applyMatrix();
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // A confirmed single tap waits until a double tap is ruled out, so a double tap
                // never also fires the click.
                performClick();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Toggles: any zoom above 1.01 returns to fit, otherwise the view zooms to 2×
                // around the tapped point.
                if (isZoomed()) {
                    fitImage();
                } else {
                    scaleBy(DOUBLE_TAP_SCALE, e.getX(), e.getY());
                }
                return true;
            }
        });
        // In the constructor the view has no size yet, so this returns early; the real fit happens
        // in onSizeChanged.
        fitImage();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // 父类构造时也会调用这里，那时自己的字段还没初始化
        if (mMatrix != null) {
            fitImage();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        // Both detectors see every event, so pinch, drag and taps are tracked together.
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        // 放大或双指操作时自己处理拖动，否则让父控件可以翻页
        boolean keep = isZoomed() || event.getPointerCount() > 1;
        if (getParent() != null) {
            // Decided again on every event, so zooming back to fit during a gesture lets the
            // parent intercept the following events.
            getParent().requestDisallowInterceptTouchEvent(keep);
        }
        return true;
    }

    /**
     * 图片完整居中显示（缩放回原始大小）
     */
    private void fitImage() {
        Drawable d = getDrawable();
        int viewW = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewH = getHeight() - getPaddingTop() - getPaddingBottom();
        if (d == null || viewW <= 0 || viewH <= 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        int dw = d.getIntrinsicWidth();
        int dh = d.getIntrinsicHeight();
        // Example: a 1080×1920 content area and a 2000×1000 drawable give min(0.54, 1.92) = 0.54.
        // That is a 1080×540 image with 690 px above and below.
        mBaseScale = Math.min(viewW / (float) dw, viewH / (float) dh);
        mMatrix.reset();
        mMatrix.postScale(mBaseScale, mBaseScale);
        mMatrix.postTranslate((viewW - dw * mBaseScale) / 2f, (viewH - dh * mBaseScale) / 2f);
        setImageMatrix(mMatrix);
    }

    /**
     * 以(focusX, focusY)为中心缩放，结果限制在1到MAX_SCALE倍之间
     */
    private void scaleBy(float factor, float focusX, float focusY) {
        if (getDrawable() == null) {
            return;
        }
        float zoom = getZoom();
        // Example: at zoom 3 a pinch factor of 2 would give 6, which is capped to 4, so f = 4/3 is
        // applied about the focus.
        float target = Math.max(1f, Math.min(MAX_SCALE, zoom * factor));
        float f = target / zoom;
        mMatrix.postScale(f, f, focusX, focusY);
        applyMatrix();
    }

    /**
     * 当前相对完整显示时的倍数
     */
    private float getZoom() {
        float[] values = new float[9];
        mMatrix.getValues(values);
        // Reading only MSCALE_X is enough because every scale applied here is uniform; a
        // non-positive mBaseScale counts as zoom 1.
        return mBaseScale <= 0 ? 1f : values[Matrix.MSCALE_X] / mBaseScale;
    }

    /**
     * 是否处于放大状态（留一点余量，避免浮点误差）
     */
    private boolean isZoomed() {
        return getZoom() > 1.01f;
    }

    /**
     * 修正平移：图片比控件小的方向居中，比控件大的方向不留空白，然后应用矩阵
     */
    private void applyMatrix() {
        Drawable d = getDrawable();
        if (d == null) {
            return;
        }
        // Maps the drawable's bounds through the current matrix to get where the image now sits in
        // the view.
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        mMatrix.mapRect(rect);
        int viewW = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewH = getHeight() - getPaddingTop() - getPaddingBottom();
        float dx = 0;
        float dy = 0;
        // Narrower than the view: centre it. Wider: close a gap at the left or right. A 2000 px
        // wide image in a 1000 px view with left at 50 gets dx = -50.
        if (rect.width() <= viewW) {
            dx = (viewW - rect.width()) / 2f - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < viewW) {
            dx = viewW - rect.right;
        }
        if (rect.height() <= viewH) {
            dy = (viewH - rect.height()) / 2f - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < viewH) {
            dy = viewH - rect.bottom;
        }
        mMatrix.postTranslate(dx, dy);
        setImageMatrix(mMatrix);
    }
}
