/*
 * Shows a list of filter fields, each a collapsible header over a wrapping grid of selectable
 * options, and keeps the selection on the option beans themselves. loadView builds one row. The
 * first row starts expanded and shows ll_view1; the last row shows the bar whose close and confirm
 * buttons report 0 and 1 to positionListener. Tapping an option flips its isSelect flag unless
 * three options are already selected across all fields. getSelectData gathers the selected options
 * from mData for both that limit check and the caller.
 */
package com.eltadex.nurse.ui.main_study;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.eltadex.nurse.R;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.DataDictionaryBean;
import com.eltadex.nurse.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class FilterFiledAdapter extends MyBaseRvAdapter<DataDictionaryBean.DWorkstationFieldBean> {
    /**
     * Gets 0 from the close button and 1 from the confirm button; the adapter does nothing else
     * with those taps.
     */
    private final MyOnClick.position positionListener;

    public FilterFiledAdapter(Context mContext, MyOnClick.position positionListener) {
        super(mContext, R.layout.layout_filed_recyclerview);
        this.positionListener = positionListener;

    }

    @Override
    protected void loadView(final MyBaseVHolder holder, final DataDictionaryBean.DWorkstationFieldBean data, int type) {
        holder.setVisible(R.id.ll_view1,type==0);
        holder.setVisible(R.id.filter_filed_ll_sure,type ==(mData.size()-1));
        final FlexboxLayout flexboxLayout = (FlexboxLayout) holder.getView(R.id.filed_item_flexbox);
        // Set on every bind, replacing the listener left by an earlier bind of the same holder.
        holder.getView(R.id.filter_filed_bt_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                positionListener.OnClick(0);
            }
        });

        holder.getView(R.id.filter_filed_bt_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                positionListener.OnClick(1);
            }
        });


        TextView textView = (TextView) holder.getView(R.id.filed_recucler_item_tv);
        final ImageView imgNext = (ImageView) holder.getView(R.id.filed_item_img_next);
        LinearLayout filed_item_ll_title = (LinearLayout) holder.getView(R.id.filed_item_ll_title);
        imgNext.setImageDrawable(ContextCompat.getDrawable(ctx, R.mipmap.filed_down));
        textView.setText(data.getName());
        // Each bind resets the state: only the first row starts expanded, so an expand or collapse
        // made by tapping is lost when the row is bound again.
        if (type == 0) {
            flexboxLayout.setVisibility(View.VISIBLE);
            imgNext.setImageDrawable(ContextCompat.getDrawable(ctx, R.mipmap.filed_down));
        } else {
            flexboxLayout.setVisibility(View.GONE);
            imgNext.setImageDrawable(ContextCompat.getDrawable(ctx, R.mipmap.course_next));
        }
        // Toggles by reading the grid's current visibility, so no separate expanded flag is kept.
        filed_item_ll_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flexboxLayout.getVisibility() == View.VISIBLE) {
                    flexboxLayout.setVisibility(View.GONE);
                    imgNext.setImageDrawable(ContextCompat.getDrawable(ctx, R.mipmap.course_next));
                } else {
                    flexboxLayout.setVisibility(View.VISIBLE);
                    imgNext.setImageDrawable(ContextCompat.getDrawable(ctx, R.mipmap.filed_down));
                }
            }
        });

        final List<DataDictionaryBean.ChildrenBean> children = data.getChildren();
        // Cleared first because a reused holder still holds the option views of the row it showed
        // before.
        flexboxLayout.removeAllViews();
        for (int i = 0; i < children.size(); i++) {
            View viewItem = LayoutInflater.from(ctx).inflate(R.layout.layout_filed_item, null);
            final TextView tv = (TextView) viewItem.findViewById(R.id.filed_item_tv);
            final ImageView img = (ImageView) viewItem.findViewById(R.id.filed_item_img);

            final DataDictionaryBean.ChildrenBean childrenBean = children.get(i);
            // Draws the stored selection, so options picked before a rebind stay highlighted.
            if (childrenBean.isSelect()) {
                img.setVisibility(View.VISIBLE);
                tv.setBackgroundColor(Color.parseColor("#1AF84025"));
            } else {
                tv.setBackgroundColor(Color.parseColor("#F3F5F9"));
                img.setVisibility(View.GONE);
            }
            tv.setText(childrenBean.getName());


            viewItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Counts selections across all fields, not only this one. For example, with
                    // two options picked in one field and one in another, size is 3, so a fourth
                    // unselected option is refused with a toast. Tapping an already selected
                    // option still deselects it.
                    List<DataDictionaryBean.ChildrenBean> selectedIds = getSelectData();
                    if (!childrenBean.isSelect() && selectedIds.size() > 2) {
                        UIUtils.show(v.getContext(), "最多选择三项");
                    } else {
                        // The bean holds the state, and the view is only updated to match it.
                        childrenBean.setSelect(!childrenBean.isSelect());
                        if (childrenBean.isSelect()) {
                            img.setVisibility(View.VISIBLE);
                            tv.setBackgroundColor(Color.parseColor("#1AF84025"));
                        } else {
                            tv.setBackgroundColor(Color.parseColor("#F3F5F9"));
                            img.setVisibility(View.GONE);
                        }
                    }

                }
            });
            flexboxLayout.addView(viewItem);
        }
    }

    @Override
    protected void onItemClick(DataDictionaryBean.DWorkstationFieldBean data, int position) {

    }

    /**
     * Walks every field and every option in order and returns the selected beans themselves; the
     * list is empty when nothing is selected.
     */
    public List<DataDictionaryBean.ChildrenBean> getSelectData() {
        List<DataDictionaryBean.ChildrenBean> ids = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            List<DataDictionaryBean.ChildrenBean> children = mData.get(i).getChildren();
            for (int j = 0; j < children.size(); j++) {
                DataDictionaryBean.ChildrenBean childrenBean = children.get(j);
                if (childrenBean.isSelect()) {
                    ids.add(childrenBean);
                }
            }
        }
        return ids;
    }
}
