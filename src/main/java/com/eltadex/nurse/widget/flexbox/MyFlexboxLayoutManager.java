/*
 * Lays out the items as wrapped rows and keeps every item's rect, in content coordinates, in
 * itemRects. onLayoutChildren measures all items, breaks them into lines and places each line by
 * justifyContent and alignItems; layoutVisible then attaches only the items that overlap the
 * viewport shifted by scrollY. Scrolling only moves scrollY and reruns layoutVisible on the stored
 * rects, so a changed item or setting needs a new layout.
 */
package com.eltadex.nurse.widget.flexbox;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 类说明：流式布局的 RecyclerView.LayoutManager。item 排成一行行，一行放不下就换行，整体竖直滚动。
 * 参数取值同 com.google.android.flexbox 的常量：
 * flexWrap 0 不换行、1 换行；flexDirection 0 从左到右、1 从右到左；
 * alignItems（行内竖直对齐）0 顶、1 底、2 居中、4 拉伸到行高，其它按顶；
 * justifyContent（行内水平分布）0 靠起点、1 靠终点、2 居中、3 两端对齐、4 四周等距。
 * 每次布局都会量一遍全部 item（标签列表都不长），只摆出可见的。
 */
public class MyFlexboxLayoutManager extends RecyclerView.LayoutManager {
    private static final int WRAP = 1;
    private static final int ROW_REVERSE = 1;
    private static final int ALIGN_FLEX_END = 1;
    private static final int ALIGN_CENTER = 2;
    private static final int ALIGN_STRETCH = 4;
    private static final int JUSTIFY_FLEX_END = 1;
    private static final int JUSTIFY_CENTER = 2;
    private static final int JUSTIFY_SPACE_BETWEEN = 3;
    private static final int JUSTIFY_SPACE_AROUND = 4;

    private int flexWrap = WRAP;
    private int flexDirection = 0;
    private int alignItems = ALIGN_STRETCH;
    private int justifyContent = 0;

    /** 每个 item 在整个内容里的位置（含装饰，不含 margin） */
    private final List<Rect> itemRects = new ArrayList<>();
    private int contentHeight;
    /**
     * Content offset at the top of the viewport, kept from one layout to the next.
     */
    private int scrollY;

    public MyFlexboxLayoutManager(Context context) {
    }

    public void setFlexWrap(int flexWrap) {
        this.flexWrap = flexWrap;
        // Each setter requests a new layout, because itemRects only changes in onLayoutChildren.
        requestLayout();
    }

    public void setFlexDirection(int flexDirection) {
        this.flexDirection = flexDirection;
        requestLayout();
    }

    public void setAlignItems(int alignItems) {
        this.alignItems = alignItems;
        requestLayout();
    }

