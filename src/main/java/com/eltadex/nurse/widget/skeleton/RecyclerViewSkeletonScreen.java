/*
 * Shows shimmering placeholder rows in a RecyclerView in place of a real adapter, then restores
 * that adapter. The constructor builds a skeleton adapter with count dummy items, each a
 * ShimmerLayout from layout_shimmer wrapping one inflated copy of the given item layout. show and
 * hide only swap which adapter the RecyclerView holds.
 */
package com.eltadex.nurse.widget.skeleton;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.utils.ZzTool;

import java.util.List;

/**
 * RecyclerView的骨架屏
 */
public class RecyclerViewSkeletonScreen {
    private final RecyclerView mRecyclerView;
    private final MyBaseRvAdapter mSkeletonAdapter;
    private final RecyclerView.Adapter mActualAdapter;

    public RecyclerViewSkeletonScreen(RecyclerView recyclerView, RecyclerView.Adapter adapter, int count, final int mItemResID) {
        this.mRecyclerView = recyclerView;
        this.mActualAdapter = adapter;
        Context context = recyclerView.getContext();
        // The strings are placeholders; only count decides how many skeleton rows appear.
        List<String> listByCount = ZzTool.getListByCount(count, "数据");
        mSkeletonAdapter = new MyBaseRvAdapter<String>(context, R.layout.layout_shimmer, listByCount) {
            @Override
            protected void loadView(MyBaseRvAdapter<String>.MyBaseVHolder VHolder, String s, int i) {
                ShimmerLayout shimmerLayout = (ShimmerLayout) VHolder.itemView;
                shimmerLayout.setShimmerAnimationDuration(1000);
                shimmerLayout.setShimmerAngle(0);
                shimmerLayout.setShimmerColor(Color.parseColor("#a2878787"));
                shimmerLayout.startShimmerAnimation();
                // Without clearing, rebinding a recycled holder would stack another copy of the
                // item layout inside the same shimmer.
                shimmerLayout.removeAllViews();
                shimmerLayout.addView(LayoutInflater.from(ctx).inflate(mItemResID, shimmerLayout, false));
            }

            @Override
            protected void onItemClick(String s, int position) {

            }
        };
    }

    public void show() {
        mRecyclerView.setAdapter(mSkeletonAdapter);
    }

    public void hide() {
        mRecyclerView.setAdapter(mActualAdapter);
    }
}
