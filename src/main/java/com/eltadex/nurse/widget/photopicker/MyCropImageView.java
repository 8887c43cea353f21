/*
 * Keeps two rectangles in view coordinates: mImageRect, where FIT_CENTER puts the bitmap, and
 * mFrame, the selection inside it. A new image or a new size recomputes mImageRect first and then
 * recentres mFrame from it, so that order must stay. Touches move or resize mFrame while keeping
 * it inside mImageRect at the ratio mRatioW:mRatioH. getCropRect maps mFrame back to bitmap
 * pixels, both for cropping and for the info text.
 */
package com.eltadex.nurse.widget.photopicker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * 图片区域选择控件：图片完整居中显示，上面一个固定宽高比的选择框（框外变暗）。
 * 拖动框内移动选择框，拖动四个角缩放（保持宽高比），选择框不会超出图片。
 * getCroppedBitmap()按原图像素裁出选中区域，设置了输出高度时再按比例缩放到该高度。
 * setSelectShowInfo(true)时在框内显示选中区域的像素大小和宽高比。
 */
public class MyCropImageView extends ImageView {

    /**
     * Gesture chosen on ACTION_DOWN and kept until ACTION_UP or ACTION_CANCEL.
     */
    private static final int TOUCH_NONE = 0;
    private static final int TOUCH_MOVE = 1; //拖动选择框
    private static final int TOUCH_RESIZE = 2; //拖动角缩放

    private Bitmap mBitmap; //原图
    private int mRatioW = 1; //选择框宽高比：宽
    private int mRatioH = 1; //选择框宽高比：高
    private int mOutputHeight = 0; //输出图片的高度，0为原图像素大小
    private boolean mSelectShowInfo = false; //是否显示选中区域信息

    private final RectF mImageRect = new RectF(); //图片在控件里的显示区域
    private final RectF mFrame = new RectF(); //选择框

    private Paint mMaskPaint;
    private Paint mFramePaint;
    private Paint mTextPaint;
    private float mMinFrameSize; //选择框最小边长（像素）
    private float mTouchSize; //角的触摸范围（像素）

    private int mTouchMode = TOUCH_NONE;
    private float mLastX;
    private float mLastY;
    private float mAnchorX; //缩放时不动的对角
    private float mAnchorY;
    private int mDirX; //被拖动的角在对角的哪一侧：1右，-1左
    private int mDirY; //1下，-1上

    public MyCropImageView(Context context) {
        super(context);
        init();
    }

    public MyCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Sizes are in dp and are turned into pixels by the display density; at density 3 the minimum
     * frame side is 144 px and a corner catches touches within 72 px.
     */
    private void init() {
        setScaleType(ScaleType.FIT_CENTER);
        float density = getResources().getDisplayMetrics().density;
        mMinFrameSize = 48 * density;
        mTouchSize = 24 * density;
        mMaskPaint = new Paint();
        mMaskPaint.setColor(Color.parseColor("#99000000"));
        mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mFramePaint.setColor(Color.WHITE);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(2 * density);
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(14 * density);
    }

    /**
     * 设置选择框的宽高比，选择框按新比例重新居中
     */
    public void setCustomRatio(int ratioW, int ratioH) {
        // Zero or negative parts are ignored, which also keeps the later divisions by mRatioW and
        // mRatioH away from zero.
        if (ratioW <= 0 || ratioH <= 0) {
            return;
        }
        mRatioW = ratioW;
        mRatioH = ratioH;
        // Any frame the user moved or resized is thrown away and recentred at the new ratio.
        resetFrame();
        invalidate();
    }

    /**
     * 设置裁剪结果的高度（宽度按比例），0为原图像素大小
     */
    public void setOutputHeight(int outputHeight) {
        // No invalidate is needed, since the output height only changes getCroppedBitmap and not
        // what is drawn.
        mOutputHeight = outputHeight;
    }

    /**
     * 是否在选择框内显示选中区域的像素大小和宽高比
     */
    public void setSelectShowInfo(boolean selectShowInfo) {
        mSelectShowInfo = selectShowInfo;
        invalidate();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        mBitmap = bm;
        super.setImageBitmap(bm);
        updateImageRect();
        resetFrame();
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // mImageRect depends on the view size, so before the first layout both rects stay empty
        // and touch and drawing do nothing.
        updateImageRect();
        resetFrame();
    }

