/*
 * Computes each grid cell's offsets from its column and row, which it gets from the
 * GridLayoutManager's span lookup.
 */
package com.eltadex.nurse.view;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * GridLayoutManager 的间距：列与列之间 horizontalSpacing，行与行之间 verticalSpacing，
 * 左右外边 edgeSpacing；includeEdge 为 true 时第一行上方和最后一行下方也留 verticalSpacing。
 * 每列分到的横向间距相同，所以各列宽度一致。
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontalSpacing;
    private final int verticalSpacing;
    private final int edgeSpacing;
    private final boolean includeEdge;

    public GridItemDecoration(int horizontalSpacing, int verticalSpacing) {
        this(horizontalSpacing, verticalSpacing, 0, false);
    }

    public GridItemDecoration(int horizontalSpacing, int verticalSpacing, int edgeSpacing, boolean includeEdge) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.edgeSpacing = edgeSpacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Other layout managers get no offsets at all.
        if (!(parent.getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }
        int position = parent.getChildAdapterPosition(view);
        // A view without an adapter position, such as one being removed, keeps zero offsets.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();
        int spanCount = manager.getSpanCount();
        GridLayoutManager.SpanSizeLookup lookup = manager.getSpanSizeLookup();
        int column = lookup.getSpanIndex(position, spanCount);
        int row = lookup.getSpanGroupIndex(position, spanCount);
        int lastRow = lookup.getSpanGroupIndex(state.getItemCount() - 1, spanCount);

        // 每个 item 分到的左右间距之和
        int perItem = (2 * edgeSpacing + (spanCount - 1) * horizontalSpacing) / spanCount;
        // With edgeSpacing 0, horizontalSpacing 30 and 3 columns, perItem is 20; the lefts are 0,
        // 10, 20 and the rights are 20, 10, 0, so every inner gap is 30.
        outRect.left = edgeSpacing + column * (horizontalSpacing - perItem);
        outRect.right = perItem - outRect.left;

        outRect.top = row == 0 && includeEdge ? verticalSpacing : 0;
        // Every row above the last gets spacing below it; the last row gets it only when
        // includeEdge is set.
        outRect.bottom = row < lastRow || includeEdge ? verticalSpacing : 0;
    }
}
