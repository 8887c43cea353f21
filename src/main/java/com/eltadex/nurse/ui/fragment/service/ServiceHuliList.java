/*
 * Lists the care records of one patient page by page. The patient id comes from getArguments and
 * is sent with the page number to getNurseRecordPageList. Each row shows the name, sex and age,
 * the time range, and the product name. It also has two buttons: one opens the order detail page
 * by orderSonId, and the other opens the care record page built from orderId and orderSonId. Row
 * taps themselves do nothing.
 */
package com.eltadex.nurse.ui.fragment.service;

import android.content.Context;
import android.view.View;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.ListPage;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.bean.HuLijlBean;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.JsonUtilsObj;
import com.eltadex.nurse.utils.NoDoubleClickL;
import com.eltadex.nurse.utils.TimeUtils;
import com.eltadex.nurse.utils.ZzTool;

import java.util.List;

public class ServiceHuliList extends ListPage<HuLijlBean.ListBean> {

    public ServiceHuliList(Context ctx) {
        super(ctx);
    }


    @Override
    protected MyBaseRvAdapter<HuLijlBean.ListBean> loadAdapter() {
        return new MyBaseRvAdapter<HuLijlBean.ListBean>(ctx, R.layout.item_hulijilu) {
            @Override
            protected void loadView(MyBaseVHolder vh, HuLijlBean.ListBean obj, int position) {

                // The top line_view is visible only on the row at position 0.
                vh.setVisible(R.id.line_view,position ==0);
                // A sex of 1 maps to 男 and any other value to 女, so a record with name X, sex 2
                // and age 70 reads "X｜女｜70岁".
                vh.setText(R.id.tv_name, obj.getCname()+"｜"+ZzTool.code3Yuan(obj.getSex()==1,"男","女")+"｜"+obj.getAge()+"岁");

                // The start time keeps the date and the minutes but drops the seconds. The end
                // time is cut to HH:mm, so the range shows one date followed by two clock times.
                String startTime = TimeUtils.Format2Format(obj.getStartTime(),"yyyy-MM-dd HH:mm:ss",
                        "yyyy-MM-dd HH:mm");
                String endTime = TimeUtils.Format2Format(obj.getEndTime(),"yyyy-MM-dd HH:mm:ss",
                        "HH:mm");
                vh.setText(R.id.tv_time, startTime + "-" +endTime );

//                护理项目
                vh.setText(R.id.tv_view1, obj.getProductName());
//                订单详情
                vh.setOnClick(R.id.tv_viewgo1, new NoDoubleClickL() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        ActManager.goWebViewPlusService(ctx, "orderDetail.html?orderSonId="+obj.getOrderSonId());
                    }
                });
//                护理记录详情
                vh.setOnClick(R.id.tv_viewgo2, new NoDoubleClickL() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // JsonUtilsObj adds orderId and orderSonId as parameters to
                        // careRecordDetails.html before the page is opened.
                        String url = new JsonUtilsObj()
                                .add("orderId", obj.getOrderId())
                                .add("orderSonId", obj.getOrderSonId())
                                .getUrl("careRecordDetails.html");

                        ActManager.goWebViewPlusService(ctx, url);
                    }
                });
            }

            @Override
            protected void onItemClick(HuLijlBean.ListBean obj, int position) {

            }
        };
    }

    @Override
    public void loadData(boolean loadmore) {
        String id = getArguments();
        MyNetClient.get().getNurseRecordPageList(mPage+"", id, new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String data) {
                HuLijlBean huLijlBean = JsonUtils.bean(data, HuLijlBean.class);
                List<HuLijlBean.ListBean> list = huLijlBean.getList();
                // The empty view carries a text message for a patient with no records, and it is
                // set before comMethodNew receives the list.
                setEmpId(ZzTool.getEmptyView(recyclerView,"当前该患者还没有护理记录哟"));
                comMethodNew(list, huLijlBean.isHasNextPage());
            }

            @Override
            public void onReceiveError(String errmsg, int code) {

            }
        });
    }
}
