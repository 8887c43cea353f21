/*
 * Lists the user's coupons, filtered by use status through three tabs. The tab index maps to the
 * useStatus code sent to the server: 0 gives 2, 1 gives 1, and any other index gives 3. Each tab
 * change refetches the first page and records two analytics events. A response replaces the
 * adapter data, showing an empty view when the list is null or empty, and onActivityResult
 * refetches with the current tab. SpaceItemDecoration adds a gap above every item except the
 * first.
 */
package com.eltadex.nurse.ui.main_me.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.eltadex.nurse.R;
import com.eltadex.nurse.base.BaseActivity;
import com.eltadex.nurse.bean.BeanCoupon;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.ui.main_me.adapter.CouponAdapter;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.JsonUtilsObj;
import com.eltadex.nurse.utils.UIUtils;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.widget.indicator.MyTabLayout;

import java.util.List;

import butterknife.BindView;

/**
 * 我的卡劵
 */
public class CouponActivity extends BaseActivity {
    @BindView(R.id.coupon_rv)
    RecyclerView rv;
    private CouponAdapter couponAdapter;
    @BindView(R.id.tablayout)
    MyTabLayout tvExprired;

    /**
     * Holds the status code sent by initData. It starts at 2 so that the first request matches tab
     * 0, which is titled as unused.
     */
    private int useStatus = 2;//1已使用 2未使用 3已过期
    /**
     * Indexed by tab position, not by useStatus. For example, tab 1 sends useStatus 1 and reports
     * title[1], while tab 0 sends 2 and reports title[0].
     */
    String[] title = new String[]{"未使用", "已使用", "已过期"};

    @Override
    public void initView() {
        initBar();
        rv.setLayoutManager(new LinearLayoutManager(this));
        couponAdapter = new CouponAdapter(this);
        // Converts 15 dp to pixels once; the decoration applies this value between items.
        rv.addItemDecoration(new SpaceItemDecoration(UIUtils.dip2px(15)));
        initData();
        EventReportingUtils.saveEventInfo(ctx, "F000013", "20XF013-001");//查看我的卡卷
    }

    private void initBar() {
        setNormalStatusBar("卡劵");
        // Every branch sets useStatus before calling initData, because initData reads the field
        // when it builds the request body.
        tvExprired.setOnChecked(new MyTabLayout.OnChecked() {
            @Override
            public void OnChecked(int index) {
                if (index == 0) {
                    useStatus = 2;
                    initData();
                } else if (index == 1) {
                    useStatus = 1;
                    initData();
                } else {
                    useStatus = 3;
                    initData();
                }
                //点击切换tab埋点
                EventReportingUtils.saveEventInfo(ctx, "F000013", "20XF013-002", new JsonUtilsObj()
                        .add("navigationId", useStatus).add("navigationName", title[index]));

                EventReportingUtils.saveEventInfo(ctx, "F000013", "20XF013-003", new JsonUtilsObj()
                        .add("navigationId", useStatus).add("navigationName", title[index])
                );
            }
        });

        //进入后面页面埋点
        EventReportingUtils.saveEventInfo(ctx, "F000013", "20XF013-003", new JsonUtilsObj()
                .add("navigationId", useStatus).add("navigationName", title[0]));

    }

    /**
     * Always requests page 1 with 20 items, so only the first 20 coupons of a status are shown.
     * pageNum and pageSize are sent as strings, while useStatus is sent as a number.
     */
    private void initData() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("pageNum", "1");
        jsonObject.addProperty("pageSize", "20");
        jsonObject.addProperty("useStatus", useStatus);
        MyNetClient.get().listUserNurseCouponApp(jsonObject, new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String result) {
                BeanCoupon beanCoupon = JsonUtils.bean(result, BeanCoupon.class);
                List<BeanCoupon.ListBean> list = beanCoupon.getList();
                // The empty view is added or removed before setData, so the adapter shows the
                // placeholder only while the current status has no coupons.
                if (ZzTool.isNull(list))
                    couponAdapter.addEmptyView(ZzTool.getEmptyView1(rv, R.drawable.icon_youhuijuantu));
                else couponAdapter.removeEmptyView();
                couponAdapter.setData(list);
                // The adapter is attached on every response; the first response is what first puts
                // it on the RecyclerView.
                rv.setAdapter(couponAdapter);
            }

            @Override
            public void onReceiveError(String errorMsg, int code) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon;
    }

    /**
     * Adds a fixed top offset to list items so that consecutive coupons are separated.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        private int space;

        public SpaceItemDecoration(int sp) {
            this.space = sp;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Position 0 gets no offset, so the space appears only between items. With 15 dp,
            // items 1, 2 and onward each get 15 dp above them, and item 0 sits at the top edge.
            if (parent.getChildLayoutPosition(view) != 0) {
                outRect.top = space;
            }
        }
    }

}
