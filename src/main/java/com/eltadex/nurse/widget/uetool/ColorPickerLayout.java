/*
 * Floating colour picker. On attach it captures a bitmap of the screen once. After that, each drag
 * of the picker view schedules a read of the 32-pixel square under its centre from that captured
 * bitmap. The square is shown in im_view, its centre pixel becomes the swatch colour, and the hex
 * value and position go into mColorHex. The capture is taken only while mBitmap is null, so later
 * changes on screen are not seen.
 */
package com.eltadex.nurse.widget.uetool;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.utils.BitmapUtils;
import com.eltadex.nurse.utils.MyViewUtils;
import com.eltadex.nurse.utils.UIUtils;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.widget.uetool.sysinfo.ColorPickerView;
import com.eltadex.nurse.widget.uetool.sysinfo.TouchProxy;
import com.eltadex.nurse.widget.uetool.ui.UELinView;

public class ColorPickerLayout extends UELinView {
    /**
     * Side length in pixels of the square clipped from the screen bitmap.
     */
    int PICK_AREA_SIZE = 32;
    private ColorPickerView mPickerView;
    private ImageView mColor, im_view;
    private TextView mColorHex;
    private Bitmap mBitmap;

    public ColorPickerLayout(Context context, AttributeSet attrs) {
        this(context);
    }

    public ColorPickerLayout(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.dk_float_color_picker, this);

        mPickerView = (ColorPickerView) findViewById(R.id.picker_view);
        mColor = (ImageView) findViewById(R.id.color);
        im_view = (ImageView) findViewById(R.id.im_view);
        mColorHex = (TextView) findViewById(R.id.color_hex);
    }

    /**
     * Same drag scheme as the ruler: dragX stays zero until a move in the current gesture records
     * a position, and onUp resets it.
     */
    int moveX, moveY,dragX, dragY;
    private TouchProxy mTouchProxy = new TouchProxy(new TouchProxy.OnTouchEventListener() {
        @Override
        public void onDown(int startX, int startY) {

        }

        @Override
        public void onUp(int endX, int endY) {
            dragX = 0;
        }

        @Override
        public void onMove(int offsetX, int offsetY, int startX, int startY, MotionEvent event) {
            channelDrag(mPickerView, event);
            // Each move posts its own delayed showInfo, so a fast drag queues several reads.
            captureInfo(100);
        }
    });
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mTouchProxy.onTouchEvent(this, event);
    }

    private void channelDrag(View moveView, MotionEvent event) {
        moveX = (int) event.getRawX();
        moveY = (int) event.getRawY();
        if (dragX != 0) {
            moveView.setX(moveView.getX() + moveX -dragX);
            moveView.setY(moveView.getY() + moveY -dragY);
        }
        dragX = moveX;
        dragY = moveY;
    }

    private void showInfo() {
        //截取像素区域
        int moveX = (int) mPickerView.getX();
        int moveY = (int) mPickerView.getY();

        //View中间点位置
        Point centerPoint = MyViewUtils.getViewCenterPoint(mPickerView);
        int left = centerPoint.x - PICK_AREA_SIZE / 2;
        // Example: a centre of (200, 300) with a 60 px status bar gives left 184 and top 344, so
        // the square covers 184 to 216 across and 344 to 376 down. The status bar height is added
        // only to the vertical offset.
        int top = centerPoint.y - PICK_AREA_SIZE / 2 + UIUtils.getStatusBarHeight();
        //获取一部分
        Bitmap bitmap = BitmapUtils.clip(mBitmap, left, top, PICK_AREA_SIZE, PICK_AREA_SIZE);
        // When BitmapUtils.clip returns null, nothing on screen is updated.
        if(bitmap == null) return;
        im_view.setImageBitmap(bitmap);
        // The centre of the clip, which is (16, 16) for a full 32-pixel square.
        int x = bitmap.getWidth() / 2;
        int y = bitmap.getHeight() / 2;
        int color = ZzTool.getColor(bitmap, x, y);
        mPickerView.setBitmap(bitmap, color, left, top);
        mColor.setImageDrawable(new ColorDrawable(color));
        // The position shown is the picker's top-left plus half the clip size, e.g. a picker at
        // (184, 284) gives 200,300.
        mColorHex.setText(String.format("%s   %d,%d", MyViewUtils.parseColorInt(color), moveX + x, moveY + y));
    }

    private void captureInfo(int delay) {
        // The first call only captures the screen. Nothing is shown until a later move calls again
        // with mBitmap already set.
        if(mBitmap == null) {
            mBitmap = BitmapUtils.getBitmapByView(getContext());
        }else {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    showInfo();
                }
            }, delay);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        captureInfo(0);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