    public void setJustifyContent(int justifyContent) {
        this.justifyContent = justifyContent;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // With auto measure, RecyclerView runs onLayoutChildren while measuring, when
        // getHeightMode can be UNSPECIFIED.
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Detaches every child into scrap first, so getViewForPosition below can hand back the
        // same views.
        detachAndScrapAttachedViews(recycler);
        itemRects.clear();
        int count = state.getItemCount();
        // 1. 量出每个 item
        List<View> views = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            // Every item is added and measured, even far off screen; the off-screen ones are
            // recycled again in layoutVisible.
            measureChildWithMargins(view, 0, 0);
            views.add(view);
        }
        // 2. 分行，算出每个 item 的位置
        int lineSpace = getWidth() - getPaddingLeft() - getPaddingRight();
        int y = getPaddingTop();
        int start = 0;
        while (start < count) {
            int end = start;
            int used = 0;
            int lineHeight = 0;
            while (end < count) {
                int w = outerWidth(views.get(end));
                // The first item of a line is always taken, even when it is wider than the line,
                // so the loop keeps advancing; with wrapping off nothing breaks and all items
                // share one line. Example: line width 300 and outer widths 100, 120, 110: 220
                // fits, 330 does not, so the line holds two items with 80 free.
                if (end > start && flexWrap == WRAP && used + w > lineSpace) {
                    break;
                }
                used += w;
                lineHeight = Math.max(lineHeight, outerHeight(views.get(end)));
                end++;
            }
            placeLine(views, start, end, y, lineHeight, lineSpace - used);
            y += lineHeight;
            start = end;
        }
        contentHeight = y + getPaddingBottom();
        // Clamps the kept offset to the new content: 900 of content in a view 600 high allows 0 to
        // 300, and content shorter than the view gives 0.
        scrollY = Math.max(0, Math.min(scrollY, contentHeight - visibleHeight()));
        // 3. 摆出可见的，其余回收
        layoutVisible(recycler, true);
    }

    private int outerWidth(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
    }

    private int outerHeight(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
    }

    /**
     * 一行的 item [start, end)，行顶在 y，free 为这一行剩下的宽度（不换行时可能为负）。
     */
    private void placeLine(List<View> views, int start, int end, int y, int lineHeight, int free) {
        int n = end - start;
        float pos;
        float gap = 0;
        // With 80 free and two items: end puts the first item at 80, center at 40, space between
        // adds a gap of 80, and space around uses gaps of 40 with 20 before the first item. When
        // free is not positive, space between and space around fall back to the start.
        if (justifyContent == JUSTIFY_FLEX_END) {
            pos = free;
        } else if (justifyContent == JUSTIFY_CENTER) {
            pos = free / 2f;
        } else if (justifyContent == JUSTIFY_SPACE_BETWEEN && free > 0) {
            pos = 0;
            gap = n > 1 ? free / (float) (n - 1) : 0;
        } else if (justifyContent == JUSTIFY_SPACE_AROUND && free > 0) {
            gap = free / (float) n;
            pos = gap / 2;
        } else {
            pos = 0;
        }
        for (int i = start; i < end; i++) {
            View view = views.get(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            int w = getDecoratedMeasuredWidth(view);
            int h = getDecoratedMeasuredHeight(view);
            int outerH = h + lp.topMargin + lp.bottomMargin;

            int left;
            // pos is measured from the start edge, so in reverse the same offset is counted
            // leftward from the right padding edge.
            if (flexDirection == ROW_REVERSE) {
                left = getWidth() - getPaddingRight() - Math.round(pos) - lp.rightMargin - w;
            } else {
                left = getPaddingLeft() + Math.round(pos) + lp.leftMargin;
            }

            int top;
            // lp.height below zero means match_parent or wrap_content, so only those items are
            // stretched; measureTo later uses the new height.
            if (alignItems == ALIGN_STRETCH && lp.height < 0) {
                // 没写死高度的 item 拉伸到行高
                top = y + lp.topMargin;
                h = lineHeight - lp.topMargin - lp.bottomMargin;
            } else if (alignItems == ALIGN_FLEX_END) {
                top = y + lineHeight - outerH + lp.topMargin;
            } else if (alignItems == ALIGN_CENTER) {
                top = y + (lineHeight - outerH) / 2 + lp.topMargin;
            } else {
                top = y + lp.topMargin;
            }
            // Added in adapter position order, so itemRects.get(position) finds an item's rect.
            itemRects.add(new Rect(left, top, left + w, top + h));
            pos += w + lp.leftMargin + lp.rightMargin + gap;
        }
    }

    /** 高度不限时（wrap_content 量高度）全部摆出 */
    private int visibleHeight() {
        // Under UNSPECIFIED height the viewport is the whole content, so every item counts as
        // visible.
        return getHeightMode() == View.MeasureSpec.UNSPECIFIED ? contentHeight : getHeight();
    }

    private boolean isVisible(Rect rect) {
        // Overlap test in content coordinates: a rect that ends exactly at scrollY is not visible.
        return rect.bottom > scrollY && rect.top < scrollY + visibleHeight();
    }

    /**
     * 回收移出可见区的 child，摆好留下的，再补上新进入可见区的。
     * remeasure 为 true 时留下的 child 也按算好的大小重新量（拉伸要用）。
     */
    private void layoutVisible(RecyclerView.Recycler recycler, boolean remeasure) {
        boolean[] attached = new boolean[itemRects.size()];
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            int position = getPosition(child);
            // Runs backwards because removing a child shifts the indexes of the children after it.
            if (position < 0 || position >= itemRects.size() || !isVisible(itemRects.get(position))) {
                removeAndRecycleView(child, recycler);
                continue;
            }
            attached[position] = true;
            // Needed after a full layout, since stretched items got a new height; a plain scroll
            // keeps the sizes.
            if (remeasure) {
                measureTo(child, itemRects.get(position));
            }
            layoutAt(child, itemRects.get(position));
        }
        for (int position = 0; position < itemRects.size(); position++) {
            Rect rect = itemRects.get(position);
            if (!attached[position] && isVisible(rect)) {
                View view = recycler.getViewForPosition(position);
                addView(view);
                measureTo(view, rect);
                layoutAt(view, rect);
            }
        }
    }

    private void measureTo(View view, Rect rect) {
        Rect insets = new Rect();
        calculateItemDecorationsForChild(view, insets);
        // Decoration insets are subtracted first because the rect holds the decorated size.
        view.measure(
                View.MeasureSpec.makeMeasureSpec(rect.width() - insets.left - insets.right, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(rect.height() - insets.top - insets.bottom, View.MeasureSpec.EXACTLY));
    }

    private void layoutAt(View view, Rect rect) {
        layoutDecorated(view, rect.left, rect.top - scrollY, rect.right, rect.bottom - scrollY);
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Example: contentHeight 900, height 600, scrollY 250 and dy 100 give target 300 and 50
        // consumed; returning less than dy tells RecyclerView the edge was reached.
        int target = Math.max(0, Math.min(scrollY + dy, contentHeight - getHeight()));
        int consumed = target - scrollY;
        if (consumed != 0) {
            scrollY = target;
            layoutVisible(recycler, false);
        }
        return consumed;
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return scrollY;
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return contentHeight;
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return getHeight();
    }
}