    /**
     * 裁剪出选中区域，没有图片时返回null
     */
    public Bitmap getCroppedBitmap() {
        // mFrame is empty when there is no bitmap or the view has no size yet, so null also covers
        // a view that is not laid out.
        if (mBitmap == null || mFrame.isEmpty()) {
            return null;
        }
        Rect r = getCropRect();
        Bitmap cropped = Bitmap.createBitmap(mBitmap, r.left, r.top, r.width(), r.height());
        // Example: a 300×200 crop with output height 100 becomes round(100 * 300 / 200) = 150
        // wide; the width is at least 1.
        if (mOutputHeight > 0 && cropped.getHeight() != mOutputHeight) {
            int outputWidth = Math.max(1, Math.round(mOutputHeight * (float) cropped.getWidth() / cropped.getHeight()));
            cropped = Bitmap.createScaledBitmap(cropped, outputWidth, mOutputHeight, true);
        }
        return cropped;
    }

    /**
     * 选择框对应的原图像素区域
     */
    private Rect getCropRect() {
        // FIT_CENTER scales both axes by the same amount, so the ratio taken from the width also
        // holds for the height. A 2000 px wide bitmap shown 500 px wide gives 4, and a frame edge
        // 50 px right of the image's left maps to column 200.
        float scale = mBitmap.getWidth() / mImageRect.width();
        int left = Math.round((mFrame.left - mImageRect.left) * scale);
        int top = Math.round((mFrame.top - mImageRect.top) * scale);
        int right = Math.round((mFrame.right - mImageRect.left) * scale);
        int bottom = Math.round((mFrame.bottom - mImageRect.top) * scale);
        // The clamps keep left and top inside the bitmap and make the rect at least 1 px each way,
        // so createBitmap gets a valid area after rounding.
        left = Math.max(0, Math.min(left, mBitmap.getWidth() - 1));
        top = Math.max(0, Math.min(top, mBitmap.getHeight() - 1));
        right = Math.max(left + 1, Math.min(right, mBitmap.getWidth()));
        bottom = Math.max(top + 1, Math.min(bottom, mBitmap.getHeight()));
        return new Rect(left, top, right, bottom);
    }

    /**
     * 按FIT_CENTER算出图片在控件里的显示区域
     */
    private void updateImageRect() {
        int viewW = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewH = getHeight() - getPaddingTop() - getPaddingBottom();
        if (mBitmap == null || viewW <= 0 || viewH <= 0 || mBitmap.getWidth() <= 0 || mBitmap.getHeight() <= 0) {
            mImageRect.setEmpty();
            return;
        }
        // Example: a 1000×500 content area and a 2000×2000 bitmap give min(0.5, 0.25) = 0.25. The
        // image is then 500×500 with a 250 px margin on each side, plus padding.
        float scale = Math.min(viewW / (float) mBitmap.getWidth(), viewH / (float) mBitmap.getHeight());
        float w = mBitmap.getWidth() * scale;
        float h = mBitmap.getHeight() * scale;
        float left = getPaddingLeft() + (viewW - w) / 2f;
        float top = getPaddingTop() + (viewH - h) / 2f;
        mImageRect.set(left, top, left + w, top + h);
    }

    /**
     * 选择框：按宽高比取图片区域的80%以内最大的框，居中
     */
    private void resetFrame() {
        if (mImageRect.isEmpty()) {
            mFrame.setEmpty();
            return;
        }
        // Example: a 500×400 image rect at 16:9 gives w 400 and h 225, which is under 320, so that
        // is the frame. At 1:2, h would be 800, so h becomes 320 and w 160.
        float w = mImageRect.width() * 0.8f;
        float h = w * mRatioH / mRatioW;
        if (h > mImageRect.height() * 0.8f) {
            h = mImageRect.height() * 0.8f;
            w = h * mRatioW / mRatioH;
        }
        float left = mImageRect.centerX() - w / 2f;
        float top = mImageRect.centerY() - h / 2f;
        mFrame.set(left, top, left + w, top + h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no frame the view behaves like a plain ImageView.
        if (mFrame.isEmpty()) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchMode = TOUCH_NONE;
                // Corners are tested before the frame body, so a press near a corner inside the
                // frame resizes instead of moving.
                if (startResize(x, y)) {
                    mTouchMode = TOUCH_RESIZE;
                } else if (mFrame.contains(x, y)) {
                    mTouchMode = TOUCH_MOVE;
                }
                mLastX = x;
                mLastY = y;
                // Once a gesture takes the frame, the parent is asked not to intercept the
                // following moves.
                if (mTouchMode != TOUCH_NONE && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mTouchMode == TOUCH_MOVE) {
                    // Each step is limited to the room between frame and image on that side, so
                    // the frame stops at the image edge and keeps its size. A frame 10 px from the
                    // right edge, dragged 30 px right, moves 10.
                    float dx = Math.max(mImageRect.left - mFrame.left, Math.min(x - mLastX, mImageRect.right - mFrame.right));
                    float dy = Math.max(mImageRect.top - mFrame.top, Math.min(y - mLastY, mImageRect.bottom - mFrame.bottom));
                    mFrame.offset(dx, dy);
                    invalidate();
                } else if (mTouchMode == TOUCH_RESIZE) {
                    resizeTo(x, y);
                    invalidate();
                }
                // The last position is updated on every move, so each delta covers one event, and
                // after a clamp a move back takes effect at once.
                mLastX = x;
                mLastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouchMode = TOUCH_NONE;
                break;
            default:
                break;
        }
        // Once a frame exists every event is consumed, so this view gets the whole gesture even
        // when the press misses the frame.
        return true;
    }

