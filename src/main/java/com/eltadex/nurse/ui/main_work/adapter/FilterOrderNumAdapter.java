/*
 * Shows order-filter choices as a RecyclerView list of names and forwards a tapped row's position
 * to a FilterItemOnclickLitener. The caller supplies the list through setData, reads it back
 * through getData to resolve positions, and empties it with Clear. None of these refresh the view.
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
import com.eltadex.nurse.bean.BeanOrderNum;

import java.util.List;

public class FilterOrderNumAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<BeanOrderNum.DataBean.WorkstationOrderFilterBean> workstationOrderFilter;
    private FilterItemOnclickLitener onclickLitener;

    public FilterOrderNumAdapter(Context context) {
        this.context = context;
    }

    /**
     * The caller's list is stored by reference, so later changes to it show up here after the
     * caller refreshes the view.
     */
    public void setData(List<BeanOrderNum.DataBean.WorkstationOrderFilterBean> workstationOrderFilter) {
        this.workstationOrderFilter = workstationOrderFilter;
    }

    public List<BeanOrderNum.DataBean.WorkstationOrderFilterBean> getData() {
        return workstationOrderFilter;
    }

    /**
     * This empties the shared list in place without a refresh, and it needs a list set beforehand.
     */
    public void Clear() {
        workstationOrderFilter.clear();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.item_filter_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MyHolder) holder).bindData(workstationOrderFilter.get(position), position);
    }

    @Override
    public int getItemCount() {
        // Unlike a null-checked count, this needs setData to have run with a non-null list before
        // the RecyclerView lays out.
        return workstationOrderFilter.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_filter_tv_content)
        TextView tvContent;


        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(BeanOrderNum.DataBean.WorkstationOrderFilterBean s, int position) {
            tvContent.setText(s.getName());
            // The lambda captures the bind-time position. The listener must be set before any tap.
            itemView.setOnClickListener(view -> {
                onclickLitener.OnFilterItemOnclick(position);
            });
        }
    }

    public void setFilterItemOnClickLitener(FilterItemOnclickLitener onClick) {
        this.onclickLitener = onClick;
    }

    public interface FilterItemOnclickLitener {
        void OnFilterItemOnclick(int position);
    }
}
