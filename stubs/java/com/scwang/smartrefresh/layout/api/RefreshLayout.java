/*
 * Stand-in for SmartRefreshLayout 1.x (not served by any registry): what a listener gets back,
 * so it can end the refresh or load-more it was told about.
 */
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshLayout {

    RefreshState getState();

    /** 结束下拉刷新 */
    void finishRefresh();

    /** 结束加载更多 */
    void finishLoadMore();
}
