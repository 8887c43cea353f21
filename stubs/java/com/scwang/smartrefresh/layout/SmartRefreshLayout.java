/*
 * Stand-in for SmartRefreshLayout 1.x (not served by any registry): a layout that hosts one
 * content view, refreshes on a pull down (handed to android.support.v4.widget.SwipeRefreshLayout)
 * or autoRefresh, and loads more when the content can no longer scroll down (a RecyclerView
 * scrolled to its end, or a pull up there), showing a footer under the content meanwhile.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    /** 下拉刷新: 内容视图放在它里面, 由它处理下拉手势和转圈 */
    private final SwipeRefreshLayout swipe;
    private View content;
    private RefreshFooter footer;
    private RefreshState state = RefreshState.None;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean noMoreData;
    /** 上拉最远距离 / footer 高度 */
    private float footerMaxDragRate = 2f;
    /** 上拉触发加载的距离 / footer 高度 */
    private float footerTriggerRate = 1f;
    private int[] primaryColors;

    private final int touchSlop;
    private float downY;
    private float pullStartY;
    private boolean pullingUp;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        swipe = new SwipeRefreshLayout(context) {
            @Override
            public void requestDisallowInterceptTouchEvent(boolean disallow) {
                if (content == null || ViewCompat.isNestedScrollingEnabled(content)) {
                    // SwipeRefreshLayout 照办, 并往外传给 SmartRefreshLayout
                    super.requestDisallowInterceptTouchEvent(disallow);
                } else {
                    // SwipeRefreshLayout 会丢掉它; 交给 SmartRefreshLayout(或子类)决定
                    SmartRefreshLayout.this.requestDisallowInterceptTouchEvent(disallow);
                }
            }
        };
        swipe.setOnRefreshListener(this::onSwipeRefresh);
        // 内容里真正滚动的视图还能往上滚时, 不算下拉刷新
        swipe.setOnChildScrollUpCallback((parent, child) -> {
            View target = scrollTarget();
            return target != null && target.canScrollVertically(-1);
        });
        super.addView(swipe, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setRefreshFooter(new ClassicsFooter(context));
    }

    /**
     * 布局里(或代码里)加进来的视图就是内容, 放进 SwipeRefreshLayout。
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Every added view becomes the content, and the last one added wins; the library instead
        // sorts its inflated children into header, content and footer by type.
        content = child;
        swipe.addView(child, params);
        View target = findScrollable(child);
        if (target instanceof RecyclerView) {
            // 列表滑到底就加载更多
            ((RecyclerView) target).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        autoLoadMore();
                    }
                }
            });
        }
    }

    /**
     * 内容不支持嵌套滚动时(WebView、关了嵌套滚动的 RecyclerView 等), 它"别拦截"的请求到此为止,
     * 不再往外传(和 SwipeRefreshLayout 一样); 子类可以改成照传, 如 AllowSwipeRefreshLayout。
     */
    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallow) {
        if (content == null || ViewCompat.isNestedScrollingEnabled(content)) {
            super.requestDisallowInterceptTouchEvent(disallow);
        }
    }

    // ---------------- 下拉刷新 ----------------

    private void onSwipeRefresh() {
        if (state != RefreshState.None) {
            swipe.setRefreshing(false);
            return;
        }
        setState(RefreshState.Refreshing);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    /**
     * 不用手势, 直接开始刷新(转圈并通知 OnRefreshListener)。正在刷新/加载或刷新被关掉时返回 false。
     */
    public boolean autoRefresh() {
        if (!enableRefresh || state != RefreshState.None) {
            return false;
        }
        swipe.setRefreshing(true);
        onSwipeRefresh();
        return true;
    }

    @Override
    public void finishRefresh() {
        if (state == RefreshState.Refreshing) {
            setState(RefreshState.None);
        }
        swipe.setRefreshing(false);
    }

    /** delayed 毫秒后结束刷新 */
    public void finishRefresh(int delayed) {
        if (delayed > 0) {
            postDelayed(this::finishRefresh, delayed);
        } else {
            finishRefresh();
        }
    }

    // ---------------- 加载更多 ----------------

    /**
     * 直接开始加载更多(露出 footer 并通知 OnLoadMoreListener)。加载被关掉、没有更多数据、
     * 或正在刷新/加载时返回 false。
     */
    public boolean autoLoadMore() {
        if (!enableLoadMore || noMoreData || state != RefreshState.None) {
            return false;
        }
        setState(RefreshState.Loading);
        showFooter(footerHeight());
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
        return true;
    }

    @Override
    public void finishLoadMore() {
        if (state == RefreshState.Loading) {
            setState(RefreshState.None);
            showFooter(0);
        }
    }

    /** delayed 毫秒后结束加载 */
    public void finishLoadMore(int delayed) {
        if (delayed > 0) {
            postDelayed(this::finishLoadMore, delayed);
        } else {
            finishLoadMore();
        }
    }

    /** 结束加载, 并标记没有更多数据(之后不再加载, footer 显示"没有更多数据了") */
    public void finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        setNoMoreData(true);
    }

    public void setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        footer.onStateChanged(state, noMoreData);
    }

    /**
     * 内容到底后继续上拉: footer 跟着手指露出, 松手时够了触发距离就加载更多, 否则收回。
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pullingUp = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!pullingUp && canPullUp() && downY - ev.getY() > touchSlop) {
                    pullingUp = true;
                    pullStartY = ev.getY();
                    // 这次手势归 footer, 内容不再收到
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                if (pullingUp) {
                    dragFooter(pullStartY - ev.getY());
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pullingUp) {
                    pullingUp = false;
                    releaseFooter();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean canPullUp() {
        View target = scrollTarget();
        return enableLoadMore && state == RefreshState.None && target != null && !target.canScrollVertically(1);
    }

    private void dragFooter(float distance) {
        int height = footerHeight();
        // The footer follows the finger one to one, clamped between zero and height times
        // footerMaxDragRate (for a 60 px footer and rate 2, a 150 px pull shows 120 px); the
        // library damps the drag instead.
        int offset = (int) Math.max(0, Math.min(distance, height * footerMaxDragRate));
        showFooter(offset);
        setState(offset > 0 && offset >= height * footerTriggerRate ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
    }

    private void releaseFooter() {
        boolean load = state == RefreshState.ReleaseToLoad;
        setState(RefreshState.None);
        if (!load || !autoLoadMore()) {
            showFooter(0);
        }
    }

    /** footer 露出 offset 像素, 内容同样上移 */
    private void showFooter(int offset) {
        View view = footer.getView();
        view.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
        view.setTranslationY(footerHeight() - offset);
        swipe.setTranslationY(-offset);
    }

    private int footerHeight() {
        return footer.getView().getHeight();
    }

    // ---------------- 状态 ----------------

    private void setState(RefreshState newState) {
        state = newState;
        footer.onStateChanged(state, noMoreData);
        updateSwipeEnabled();
    }

    /** 上拉和加载中不让下拉刷新; 刷新中不能关(SwipeRefreshLayout 关掉会收起圈) */
    private void updateSwipeEnabled() {
        boolean enabled = enableRefresh && (state == RefreshState.None || state == RefreshState.Refreshing);
        if (swipe.isEnabled() != enabled) {
            swipe.setEnabled(enabled);
        }
    }

    @Override
    public RefreshState getState() {
        return state;
    }

    // ---------------- 设置 ----------------

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        updateSwipeEnabled();
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    public void setRefreshHeader(RefreshHeader header) {
        // Only styles the SwipeRefreshLayout circle, and the header's own view is never added or
        // shown, unlike the library, which lays the header view out above the content.
        header.applyTo(swipe);
        if (primaryColors != null) {
            swipe.setColorSchemeColors(primaryColors);
        }
    }

    public void setRefreshFooter(RefreshFooter newFooter) {
        if (footer != null) {
            removeView(footer.getView());
        }
        footer = newFooter;
        View view = newFooter.getView();
        view.setVisibility(INVISIBLE);
        super.addView(view, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (primaryColors != null) {
            newFooter.setPrimaryColors(primaryColors);
        }
        newFooter.onStateChanged(state, noMoreData);
    }

    /**
     * 下拉最远距离 = rate × 圈的停留距离。SwipeRefreshLayout 的圈最远约走到 2 × slingshot 距离,
     * 所以 slingshot = rate × 停留距离 / 2(rate 为 2 时正好是它的默认值)。
     */
    public void setHeaderMaxDragRate(float rate) {
        // Here the rate scales the circle's slingshot distance rather than the header height, as
        // the library does; for an end offset of 120 px, rate 3 gives a slingshot of 180 px.
        swipe.setSlingshotDistance(Math.max(1, Math.round(rate * swipe.getProgressViewEndOffset() / 2f)));
    }

    public void setFooterMaxDragRate(float rate) {
        footerMaxDragRate = rate;
    }

    public void setFooterTriggerRate(float rate) {
        footerTriggerRate = rate;
    }

    /** 主题色: 下拉圈的颜色, 以及 footer 的背景(和文字)颜色 */
    public void setPrimaryColors(int... colors) {
        if (colors.length == 0) {
            return;
        }
        primaryColors = colors;
        swipe.setColorSchemeColors(colors);
        footer.setPrimaryColors(colors);
    }

    // ---------------- 内容里真正滚动的视图 ----------------

    private View scrollTarget() {
        View target = findScrollable(content);
        return target != null ? target : content;
    }

    private static View findScrollable(View view) {
        if (view instanceof RecyclerView || view instanceof AbsListView || view instanceof ScrollView
                || view instanceof NestedScrollView || view instanceof WebView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
