/*
 * Shows the nurse's pending orders as a paged list and lets each one be accepted. loadData asks
 * the server for page mPage, parses the reply into DaijieDanBean and passes its rows and
 * hasNextPage flag to comMethodNew from ListPage, which feeds the adapter built in loadAdapter.
 * Each row shows product, address, time, remark and earnings. Tapping a row opens the order detail
 * web page. The accept button first shows any strong prompt, then checks location permission
 * before starting a location fix.
 */
package com.eltadex.nurse.ui.fragment.service;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.ListPage;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.DaijieDanBean;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.BroadcastUtils;
import com.eltadex.nurse.utils.DialogHelp;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.LocationUtils;
import com.eltadex.nurse.utils.NoDoubleClickL;
import com.eltadex.nurse.utils.QxUtils;
import com.eltadex.nurse.utils.SpannableStringUtils;
import com.eltadex.nurse.utils.UIUtils;
import com.eltadex.nurse.utils.ZzTool;

import java.util.List;

/**
 * 服务定单item
 */

public class ServiceOrderList extends ListPage<DaijieDanBean.ListBean> {
    public ServiceOrderList(Context context) {
        super(context);
    }

    @Override
    protected MyBaseRvAdapter<DaijieDanBean.ListBean> loadAdapter() {
        // This is registered while the adapter is created. When the hosting activity goes back, a
        // refresh broadcast is sent so other listening pages can reload.
        getBaseAct().setFinishListener(new MyOnClick.onBackPressed() {
            @Override
            public void onBackPressed() {
                BroadcastUtils.send(ctx, "保存护理服务刷新");
            }
        });

        return new MyBaseRvAdapter<DaijieDanBean.ListBean>(ctx, R.layout.item_fuwudingdan) {
            @Override
            protected void loadView(MyBaseVHolder holder, final DaijieDanBean.ListBean message, int position) {
                // The divider above the card shows only on the first row, position 0.
                holder.setVisible(R.id.line_view, position == 0);
                // The two trailing spaces keep the service form text appended below apart from the
                // product name.
                holder.setText(R.id.tv_name, message.getProductSpecsName() + "  ");

                if (ZzTool.isNoEmpty(message.getOrderServiceFormDesc())) {
                    // When a service form description is present, it is added in parentheses with
                    // the grey colour and the 0.7 factor.
                    holder.append(R.id.tv_name, ZzTool.getString(ctx, "#858787", "(" + message.getOrderServiceFormDesc() + ")", 0.7f));
                }

                holder.setText(R.id.tv_addr, "地址：" + message.getServiceAddressPlus());
                holder.setText(R.id.tv_time, "时间：" + message.getServiceTimeBetween());
                holder.setText(R.id.tv_remark, "备注：" + ZzTool.isNoEmpty(
                        message.getConditionRemark(), ""));
                holder.setImg_shape(R.id.im_view, message.getProductImg());

                // Form code "5" reuses the three lines: the address line shows the call-order
                // time, the time line shows the remark, and the remark line is blanked. These
                // overwrite the texts set just above, so this block must stay after them.
                if (ZzTool.equals(message.getOrderServiceForm(), "5")) {
                    holder.setText(R.id.tv_addr, "时间：" + message.getCallOrderServiceTimeStr());
                    holder.setText(R.id.tv_time, "备注：" + ZzTool.isNoEmpty(
                            message.getConditionRemark(), ""));
                    holder.setText(R.id.tv_remark, "");
                }

                // Earnings read as a label, then a yen sign and the formatted EarnAmount, both
                // orange, with the amount at 1.5 times size.
                holder.setText(R.id.tv_view3, SpannableStringUtils.getBuilder(ctx, "此单收益")
                        .append(" \u00a5 ").setForegroundColor(Color.parseColor("#FF6824"))
                        .append(ZzTool.numFormat(message.getEarnAmount())).setProportion(1.5f)
                        .setForegroundColor(Color.parseColor("#FF6824")).create());

                holder.setOnClick(R.id.tv_jiedian, new NoDoubleClickL() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // The accept action is built once so it can either run straight away or be
                        // handed to the prompt dialog.
                        final View.OnClickListener clickListener = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Without location permission the user only gets a toast asking to
                                // enable it; otherwise a location fix is started.
                                if (!QxUtils.checkShowAllDialogLocation(ctx)) {
                                    UIUtils.show("请开启定位权限");
                                } else {
                                    LocationUtils.get().startLocation(ctx, new MyOnClick.position() {
                                        @Override
                                        public void OnClick(int position) {
                                        }
                                    });
                                }
                            }
                        };
                        // With no strong prompt the action runs at once with the tapped view.
                        // Otherwise DialogHelp.jiedanTixing gets the prompt text, the row position
                        // and the action.
                        if (ZzTool.isEmpty(message.getServiceStrongPrompt())) {
                            clickListener.onClick(v);
                        } else {
                            DialogHelp.jiedanTixing(ctx, message.getServiceStrongPrompt(), position, clickListener);
                        }
                    }
                });
            }

            @Override
            protected void onItemClick(DaijieDanBean.ListBean message, int position) {
                // Opens the detail page for this sub-order id, passing 6662 as the code; the
                // project list uses the same code when it opens ServiceSelect.
                ActManager.goWebViewPlusService(ctx,"orderDetail.html?orderSonId="+message.getOrderSonId(),6662);
            }
        };
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        MyNetClient.get().getOrderWaitList("" + mPage,new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String json) {
                DaijieDanBean bean = JsonUtils.bean(json, DaijieDanBean.class);
                List<DaijieDanBean.ListBean> list = bean.getList();
                // A fresh empty view is inflated on every response. It carries the service-empty
                // icon and a "no orders in the current city" message, and is handed to setEmpId
                // before the rows.
                View emptyView = LayoutInflater.from(ctx).inflate(R.layout.layout_emptyview, recyclerView, false);

                TextView textView =  emptyView.findViewById(R.id.textView);
                textView.setCompoundDrawablePadding(UIUtils.dip2px(11));
                ZzTool.setDrawable(textView, R.drawable.icon_serviceempty, 1);
                textView.setText("当前城市没有您可以接的订单哦");

                setEmpId(emptyView);
                comMethodNew(
                        list, bean.isHasNextPage());
            }

            // Errors get no handling on this page, so the list keeps whatever it already showed.
            @Override
            public void onReceiveError(String msg, int code) {

            }
        });
    }

}
