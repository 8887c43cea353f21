/*
 * Channel editor with two grids: selected channels in mRecy and unselected ones in mRecyNo, each
 * backed by a MyBaseRvAdapter of BeanFirstChanner. The header text toggles edit mode. Outside edit
 * mode, tapping a selected item reports its id to the listener. Inside edit mode, a tap moves the
 * item to the unselected grid and drags reorder the selected grid. Tapping an unselected item
 * moves it back in either mode. Both kinds of move share isLoading, which blocks the next move for
 * 500 ms.
 */
package com.eltadex.nurse.widget.channel;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.BeanFirstChanner;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.UIUtils;

import java.util.Collections;
import java.util.List;

public class MyChannelViewPlus extends LinearLayout {

    /**
     * adapter holds the selected channels and neiAdapter the unselected ones; both are created in
     * init.
     */
    private MyBaseRvAdapter adapter;
    private MyBaseRvAdapter neiAdapter;
    private MyOnClick.title itemClickListener;
    /**
     * Read by loadView, onItemClick and getMovementFlags, so toggling it changes the delete icons,
     * tap behaviour and dragging together.
     */
    private boolean isEditMode = false;
    /**
     * Set after each move between the grids and cleared by a 500 ms delayed post, so no second
     * move can start within that time.
     */
    private boolean isLoading;


    public MyChannelViewPlus(final Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(final Context ctx) {

        LayoutInflater.from(ctx).inflate(R.layout.layout_channelview, this);
        final TextView tv = (TextView) findViewById(R.id.channle_tv);
        final TextView tvDesc = (TextView) findViewById(R.id.tv_desc);
        final RecyclerView mRecy = (RecyclerView) findViewById(R.id.channel_recyclerview);
        final RecyclerView mRecyNo = (RecyclerView) findViewById(R.id.channel_recyclerviewno);
        mRecy.setLayoutManager(new GridLayoutManager(ctx, 3));
        tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                isEditMode = !isEditMode;
                if (isEditMode) {
                    // The event is reported only when edit mode is entered.
                    EventReportingUtils.saveEventInfo(ctx, "XE1001", "20XE1001-003");
                    tv.setText("完成");
                    tvDesc.setText("拖拽可以排序");
                } else {
                    tv.setText("编辑");
                    tvDesc.setText("点击进入频道");
                }
                // Clears the highlight on every selected channel, then redraws the grid so the
                // delete icons follow the new mode.
                List<BeanFirstChanner> list = adapter.getData();
                for (int i = 0; i < list.size(); i++) {
                    BeanFirstChanner channnerBean = list.get(i);
                    channnerBean.setIsLight(0);
                }
                adapter.notifyDataSetChanged();
            }
        });
        /*已选*/

        adapter = new MyBaseRvAdapter<BeanFirstChanner>(ctx, R.layout.item_channel_my) {
            @Override
            protected void loadView(MyBaseVHolder holder, BeanFirstChanner bean, int position) {
                String name = bean.getArticleClassification();
                TextView textView = (TextView) holder.getView(R.id.my_channel_tv);
                textView.setText(name);
                // isLight 1 marks the highlighted channel with the accent colour; any other value
                // uses the normal text colour.
                if (bean.getIsLight() == 1) {
                    textView.setTextColor(Color.parseColor("#F84025"));
                } else {
                    textView.setTextColor(Color.parseColor("#222222"));
                }
                // The delete icon is shown only in edit mode.
                holder.setVisible(R.id.my_channel_img, isEditMode);
            }

            @Override
            protected void onItemClick(final BeanFirstChanner bean, int position) {
                if (!isEditMode) {
                    if (itemClickListener != null) {
                        itemClickListener.OnClick(bean.getId());
                    }
                } else {/*编辑*/
                    List<BeanFirstChanner> list = adapter.getData();
                    // At least one channel must stay selected, so the last one cannot be moved
                    // out.
                    if (list.size() == 1) {
                        UIUtils.show(ctx, "请最少保存一个");
                        return;
                    }
                    if (isLoading) {
                        return;
                    }
                    final List<BeanFirstChanner> mList = neiAdapter.getData();
                    // The contains check relies on BeanFirstChanner equality to skip an item
                    // already in the unselected list; the item is appended there before it is
                    // removed here.
                    if (!mList.contains(bean)) {
                        mList.add(bean);
                        neiAdapter.setData(mList);
                        adapter.removeItem(position, mRecy);
                        isLoading = true;
                        mRecy.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                isLoading = false;
                            }
                        }, 500);
                    }
                }
            }
        };
        mRecy.setAdapter(adapter);

        ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Items can be dragged in any direction only in edit mode, and never when just one
                // is left. A swipeFlags value of 0 turns swiping off.
                int dragFlags = isEditMode ? ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT : 0;
                if (adapter.getData().size() == 1) {
                    dragFlags = 0;
                }
                int swipeFlags = 0;
                return makeMovementFlags(dragFlags, swipeFlags);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                int fromPosition = viewHolder.getAdapterPosition();//得到拖动ViewHolder的position
                int toPosition = target.getAdapterPosition();//得到目标ViewHolder的position
                // onMove runs each time the drag crosses an item, so successive swaps carry the
                // item step by step. Dragging from 0 to 2 swaps 0 with 1, then 1 with 2.
                Collections.swap(adapter.getData(), fromPosition, toPosition);
                adapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                int position = viewHolder.getAdapterPosition();//获取ViewHolder的position
                adapter.getData().remove(position);//移除集合中位置为position的数据
                adapter.notifyItemRemoved(position);//告知adapter，第position项数据已移除。
            }
        };
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(mRecy);
        //未选
        neiAdapter = new MyBaseRvAdapter<BeanFirstChanner>(ctx, R.layout.item_channel_my2) {
            @Override
            protected void loadView(MyBaseVHolder holder, BeanFirstChanner bean, int position) {
                String name = bean.getArticleClassification();
                // The "+ " prefix marks the channel as one that can be added.
                holder.setText(R.id.my_channel_tv, "+ " + name);
            }

            @Override
            protected void onItemClick(BeanFirstChanner bean, int position) {
                List<BeanFirstChanner> list = adapter.getData();
                // Duplicates are skipped before the shared lock is checked; the item is appended
                // to the selected list, then removed from this grid.
                if (!list.contains(bean)) {
                    if (isLoading) {
                        return;
                    }
                    list.add(bean);
                    adapter.setData(list);
                    neiAdapter.removeItem(position, mRecyNo);
                    isLoading = true;
                    mRecyNo.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            isLoading = false;
                        }
                    }, 500);
                }
            }
        };
        ImgUtils.setRvAdapter(mRecyNo, new GridLayoutManager(ctx, 3), neiAdapter);
    }

    public void setOnItem(MyOnClick.title itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Both setters need the adapters that init creates, which the constructor always builds.
     */
    public void setSelectData(List<BeanFirstChanner> list) {
        adapter.setData(list);
    }

    public void setNoSelectData(List<BeanFirstChanner> list) {
        neiAdapter.setData(list);
    }


    /**
     * Lets the caller read the selected channels in their current order after editing.
     */
    public List<BeanFirstChanner> getSelectData() {
        return adapter.getData();
    }

    public List<BeanFirstChanner> getNoSelectData() {
        return neiAdapter.getData();
    }


}
