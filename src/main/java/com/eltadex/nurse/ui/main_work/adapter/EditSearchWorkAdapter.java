/*
 * Shows workstation search results as a RecyclerView list of names and reports a tapped row's
 * position to a registered listener. setData stores a list without refreshing the view, updateData
 * appends to that stored list and refreshes, and getData returns the same list object. Callers can
 * therefore map a reported position back to its item. Each holder binds its TextView through
 * ButterKnife and resets its click handler on every bind.
 */
package com.eltadex.nurse.ui.main_work.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltadex.nurse.R;
import com.eltadex.nurse.bean.BeanWorkService;

import java.util.List;

public class EditSearchWorkAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<BeanWorkService.WorkstationListVOPageInfoBean.ListBean> workServiceList;
    private OnItemOnclickLitener onItemOnclickLitener;

    public EditSearchWorkAdapter(Context context) {
        this.context = context;
    }

    /**
     * This keeps a reference to the caller's list and does not call notifyDataSetChanged, so the
     * caller must refresh the view itself.
     */
    public void setData(List<BeanWorkService.WorkstationListVOPageInfoBean.ListBean> workServiceList) {
        this.workServiceList = workServiceList;
    }

    public void updateData(List<BeanWorkService.WorkstationListVOPageInfoBean.ListBean> workServiceList) {
        // setData must first have stored a non-null, modifiable list, because new items are
        // appended to it in place. For example, with 20 stored items and a 10-item page, the list
        // becomes 30 items long.
        this.workServiceList.addAll(workServiceList);
        notifyDataSetChanged();
    }

    public List<BeanWorkService.WorkstationListVOPageInfoBean.ListBean> getData() {
        return workServiceList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Myholder(LayoutInflater.from(context).inflate(R.layout.item_edit_search, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // With no list yet, getItemCount returns 0, so this check only matters if binding happens
        // anyway.
        if (workServiceList != null) {
            ((Myholder) holder).bindData(workServiceList.get(position), position);
        }

    }

    @Override
    public int getItemCount() {
        if (workServiceList != null) {
            return workServiceList.size();
        }
        return 0;
    }

    class Myholder extends RecyclerView.ViewHolder {
        @BindView(R.id.edit_search_tv_content)
        TextView tvEdit;

        public Myholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(BeanWorkService.WorkstationListVOPageInfoBean.ListBean listBean, int position) {
            tvEdit.setText(listBean.getName());

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is captured when the row is bound, and the listener must be set
                    // before the first tap.
                    onItemOnclickLitener.onItemOnclick(position);
                }
            });
        }
    }

    public void setOnItemOnclickLitener(OnItemOnclickLitener onItemOnclickLitener) {
        this.onItemOnclickLitener = onItemOnclickLitener;
    }

    public interface OnItemOnclickLitener {
        void onItemOnclick(int position);
    }
}
