/*
 * A WebView that keeps its parents from intercepting a drag until the page cannot scroll further
 * sideways, then lets them take over.
 */
package com.eltadex.nurse.ui.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public class ScrollConflictWebView extends WebView {
    /**
     * Holds the clampedX flag of the last over-scroll, meaning a horizontal scroll hit a content
     * edge; it is reset on each ACTION_DOWN.
     */
    private boolean 判断依据 = false;


    public ScrollConflictWebView(Context context) {
        super(context);
    }

    public ScrollConflictWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                判断依据 = false;
                this.requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // While not clamped, parents stay blocked; once a sideways scroll hits an edge,
                // the next move releases them so an ancestor can intercept the swipe.
                this.requestDisallowInterceptTouchEvent(!判断依据);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
            default:
                this.requestDisallowInterceptTouchEvent(false);
                break;
        }

        return super.onTouchEvent(event);
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        判断依据 = clampedX;
    }
}
