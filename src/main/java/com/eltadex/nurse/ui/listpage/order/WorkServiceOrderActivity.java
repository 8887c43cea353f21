/*
 * One page serves both the 发单 and the 接单 order lists, told apart by orderType, which setLister
 * reads from getArguments(). setLister also reads the "type" and "targetUserId" intent extras,
 * which can preselect a status tab, and installs the tab and back-press listeners. loadData sends
 * the status, page, size, orderType and an optional targetUserId. It also hands orderType to
 * ServiceOrderAdapter, so taps record events and build links with the same type. For this,
 * loadData needs loadAdapter to have created serviceOrderAdapter.
 */
package com.eltadex.nurse.ui.listpage.order;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.eltadex.nurse.R;
import com.eltadex.nurse.base.ListPage;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.BeanWorkOrder;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.widget.indicator.MyTabLayout;

import java.util.List;

/**
 * @Description: 工作台->发单
 */
public class WorkServiceOrderActivity extends ListPage<BeanWorkOrder.PageListBean.ListBean> {
    /**
     * Bound from R.id.tablayout by WorkServiceOrderActivity_ViewBinding, and used in setLister to
     * install the listener and preselect a tab.
     */
    MyTabLayout mTabLayout;
    /**
     * Kept so that loadData can hand it the current orderType before each request.
     */
    private ServiceOrderAdapter serviceOrderAdapter;

    public WorkServiceOrderActivity(Context context) {
        super(context);
    }

    @Override
    protected MyBaseRvAdapter<BeanWorkOrder.PageListBean.ListBean> loadAdapter() {
        getEmptyAct().ShowLine(true);
        serviceOrderAdapter = new ServiceOrderAdapter(ctx);
        return serviceOrderAdapter;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_service_order1;
    }

    @Override
    public void setLister() {
        mTabLayout.setOnChecked(new MyTabLayout.OnChecked() {
            @Override
            public void OnChecked(int position) {
                //发单和接单共用这个页面，通过 orderType区分
                if ("2".equals(orderType)) {
                    // The event suffix is the position plus 2, so tab 0 logs -002 and tab 3 logs
                    // -005.
                    EventReportingUtils.saveEventInfo(ctx, "D0000014", "D0000014-00" + (position + 2));
                } else {
                    EventReportingUtils.saveEventInfo(ctx, "D0000013", "D0000013-00" + (position + 2));
                }
                // Only positions 0 to 3 change orderStatus and reload. Any other position records
                // the event but triggers no load.
                if (position == 0) {
                    orderStatus = "";
                    mParentloadData(false);
                } else if (position == 1) {
                    orderStatus = "6";
                    mParentloadData(false);
                } else if (position == 2) {
                    orderStatus = "1";
                    mParentloadData(false);
                } else if (position == 3) {
                    orderStatus = "99";
                    mParentloadData(false);
                }
            }
        });


        // The manager page's header hands the status filter it was opened from: its tab is
        // preselected and the first load asks for it.
        int preset = java.util.Arrays.asList("all", "wait", "sucessed", "cancel")
                .indexOf(ActTo.GetAct(ctx).getIntent().getStringExtra("type"));
        // indexOf returns -1 for a missing or unknown extra and 0 for "all". Both cases keep the
        // empty status and the current tab. For example, "cancel" gives index 3, which selects
        // status "99" and tab 3.
        if (preset > 0) {
            orderStatus = new String[]{"", "6", "1", "99"}[preset];
            mTabLayout.setSelectPosition(preset);
        }
        // Unlike WorkMyOrderActivity, targetUserId comes from the intent rather than from
        // getArguments().
        targetUserId = ActTo.GetAct(ctx).getIntent().getStringExtra("targetUserId");
        // Replaces the "1" default with the page arguments. A null argument then makes every
        // "2".equals check false, which selects the D0000013 events.
        orderType = getArguments();

        KLog.log("orderType", orderType, targetUserId, targetUserId);

        getEmptyAct().setFinishListener(new MyOnClick.onBackPressed() {
            @Override
            public void onBackPressed() {
                //发单和接单共用这个页面，通过 orderType区分
                if ("2".equals(orderType)) {
                    EventReportingUtils.saveEventInfo(ctx, "D0000014", "D0000014-001");
                } else {
                    EventReportingUtils.saveEventInfo(ctx, "D0000013", "D0000013-001");
                }

            }
        });


    }

    private String orderType = "1";
    private String orderStatus = "";
    private String targetUserId;

    @Override
    public void loadData(boolean isRefresh) {
        //获取订单信息
        JsonObject object = new JsonObject();
        object.addProperty("orderStatus", orderStatus);
        // pageNum is added as a number here, whereas WorkMyOrderActivity sends it as a string.
        object.addProperty("pageNum", mPage);
        object.addProperty("pageSize", 20);
        object.addProperty("orderType", orderType);
        if (!TextUtils.isEmpty(targetUserId))
            object.addProperty("targetUserId", targetUserId);
        // Refreshed on every load so that adapter taps use the type of the list currently shown.
        serviceOrderAdapter.setOrderType(orderType);
        MyNetClient.get().getStudioUserServiceProductOrderListPage(object, new MyCallBack(ctx) {
            @Override
            public void onReceiveError(String error, int code) {

            }

            @Override
            public void onReceiveData(String data) {
                BeanWorkOrder bean = JsonUtils.bean(data, BeanWorkOrder.class);
                setEmpId(R.drawable.icon_dingdankong);
                BeanWorkOrder.PageListBean pageList = bean.getPageList();
                List<BeanWorkOrder.PageListBean.ListBean> list = pageList.getList();
                comMethodNew(list, pageList.isHasNextPage());
            }
        });
    }
}
