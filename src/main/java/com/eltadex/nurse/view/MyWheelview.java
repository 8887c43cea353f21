/*
 * Uses a RecyclerView as a vertical picker wheel. A LinearSnapHelper settles an item at the center
 * after each scroll. An idle-state scroll listener sets the snapped item's text to size 16 and
 * every other visible item to 12. After the first layout, the view's height is set to childNum
 * times the first row's height. setRvAdapter(List) builds an adapter that starts with position 2
 * selected, then passes it to setRvAdapter(adapter), which does the wiring.
 */
package com.eltadex.nurse.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.MyViewUtils;
import com.eltadex.nurse.widget.channel.ChannelAttr;

import java.util.List;

public class MyWheelview extends RecyclerView {
    private final MyWheelview rvView;
    private final Context ctx;
    /**
     * Number of rows the wheel is sized to show; with 40 px rows the height becomes 200 px.
     */
    private int childNum = 5;
    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    /**
     * Kept so a repeated setRvAdapter call can remove the previous listener before adding a new
     * one.
     */
    private OnScrollListener scrollListener;

    public MyWheelview(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.ctx = context;
        this.rvView = this;
    }

    public void setRvAdapter(List<ChannelAttr> data) {
        MyBaseRvAdapter<ChannelAttr> adapter = new MyBaseRvAdapter<ChannelAttr>(ctx, R.layout.layout_wheelitem, data) {
            @Override
            protected void loadView(MyBaseVHolder vh, ChannelAttr item, int position) {
                TextView tv_name = (TextView) vh.getView(R.id.tv_name);
                // The position is appended to the channel text, so channel "A" at position 3 shows
                // "A3".
                tv_name.setText(item.getChannel() + position);
                if (getSelectPosition() == position) {
                    MyViewUtils.setTextSize(tv_name,16);
                } else {
                    MyViewUtils.setTextSize(tv_name,12);
                }
            }
            @Override
            protected void onItemClick(ChannelAttr data, int position) {
                // A tap passes the tapped position to removeItem.
                removeItem(position);
            }
        };
        // Position 2 is the middle of five rows when the first item sits at the top, matching the
        // initially centered slot.
        adapter.setSelectPosition(2);

        rvView.setRvAdapter(adapter);
    }

    public void setRvAdapter(final MyBaseRvAdapter adapter) {
        //1.设置布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(ctx);
        ImgUtils.setRvAdapter(rvView, manager, adapter);
        // Posted so it runs after layout, when child 0 has a measured height; with no children the
        // height is left unchanged.
        rvView.post(new Runnable() {
            @Override
            public void run() {
                if (rvView.getChildCount() == 0) {
                    return;
                }
                MyViewUtils.setViewWH(rvView,rvView.getWidth(),rvView.getChildAt(0).getHeight()*childNum);
            }
        });


        // SnapHelper returns early when it is attached to the same RecyclerView again, so repeated
        // setRvAdapter calls do not attach it twice.
        snapHelper.attachToRecyclerView(rvView);//有这个就CenterView
        if (scrollListener != null) {
            rvView.removeOnScrollListener(scrollListener);
        }
        scrollListener = new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Sizes are updated only once scrolling stops. findSnapView gives the child
                // nearest the center, and each visible child is compared against it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View snapView = snapHelper.findSnapView(rvView.getLayoutManager());
                    for (int i = 0; i < rvView.getChildCount(); i++) {
                        TextView tv_name = (TextView) rvView.getChildAt(i).findViewById(R.id.tv_name);
                        if (rvView.getChildAt(i) == snapView) {
                            MyViewUtils.setTextSize(tv_name,16);
                        } else {
                            MyViewUtils.setTextSize(tv_name,12);
                        }
                    }
                }
            }
        };
        rvView.addOnScrollListener(scrollListener);

    }




}
