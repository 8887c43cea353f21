/*
 * Category picker that shows the same list in two forms: a horizontal strip and an expandable
 * flexbox grid. isOpen picks the visible form through initData, and the two arrow views open and
 * close the grid. Selecting in either adapter copies the selection to the other, notifies the
 * caller's position listener and centers the item in the strip; choosing from the grid also
 * collapses it. setData loads both adapters, selects the first item and collapses.
 */
package com.eltadex.nurse.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.Beanstudys;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.MyViewUtils;

import java.util.List;

public class DrawerView extends LinearLayout {
    private MyOnClick.position positionListener;
    /**
     * false shows the strip; true shows the grid.
     */
    boolean isOpen = false;
    private final RecyclerView mRecyclerView;
    private final RecyclerView mRecyclerViewH;
    private final View imJiantou1;
    private final View imJiantou2;
    private final MyBaseRvAdapter<Beanstudys.ListModuleClassificationBean> myBaseRvAdapter;
    private final MyBaseRvAdapter<Beanstudys.ListModuleClassificationBean> myBaseRvAdapterH;
    private final TextView moreTvtitle;

    public DrawerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_drawerview, this);
        moreTvtitle = (TextView) findViewById(R.id.item_more_tv_title);
        mRecyclerView = (RecyclerView) findViewById(R.id.rv_drawerview);
        mRecyclerViewH = (RecyclerView) findViewById(R.id.rv_drawerviewh);
        imJiantou1 = findViewById(R.id.im_srawerview);
        imJiantou2 = findViewById(R.id.im_srawerview2);
        // The first arrow opens the grid; the second, shown only while open, closes it.
        findViewById(R.id.im_srawerview).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                isOpen = true;
                initData();
            }
        });
        findViewById(R.id.im_srawerview2).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                isOpen = false;
                initData();
            }
        });
        myBaseRvAdapter = new MyBaseRvAdapter<Beanstudys.ListModuleClassificationBean>(context, R.layout.item_paihang) {
            @Override
            protected void loadView(MyBaseVHolder holder, Beanstudys.ListModuleClassificationBean javas, int position) {
                holder.setText(R.id.tv_service, javas.getName());
                TextView view = (TextView) holder.getView(R.id.tv_service);
                if (getSelectPosition() == position) {
                    view.setSelected(true);
                    MyViewUtils.setTextBold(view, true);
                } else {
                    view.setSelected(false);
                    MyViewUtils.setTextBold(view, false);
                }
            }

            // Grid clicks collapse back to the strip before syncing, so the strip is what gets
            // scrolled to the chosen item.
            @Override
            protected void onItemClick(Beanstudys.ListModuleClassificationBean data, int position) {
                setSelectAndNotify(position);
                isOpen = false;
                initData();
                myBaseRvAdapterH.setSelectAndNotify(position);
                toScroll(position);
            }
        };
        MyTagsView.setFlexboxLayoutManager(mRecyclerView, myBaseRvAdapter);
        myBaseRvAdapterH = new MyBaseRvAdapter<Beanstudys.ListModuleClassificationBean>(context, R.layout.item_paihangh) {
            @Override
            protected void loadView(MyBaseVHolder holder, Beanstudys.ListModuleClassificationBean javas, int position) {
                TextView view = (TextView) holder.getView(R.id.tv_service);
                holder.setText(R.id.tv_service, javas.getName());
                if (getSelectPosition() == position) {
                    view.setSelected(true);
                    MyViewUtils.setTextBold(view, true);
                } else {
                    view.setSelected(false);
                    MyViewUtils.setTextBold(view, false);
                }
            }

            // Strip clicks mirror the selection into the grid adapter but leave the open state
            // unchanged.
            @Override
            protected void onItemClick(Beanstudys.ListModuleClassificationBean data, int position) {
                setSelectAndNotify(position);
                myBaseRvAdapter.setSelectAndNotify(position);
                toScroll(position);
            }
        };
        ImgUtils.setRvAdapterH(mRecyclerViewH, myBaseRvAdapterH);
        initData();
    }

    /**
     * The position listener is told before scrolling starts, even if centering has to wait for a
     * layout.
     */
    private void toScroll(int position) {
        if (positionListener != null) {
            positionListener.OnClick(position);
        }
        scrollToCenter(mRecyclerViewH, position);
    }

    /**
     * When the item has no laid-out view, for example far offscreen, it scrolls that position into
     * range and retries after 300 ms. It repeats until a view exists, then centers it.
     */
    public void scrollToCenter(final RecyclerView mRecyclerView, final int position) {
        View inflate = mRecyclerView.getLayoutManager().findViewByPosition(position);
        if (inflate == null) {
            // item not laid out yet: bring it into range, then retry
            mRecyclerView.getLayoutManager().scrollToPosition(position);
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    scrollToCenter(mRecyclerView, position);
                }
            }, 300);
        } else {
            scrollToCenter(mRecyclerView, inflate);
        }
    }

    /**
     * Scrolls by the item's on-screen x minus half the list width: a list 1000 px wide with an
     * item at screen x 800 scrolls by 300.
     */
    public void scrollToCenter(View rv, View itemView) {
        final int padding = rv.getWidth() / 2;
        rv.scrollBy(MyViewUtils.getOnScreenX(itemView) - padding, 0);
    }

    /**
     * Open state: the grid is VISIBLE and the strip is passed to setVisibleP as false, the close
     * arrow as true; closed reverses these and sets the grid GONE.
     */
    private void initData() {
        if (isOpen) {
            ImgUtils.setVisibleP(false, mRecyclerViewH);
            ImgUtils.setVisibleP(true, imJiantou2);
            mRecyclerView.setVisibility(VISIBLE);

        } else {
            ImgUtils.setVisibleP(true, mRecyclerViewH);
            ImgUtils.setVisibleP(false, imJiantou2);
            mRecyclerView.setVisibility(GONE);
        }

    }

    /**
     * data must hold at least one element, since get(0) is read unconditionally. A single entry
     * puts its name in the title view instead of the grid.
     */
    public void setData(List<Beanstudys.ListModuleClassificationBean> data, MyOnClick.position positionListener) {
        if (data.size() == 1) {
            ImgUtils.setVisibleP(true, moreTvtitle);
            ImgUtils.setVisibleP(false, mRecyclerView);
        } else {
            ImgUtils.setVisibleP(false, moreTvtitle);
            ImgUtils.setVisibleP(true, mRecyclerView);
        }
        moreTvtitle.setText(data.get(0).getName());
        this.positionListener = positionListener;
        // Both selections are reset before the data is loaded, so the first item is the selected
        // one when both lists render.
        myBaseRvAdapter.setSelectPosition(0);
        myBaseRvAdapterH.setSelectPosition(0);
        myBaseRvAdapterH.setData(data);
        myBaseRvAdapter.setData(data);
        mRecyclerViewH.scrollToPosition(0);
        // More than four entries show the open arrow; four or fewer hide it, so 5 entries show it
        // and 4 do not.
        if (data.size() <= 4) {
            imJiantou1.setVisibility(GONE);
        } else {
            imJiantou1.setVisibility(VISIBLE);
        }
        // Always collapses after loading, whatever the previous state was.
        isOpen = false;
        initData();
    }


}
