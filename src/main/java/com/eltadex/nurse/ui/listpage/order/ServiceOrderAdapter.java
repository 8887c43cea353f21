/*
 * Binds work orders for the page shared by the 发单 and 接单 lists. Each row shows name, amount, time,
 * province and city, receiver, creator and a status badge. A tap records an analytics event and
 * opens the order's H5 detail page. WorkServiceOrderActivity calls setOrderType before every load,
 * and onItemClick reads that field both to choose the event code and to fill the orderType query
 * parameter. If a tap comes before any setOrderType call, the URL therefore carries the text null.
 */
package com.eltadex.nurse.ui.listpage.order;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.application.URLConstant;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.bean.BeanWorkOrder;
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.SpannableStringUtils;

/**
 * @Description: 服务单中列表适配器
 */
public class ServiceOrderAdapter extends MyBaseRvAdapter<BeanWorkOrder.PageListBean.ListBean> {

    /**
     * Set by the hosting page. A value of "2" selects the D0000014 event in onItemClick, and the
     * value is copied verbatim into the detail URL.
     */
    private String orderType;

    public ServiceOrderAdapter(Context context) {
        super(context, R.layout.item_service_orderwork);


    }

    @Override
    protected void loadView(MyBaseVHolder holder, BeanWorkOrder.PageListBean.ListBean date, int position) {
        ((TextView) holder.getView(R.id.item_service_order_tv_name)).setText(date.getServiceProductName() + "");   //订单名称
        ((TextView) holder.getView(R.id.item_service_order_tv_pay_money)).setText(SpannableStringUtils.getBuilder(ctx, date.getOrderTotalAmountCNY() + "").append("元").setProportion(0.7f).create());   //价格
        ((TextView) holder.getView(R.id.item_service_order_tv_time)).setText(date.getFirstServiceTime() + "");
        ((TextView) holder.getView(R.id.item_service_order_tv_address)).setText(date.getContactsProvince() + " - " + date.getContactsCity());
        TextView order_moneyTv = holder.getView(R.id.item_service_work_homePage_orderMoney);
        // Both people lines are written on every bind, with an empty string when the name is null
        // or empty, so a recycled row never keeps a previous order's receiver or creator.
        if (!TextUtils.isEmpty(date.getReceiptUserName())) {
            holder.setText(R.id.item_service_order_tv_people, "接单人:" + date.getReceiptUserName());
        } else {
            holder.setText(R.id.item_service_order_tv_people, "");
        }

        if (!TextUtils.isEmpty(date.getCreateUserName())) {
            order_moneyTv.setText("发单人:" + date.getCreateUserName());
        } else {
            order_moneyTv.setText("");
        }


        TextView tvStatus = holder.getView(R.id.item_service_order_tv_status);
        int orderStatus = date.getOrderStatus();
        switch (orderStatus) {
            case 7:
            case 2:
            case 6:
            case 8:
            case 4:
                tvStatus.setBackground(ContextCompat.getDrawable(ctx, R.drawable.shape_ffdb06_12_ffdb06));
                tvStatus.setTextColor(ctx.getResources().getColor(R.color.COLOR_222222));
                tvStatus.setText("开始服务");
                break;
            case 0://待支付
                tvStatus.setBackground(ContextCompat.getDrawable(ctx, R.drawable.shape_ffdb06_12_ffdb06));
                tvStatus.setTextColor(ctx.getResources().getColor(R.color.COLOR_222222));
                tvStatus.setText("待支付");
                break;
            //已取消
            case 3:
            case 99:
            case 21:
            case 22:
            case 98:
            case 20:
                tvStatus.setBackground(ContextCompat.getDrawable(ctx, R.drawable.shape_quxiao));
                tvStatus.setTextColor(Color.parseColor("#ff6b7a93"));
                tvStatus.setText("服务取消");
                break;
            // Completed orders (9 and 1) reuse the cancelled shape and grey colour here and differ
            // only in text, whereas MeServiceOrderAdapter gives them a separate shape and dark
            // text.
            case 9:
            case 1:
                tvStatus.setBackground(ContextCompat.getDrawable(ctx, R.drawable.shape_quxiao));
                tvStatus.setTextColor(Color.parseColor("#ff6b7a93"));
                tvStatus.setText("服务完成");
                break;
            case 5://显示接口返回的状态描述
                tvStatus.setText(date.getOrderStatusDesc());
                tvStatus.setBackground(ContextCompat.getDrawable(ctx, R.drawable.shape_ffdb06_12_ffdb06));
                tvStatus.setTextColor(ctx.getResources().getColor(R.color.COLOR_222222));
                break;
        }
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    @Override
    protected void onItemClick(BeanWorkOrder.PageListBean.ListBean listBean, int position) {
        // The literal comes first in equals so that a null orderType simply selects the D0000013
        // event instead of throwing.
        if ("2".equals(orderType)) {
            EventReportingUtils.saveEventInfo(ctx, "D0000014", "D0000014-001");
        } else {
            EventReportingUtils.saveEventInfo(ctx, "D0000013", "D0000013-001");
        }
        String orderNo = listBean.getOrderNo();
        int orderStatus = listBean.getOrderStatus();

        // For example, orderType "2" with order 123 in status 1 opens
        // orderDetails.html?orderNo=123&origin=1&orderType=2&orderStatus=1.
        String s1 = URLConstant.Base_h5 + "orderDetails.html?orderNo=" + orderNo + "&origin=1&orderType=" + orderType + "&orderStatus=" + orderStatus;
        ActManager.goWebView(ctx, s1);

    }


}
