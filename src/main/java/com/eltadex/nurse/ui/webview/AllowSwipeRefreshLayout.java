/*
 * A SmartRefreshLayout that passes every disallow-intercept request straight to its own parent, as
 * well as handing it to the superclass.
 */
package com.eltadex.nurse.ui.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllowSwipeRefreshLayout extends SmartRefreshLayout {
    public AllowSwipeRefreshLayout(Context context) {
        super(context, null);
    }
    public AllowSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        ViewParent parent = getParent();
        // This is sent before super runs, so the parent gets the request whatever the superclass
        // does with it.
        parent.requestDisallowInterceptTouchEvent(disallowIntercept);
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }
}