    /**
     * 按下点靠近选择框的某个角时，记下对角作为缩放的固定点
     */
    private boolean startResize(float x, float y) {
        // Checked in the order top-left, top-right, bottom-left, bottom-right; the first corner
        // within mTouchSize on both axes wins when a small frame has several in reach.
        float[][] corners = {
                {mFrame.left, mFrame.top}, {mFrame.right, mFrame.top},
                {mFrame.left, mFrame.bottom}, {mFrame.right, mFrame.bottom}};
        for (float[] c : corners) {
            if (Math.abs(x - c[0]) <= mTouchSize && Math.abs(y - c[1]) <= mTouchSize) {
                mAnchorX = c[0] == mFrame.left ? mFrame.right : mFrame.left;
                mAnchorY = c[1] == mFrame.top ? mFrame.bottom : mFrame.top;
                mDirX = c[0] > mAnchorX ? 1 : -1;
                mDirY = c[1] > mAnchorY ? 1 : -1;
                return true;
            }
        }
        return false;
    }

    /**
     * 被拖动的角跟随手指，保持宽高比，不超出图片、不小于最小边长
     */
    private void resizeTo(float x, float y) {
        // Width is the larger of the horizontal distance and the vertical distance converted by
        // the ratio, so the frame follows whichever axis was pulled farther. At 2:1, with the
        // anchor at (0,0) and the finger at (100,80), w = max(100, 160) = 160 and h = 80.
        float w = Math.max(Math.abs(x - mAnchorX), Math.abs(y - mAnchorY) * mRatioW / mRatioH);
        // maxW and maxH are the room from the anchor to the image edge in the drag direction; maxW
        // is then cut so the matching height also fits.
        float maxW = mDirX > 0 ? mImageRect.right - mAnchorX : mAnchorX - mImageRect.left;
        float maxH = mDirY > 0 ? mImageRect.bottom - mAnchorY : mAnchorY - mImageRect.top;
        maxW = Math.min(maxW, maxH * mRatioW / mRatioH);
        // When the room is less than the minimum side, the minimum drops to the room, so the frame
        // can never leave the image; the minimum applies to the width.
        float minW = Math.min(mMinFrameSize, maxW);
        w = Math.max(minW, Math.min(w, maxW));
        float h = w * mRatioH / mRatioW;
        // w comes from absolute distances, so a finger that crosses the anchor still grows the
        // frame on its original side.
        float left = mDirX > 0 ? mAnchorX : mAnchorX - w;
        float top = mDirY > 0 ? mAnchorY : mAnchorY - h;
        mFrame.set(left, top, left + w, top + h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mFrame.isEmpty()) {
            return;
        }
        int w = getWidth();
        int h = getHeight();
        // 框外变暗
        canvas.drawRect(0, 0, w, mFrame.top, mMaskPaint);
        // Strips above and below span the full width, while the left and right strips span only
        // the frame's height, so no area is darkened twice.
        canvas.drawRect(0, mFrame.bottom, w, h, mMaskPaint);
        canvas.drawRect(0, mFrame.top, mFrame.left, mFrame.bottom, mMaskPaint);
        canvas.drawRect(mFrame.right, mFrame.top, w, mFrame.bottom, mMaskPaint);
        canvas.drawRect(mFrame, mFramePaint);
        if (mSelectShowInfo && mBitmap != null) {
            // Shows the crop size in bitmap pixels, not the size set by setOutputHeight.
            Rect r = getCropRect();
            String info = r.width() + "×" + r.height() + " (" + mRatioW + ":" + mRatioH + ")";
            float pad = mFramePaint.getStrokeWidth() * 3;
            // drawText takes a baseline, so adding the text size puts the first line inside the
            // frame, three stroke widths from its corner.
            canvas.drawText(info, mFrame.left + pad, mFrame.top + pad + mTextPaint.getTextSize(), mTextPaint);
        }
    }
}
