/*
 * Forwards each scroll change to an optional ScrollL and, when a ScrollState is set, turns the
 * changes into 开始, 滚动 and 结束 states using isScroll and a delayed runnable.
 */
package com.eltadex.nurse.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class MyHScrollView extends HorizontalScrollView {

    public static int 开始 = 0;

    public static int 滚动 = 1;

    public static int 结束 = 2;
    private ScrollL scrollListener = null;
    private ScrollState scrollStateListener;

    public MyHScrollView(Context context) {
        super(context);
    }

    public MyHScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyHScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScrollL(ScrollL scrollListener) {
        this.scrollListener = scrollListener;
    }

    boolean isScroll = false;
    private Runnable runnable;

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {

        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            scrollListener.onScroll(l, t, oldl, oldt);
        }
        if (scrollStateListener != null) {
            // The first change after idle reports only 开始 and posts no timer. Each later change
            // reports 滚动 and restarts a 200 ms timer, so 结束 fires 200 ms after the last change and
            // isScroll goes back to false.
            if (!isScroll) {
                scrollStateListener.onScrollStateChanged(开始);
                isScroll = true;
            } else {
                scrollStateListener.onScrollStateChanged(滚动);
                // Cancelling the previous runnable keeps only one 结束 pending at a time.
                removeCallbacks(runnable);
                postDelayed(runnable = new Runnable() {
                    @Override
                    public void run() {
                        isScroll = false;
                        scrollStateListener.onScrollStateChanged(结束);
                    }
                }, 200);
            }

        }

    }


    public interface ScrollL {

        void onScroll(int l, int t, int oldl, int oldt);
    }

    public interface ScrollState {

        void onScrollStateChanged(int a);
    }

    public void setScrollState(ScrollState mScrollState) {
        this.scrollStateListener = mScrollState;
    }
}
