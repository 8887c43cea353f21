/*
 * Shows the current user's orders as a paged list under a four-option filter header. ListPage
 * drives the paging: loadData builds the request from orderStatus, mPage, pageSize and orderType.
 * The response then does two things: it refreshes the header's four counts and passes the rows to
 * comMethodNew. The header listener rewrites orderStatus and calls mParentloadData(false), so each
 * filter change triggers a new load with the chosen status.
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
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.view.custom.SelectFaDanView;

import java.util.List;

/**
 * @Description: 服务单
 */
public class WorkMyOrderActivity extends ListPage<BeanWorkOrder.PageListBean.ListBean> {
    /**
     * Bound from R.id.cv_selectfadanview by WorkMyOrderActivity_ViewBinding. setLister and every
     * response call it directly, so binding must happen first.
     */
    SelectFaDanView llDissmissed;

    public WorkMyOrderActivity(Context context) {
        super(context);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_work_my_order;
    }

    @Override
    public void setLister() {
        // Records an analytics event when the page is left. orderType starts as "1" and nothing in
        // this class reassigns it.
        getEmptyAct().setFinishListener(new MyOnClick.onBackPressed() {
            @Override
            public void onBackPressed() {
                if (orderType == "1") {
                    EventReportingUtils.saveEventInfo(ctx, "D0000012", "D0000012-001");
                } else {
                    EventReportingUtils.saveEventInfo(ctx, "D0000013", "D000013-001");
                }
            }
        });


        llDissmissed.setOnCheckedListener(new MyOnClick.position() {
            @Override
            public void OnClick(int po) {
                // Maps the filter index to the orderStatus sent to the server: 0 gives an empty
                // string, 1 gives "6", 2 gives "1", and any other index gives "99".
                if (po == 0) {
                    orderStatus = "";
                } else if (po == 1) {
                    orderStatus = "6";
                } else if (po == 2) {
                    orderStatus = "1";
                } else {
                    orderStatus = "99";
                }
                if (orderType == "1") {
                    // The event suffix is the index plus 2, so option 1 logs -003, and -001 stays
                    // reserved for the back-press event.
                    EventReportingUtils.saveEventInfo(ctx, "D0000012", "D0000012-00" + (po + 2));
                } else {
                    EventReportingUtils.saveEventInfo(ctx, "D0000013", "D000013-00" + (po + 2));
                }
                mParentloadData(false);
            }
        });

    }

    @Override
    protected MyBaseRvAdapter<BeanWorkOrder.PageListBean.ListBean> loadAdapter() {
        return new WorkMyOrderAdapter(ctx);
    }


    /**
     * Sent as a number, while pageNum is sent as a string built from mPage.
     */
    private int pageSize = 20;
    private String orderStatus = "";
    private String orderType = "1";

    @Override
    public void loadData(boolean isRefresh) {
        //获取订单信息
        JsonObject object = new JsonObject();
        object.addProperty("orderStatus", orderStatus);
        object.addProperty("pageNum", mPage + "");
        object.addProperty("pageSize", pageSize);
        object.addProperty("orderType", orderType);
        // targetUserId is added only when getArguments() is non-empty, so otherwise the key is
        // absent from the request.
        if (!TextUtils.isEmpty(getArguments()))
            object.addProperty("targetUserId", getArguments());
        setEmpId(R.drawable.icon_dingdankong);
        MyNetClient.get().getStudioUserServiceProductOrderListPage(object, new MyCallBack(ctx) {
            @Override
            public void onReceiveError(String error, int code) {

            }

            @Override
            public void onReceiveData(String data) {
                BeanWorkOrder bean = JsonUtils.bean(data, BeanWorkOrder.class);
                // The four counts are read as strings and handed to setData in the order total,
                // incomplete, complete, cancel.
                String cancelCount = bean.getCancelCount();
                String completeCount = bean.getCompleteCount();
                String incompleteCount = bean.getIncompleteCount();
                String totalCount = bean.getTotalCount();
                llDissmissed.setData(totalCount, incompleteCount, completeCount, cancelCount);


                BeanWorkOrder.PageListBean pageList = bean.getPageList();
                List<BeanWorkOrder.PageListBean.ListBean> list = pageList.getList();
                // ListPage's comMethodNew takes this page's rows together with the response's
                // hasNextPage flag.
                comMethodNew(list, pageList.isHasNextPage());
            }
        });
    }
}
