/*
 * Stand-in for SmartRefreshLayout 1.x (not served by any registry): the plain text footer
 * ("上拉加载更多" / "释放立即加载" / "正在加载..." / "没有更多数据了").
 */
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * A bare TextView that only swaps its text, unlike the library's ClassicsFooter, which also shows
 * an arrow and a spinning progress icon.
 */
public class ClassicsFooter extends TextView implements RefreshFooter {

    public ClassicsFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setMinHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics()));
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        setTextColor(Color.parseColor("#666666"));
        onStateChanged(RefreshState.None, false);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(RefreshState state, boolean noMoreData) {
        if (noMoreData) {
            setText("没有更多数据了");
        } else if (state == RefreshState.Loading) {
            setText("正在加载...");
        } else if (state == RefreshState.ReleaseToLoad) {
            setText("释放立即加载");
        } else {
            setText("上拉加载更多");
        }
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
        if (colors.length > 1) {
            setTextColor(colors[1]);
        }
    }
}
