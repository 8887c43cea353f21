/*
 * Stand-in for SmartRefreshLayout 1.x (not served by any registry): the states of the layout.
 * Callers compare getState().toString() with "Refreshing" and "Loading", so the names matter.
 */
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    /** 空闲 */
    None,
    /** 下拉刷新中(圈在转) */
    Refreshing,
    /** 在内容底部上拉, 还没到触发距离 */
    PullUpToLoad,
    /** 上拉已到触发距离, 松手就加载 */
    ReleaseToLoad,
    /** 加载更多中 */
    Loading
}
