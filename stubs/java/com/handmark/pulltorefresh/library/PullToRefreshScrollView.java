/*
 * Stand-in for Android-PullToRefresh's PullToRefreshScrollView (see PullToRefreshBase): a ScrollView
 * (the layout's children go into it) that refreshes when pulled down and asks for more at its end.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

public class PullToRefreshScrollView extends PullToRefreshBase<ScrollView> {

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ScrollView createRefreshableView(Context context, AttributeSet attrs) {
        return new ScrollView(context) {
            @Override
            protected void onScrollChanged(int l, int t, int oldl, int oldt) {
                super.onScrollChanged(l, t, oldl, oldt);
                View child = getChildAt(0);
                if (child != null && t + getHeight() >= child.getHeight()) {
                    onReachedEnd();
                }
            }
        };
    }

    /** Children from the layout go into the scroll view. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (mRefreshableView != null && child != mRefreshableView) {
            mRefreshableView.addView(child, params);
        } else {
            super.addView(child, index, params);
        }
    }
}
