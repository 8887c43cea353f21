/*
 * Stand-in for Chris Banes' Android-PullToRefresh (com.handmark.pulltorefresh.library, not served by any
 * registry): a view that refreshes when pulled down (a SwipeRefreshLayout round the scrolling view) and
 * asks for more when scrolled to the end. Only the members the built older classes use.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public abstract class PullToRefreshBase<T extends View> extends SwipeRefreshLayout {

    /** Pull down (onPullDownToRefresh) and reaching the end (onPullUpToRefresh). */
    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    protected final T mRefreshableView;
    private OnRefreshListener2<T> listener;
    private boolean loadingMore;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRefreshableView = createRefreshableView(context, attrs);
        super.addView(mRefreshableView, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (listener != null) {
                    listener.onPullDownToRefresh(PullToRefreshBase.this);
                }
            }
        });
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public T getRefreshableView() {
        return mRefreshableView;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        this.listener = listener;
    }

    /** The end of the content was reached: asks for more, once until onRefreshComplete. */
    protected void onReachedEnd() {
        if (listener != null && !loadingMore && !isRefreshing()) {
            loadingMore = true;
            listener.onPullUpToRefresh(this);
        }
    }

    /** The refresh or the loading of more is done. */
    public void onRefreshComplete() {
        setRefreshing(false);
        loadingMore = false;
    }
}
