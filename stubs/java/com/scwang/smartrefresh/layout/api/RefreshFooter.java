/*
 * Stand-in for SmartRefreshLayout 1.x (not served by any registry): a load-more footer, a view
 * shown under the content while pulling up at its end and while loading.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshFooter {

    View getView();

    /** 布局状态或"没有更多数据"变了, footer 据此换文字 */
    void onStateChanged(RefreshState state, boolean noMoreData);

    /** 主题色: colors[0] 为背景, colors[1](有的话)为文字颜色 */
    void setPrimaryColors(int... colors);
}
