/*
 * Stand-in for SmartRefreshLayout 1.x (not served by any registry): a refresh header. Here the
 * pull-down spinner is the one of android.support.v4.widget.SwipeRefreshLayout, so a header
 * decides how that spinner looks.
 */
package com.scwang.smartrefresh.layout.api;

import android.support.v4.widget.SwipeRefreshLayout;

public interface RefreshHeader {

    /** 给下拉刷新的圈定样式(大小、颜色、背景等) */
    void applyTo(SwipeRefreshLayout spinner);
}
