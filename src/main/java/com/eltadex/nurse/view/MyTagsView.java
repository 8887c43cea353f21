/*
 * Lays out tag views in wrapped rows: the int-based setDataSingleLine waits for layout to learn
 * its width, builds each item through a caller-supplied creator, and NewtSteps appends it to the
 * current horizontal row or opens a new row when it would overflow. Rows are the children of this
 * vertical layout, and setDataMaxLine hides rows past a limit; items are also kept by index so
 * getView can find views inside them. The list-based overload and the static helper configure a
 * RecyclerView instead.
 */
package com.eltadex.nurse.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.TagsBean;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.UIUtils;
import com.eltadex.nurse.widget.flexbox.MyFlexboxLayoutManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyTagsView extends LinearLayout {

    private Context ctx;
    private MyTagsView myTagsView;
    /**
     * Last limit passed to setDataMaxLine; rows at this index or beyond are hidden.
     */
    public int maxline;

    public MyTagsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.ctx = context;
        this.setOrientation(VERTICAL);
    }

    public void setDataMaxLine(int maxline) {
        this.maxline = maxline;
        // Child i is row i, so maxline 2 keeps rows 0 and 1 and hides the rest, while 0 hides
        // every row.
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (i >= maxline) {
                view.setVisibility(GONE);
            } else {
                view.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Position must be an index placed by the int-based setDataSingleLine; for any other key
     * map.get returns null.
     */
    public <T extends View> T getView(int position, int id) {
        return map.get(position).findViewById(id);
    }

    /**
     * Row currently being filled; null means the next item opens a new row.
     */
    private LinearLayout linearLayout;
    /**
     * Width already used in the current row, counting each item's dip2px(6) margin.
     */
    int right = 0;
    Map<Integer, View> map = new HashMap<>();

    public void setDataSingleLine(RecyclerView recycler, List<TagsBean> list) {
        ImgUtils.setRvAdapterH(recycler, new MyBaseRvAdapter<TagsBean>(ctx, R.layout.item_fenleibiaoqian, list) {
            @Override
            protected void loadView(MyBaseVHolder holder, TagsBean detailsBean, int position) {
                View view = holder.getView(R.id.item_sourse_tv_end);
                // Holders are reused, so every bind sets the selected state and the im_view
                // indicator either way, and only the selected position shows them.
                if (getSelectPosition() == position) {
                    view.setSelected(true);
                    holder.setVisible(R.id.im_view, true);
                } else {
                    view.setSelected(false);
                    holder.setVisible(R.id.im_view, false);
                }
                holder.setText(R.id.item_sourse_tv_end, detailsBean.getName());
            }

            @Override
            protected void onItemClick(TagsBean bean, int position) {
                setSelectAndNotify(position);
            }
        });
    }

    public static void setFlexboxLayoutManager(RecyclerView rv, MyBaseRvAdapter adapter) {
        // setLayoutManager
        Context context = rv.getContext();
        MyFlexboxLayoutManager layoutManager = new MyFlexboxLayoutManager(context);
        // Raw numeric codes are passed for wrap, direction, item alignment and justification.
        layoutManager.setFlexWrap(1);
        layoutManager.setFlexDirection(0);
        layoutManager.setAlignItems(4);
        layoutManager.setJustifyContent(0);
        rv.setLayoutManager(layoutManager);

        // set Adapter
        rv.setAdapter(adapter);
    }


    public void setDataSingleLine(int size, MyOnClick.getview creater) {
        // Old rows are removed only when a row exists, and clearing linearLayout makes the first
        // new item open a new row.
        if (linearLayout != null) {
            this.removeAllViews();
            linearLayout = null;
        }
        // 等布局完成拿到宽度后再逐个排列
        post(new Runnable() {
            @Override
            public void run() {
                // The width is read inside the posted Runnable, after layout, so rows wrap against
                // the real width; items are built and placed in index order.
                int width = getWidth();
                for (int i = 0; i < size; i++) {
                    // The creator receives the row being filled, which is null for the first item
                    // of a build.
                    View item = creater.initView(i, linearLayout);
                    map.put(i, item);
                    NewtSteps(width, item);
                }
                // After each build only the first row stays visible, whatever limit was set
                // before.
                setDataMaxLine(1);
            }
        });

    }

    public void NewtSteps(int width, View item) {
        item.measure(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Each item is charged its measured width plus the dip2px(6) margin; with a 300 px width
        // and items of 106 px including margin, right goes 106, 212, then 212 + 106 = 318 > 300
        // opens a new row.
        int itw = item.getMeasuredWidth() + UIUtils.dip2px(6);
        int ith = item.getMeasuredHeight();
        //当前行放不下时换新行
        if (width < (right + itw)) {
            linearLayout = null;
        }
        // A new row starts at right 0, so an item wider than the whole width is still placed,
        // alone on its row.
        if (linearLayout == null) {
            right = 0;
            linearLayout = new LinearLayout(ctx);
            linearLayout.setGravity(Gravity.LEFT);
            linearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            addView(linearLayout);
        }
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.rightMargin = UIUtils.dip2px(6);
        linearLayout.addView(item, layoutParams);

        right += itw;
    }


}
