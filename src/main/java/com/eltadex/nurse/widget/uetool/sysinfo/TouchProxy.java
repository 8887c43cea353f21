/*
 * Tracks one pointer in raw screen coordinates, so the offsets are not affected by the view moving
 * while it is dragged. Down records the start and last points, each move reports the step since
 * the previous event, and up or cancel reports the final point.
 */
package com.eltadex.nurse.widget.uetool.sysinfo;

import android.view.MotionEvent;
import android.view.View;

/** Turns a view's touch events into down / move / up calls with raw screen positions (the floating tools drag with it). */
public class TouchProxy {

    public interface OnTouchEventListener {
        void onMove(int offsetX, int offsetY, int startX, int startY, MotionEvent event);

        void onDown(int startX, int startY);

        void onUp(int endX, int endY);
    }

    private final OnTouchEventListener listener;
    private int startX, startY, lastX, lastY;

    public TouchProxy(OnTouchEventListener listener) {
        this.listener = listener;
    }

    public boolean onTouchEvent(View v, MotionEvent event) {
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = lastX = x;
                startY = lastY = y;
                listener.onDown(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // Offsets are per event, not cumulative: moving from 100 to 130 and then to 150
                // gives offsets 30 and then 20, while startX stays 100.
                listener.onMove(x - lastX, y - lastY, startX, startY, event);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                listener.onUp(x, y);
                break;
        }
        // Consumes every event so the view keeps receiving the rest of the gesture.
        return true;
    }
}
