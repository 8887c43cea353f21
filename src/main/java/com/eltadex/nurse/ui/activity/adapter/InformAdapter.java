/*
 * Feeds a RecyclerView with a list of BeanInform rows followed by one footer row that reports
 * paging status. getItemViewType marks the last position as the footer, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder either shows a row's name or sets the footer
 * text from hasMore. updateList appends a page and redraws everything. Once no more data remains,
 * a delayed task on the main looper hides the footer and sets fadeTips, which callers read through
 * isFadeTips.
 */
package com.eltadex.nurse.ui.activity.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltadex.nurse.R;
import com.eltadex.nurse.bean.BeanInform;

import java.util.ArrayList;
import java.util.List;

public class InformAdapter extends RecyclerView.Adapter {
    private int normalType = 0;
    private int footType = 1;

    private Context context;
    private boolean hasMore = true;
    private List<BeanInform> datas;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean fadeTips = false;
    /**
     * datas must be non-null because getItemCount reads its size before any row is bound; the list
     * is kept by reference, so updateList appends into the caller's own list until resetDatas
     * replaces it.
     */
    public InformAdapter( Context context, List<BeanInform> datas, boolean hasMore) {
        this.datas = datas;
        this.context = context;
        this.context = context;
        this.hasMore = hasMore;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == normalType) {
            return  new MyHolder(LayoutInflater.from(context).inflate(R.layout.item_inform, parent, false));
        } else {
            return new FootHolder(LayoutInflater.from(context).inflate(R.layout.item_pull_footview, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyHolder) {
            final MyHolder viewHolder = (MyHolder) holder;
            viewHolder.bindData(datas.get(position), position);

        } else {
            final FootHolder footHolder = (FootHolder) holder;
            footHolder.tips.setVisibility(View.VISIBLE);
            if (hasMore) {//是否有更多数据
                fadeTips = false;
                // With no rows the text is left unchanged, so the footer keeps whatever it showed
                // before.
                if (datas.size() > 0) {
                    footHolder.tips.setText("正在加载更多...");
                }
            } else {
                if (datas.size() > 0) {
                    footHolder.tips.setText("没有更多数据了");
                    // After 500 ms the footer hides, fadeTips becomes true and hasMore is set back
                    // to true, so the next footer bind shows the loading text until updateList
                    // passes a new flag.
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            footHolder.tips.setVisibility(View.GONE);
                            fadeTips = true;
                            hasMore = true;
                        }
                    }, 500);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot is added for the footer: with 3 rows the count is 4, positions 0 to 2 are
        // rows and position 3 is the footer.
        return datas.size() + 1;
    }

    @SuppressWarnings("unchecked")
    public int getRealLastPosition() {
        // Equals the footer's position, since rows occupy 0 to size minus 1.
        return datas.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == getItemCount() - 1) {
            return footType;
        } else {
            return normalType;
        }
    }

    public boolean isFadeTips() {
        return fadeTips;
    }

    /**
     * 重置数据
     */
    public void resetDatas() {
        // Swaps in a fresh empty list without notifying the view, so a following updateList call
        // is what redraws it.
        datas = new ArrayList<>();
    }

    /**
     * 更新数据
     *
     * @param newDatas
     * @param hasMore  是否有更多数据
     */
    @SuppressWarnings("unchecked")
    public void updateList(List<BeanInform> newDatas, boolean hasMore) {
        if (newDatas != null) {
            datas.addAll(newDatas);
        }
        this.hasMore = hasMore;
        notifyDataSetChanged();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_message_tv_name)
        TextView tvName;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @SuppressWarnings("unchecked")
        public void bindData(BeanInform data, int position) {
            tvName.setText(data.getName());
        }
    }

    class FootHolder extends RecyclerView.ViewHolder {
        private TextView tips;

        public FootHolder(View view) {
            super(view);
            tips = (TextView) view.findViewById(R.id.pull_tv_footview);
        }
    }
}
