/*
 * Stand-in for SmartRefreshLayout 1.x (not served by any registry): told when a refresh starts
 * (pull down or autoRefresh); the receiver calls finishRefresh when done.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
