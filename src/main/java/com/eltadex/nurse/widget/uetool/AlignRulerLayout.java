/*
 * Floating ruler overlay. The whole layout receives touches, and TouchProxy turns them into move
 * callbacks. Each move drags the marker view by the change in the finger's raw coordinates and
 * passes the marker's centre point to the AlignLineView for display.
 */
package com.eltadex.nurse.widget.uetool;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import com.eltadex.nurse.R;
import com.eltadex.nurse.utils.MyViewUtils;
import com.eltadex.nurse.widget.uetool.chart.AlignLineView;
import com.eltadex.nurse.widget.uetool.sysinfo.TouchProxy;
import com.eltadex.nurse.widget.uetool.ui.UELinView;

public class AlignRulerLayout extends UELinView {
    private final View mPickerView;
    private final AlignLineView mAlignInfoView;

    /**
     * attrs are ignored; both constructors inflate the same layout.
     */
    public AlignRulerLayout(Context context, AttributeSet attrs) {
        this(context);
    }

    public AlignRulerLayout(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.dk_float_align_ruler_marker, this);

        mPickerView = findViewById(R.id.ruler_marker);

        mAlignInfoView = (AlignLineView) findViewById(R.id.info_view);
    }


    /**
     * dragX doubles as a flag: zero means the current gesture has not yet recorded a position.
     */
    int moveX, moveY, dragX, dragY;

    private TouchProxy mTouchProxy = new TouchProxy(new TouchProxy.OnTouchEventListener() {
        @Override
        public void onMove(int offsetX, int offsetY, int startX, int startY, MotionEvent event) {
            channelDrag(mPickerView, event);
        }

        @Override
        public void onDown(int startX, int startY) {

        }

        @Override
        public void onUp(int endX, int endY) {
            // Clearing dragX makes the next gesture's first move only record its start point, so
            // the marker does not jump by the distance between gestures.
            dragX = 0;
        }
    });

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mTouchProxy.onTouchEvent(this, event);
    }

    private void channelDrag(View moveView, MotionEvent event) {
        moveX = (int) event.getRawX();
        moveY = (int) event.getRawY();
        // Example: a last raw point of (100, 200) and a current one of (110, 195) move the marker
        // 10 px right and 5 px up.
        if (dragX != 0) {
            moveView.setX(moveView.getX() + moveX - dragX);
            moveView.setY(moveView.getY() + moveY - dragY);
        }
        dragX = moveX;
        dragY = moveY;
        Point centerPoint = MyViewUtils.getViewCenterPoint(moveView);
        mAlignInfoView.showInfo(centerPoint.x, centerPoint.y);
    }
}
