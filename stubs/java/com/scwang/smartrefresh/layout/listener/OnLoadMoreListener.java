/*
 * Stand-in for SmartRefreshLayout 1.x (not served by any registry): told when a load-more starts
 * (the content reached its end, or a pull up there); the receiver calls finishLoadMore when done.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
