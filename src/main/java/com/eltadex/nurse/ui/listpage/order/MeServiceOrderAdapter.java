/*
 * Binds each order in a personal service-order list to a row of item_service_order, turning the
 * numeric order status into a badge with its own shape, text colour and label, and opens the
 * order's H5 detail page in a web view when a row is tapped. MyBaseRvAdapter supplies the holder
 * and ctx, and calls loadView for each row and onItemClick for each tap. Both methods read only
 * the bean they are given, so the adapter holds no state of its own.
 */
package com.eltadex.nurse.ui.listpage.order;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.application.URLConstant;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.bean.BeanMeServiceOrder;
import com.eltadex.nurse.utils.ActManager;

/**
 * @Description: 服务单中列表适配器
 */
public class MeServiceOrderAdapter extends MyBaseRvAdapter<BeanMeServiceOrder.ListBean> {
    /**
     * Fixes the row layout, so every view id looked up in loadView has to exist in
     * item_service_order.
     */
    public MeServiceOrderAdapter(Context context) {
        super(context, R.layout.item_service_order);
    }

    /**
     * Binds one order row. Status codes not listed in the switch clear the badge, so a reused row
     * does not keep another order's badge.
     */
    @Override
    protected void loadView(MyBaseVHolder holder, BeanMeServiceOrder.ListBean date, int position) {
        TextView tvName = holder.getView(R.id.item_service_order_tv_name);
        TextView tvTime = holder.getView(R.id.item_service_order_tv_time);
        TextView itemPayMoney = holder.getView(R.id.item_service_order_tv_pay_money);
        // Visibility is set again on every bind because a recycled row keeps whatever visibility
        // it was last given.
        itemPayMoney.setVisibility(View.VISIBLE);
        TextView tvAddress = holder.getView(R.id.item_service_order_tv_address);
        TextView tvStatus = holder.getView(R.id.item_service_order_tv_status);
        int orderStatus = date.getOrderStatus();
        // Several codes share one badge. For example, status 6 falls into the first group and
        // shows 开始服务 on the yellow shape, while 98 and 20 both land in the cancelled group.
        switch (orderStatus) {
            case 4:
            case 6:
            case 7:
            case 2:
            case 8:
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
            case 98:
            case 21:
            case 22:
            case 99:
            case 20:
                tvStatus.setBackground(ContextCompat.getDrawable(ctx, R.drawable.shape_quxiao));
                tvStatus.setTextColor(Color.parseColor("#ff6b7a93"));
                tvStatus.setText("服务取消");
                break;
            case 9:
            case 1:
                //服务完成
                tvStatus.setBackground(ContextCompat.getDrawable(ctx, R.drawable.shape_6b7993_12_ffffff));
                tvStatus.setTextColor(ctx.getResources().getColor(R.color.COLOR_222222));
                tvStatus.setText("服务完成");
                break;
            default:
                tvStatus.setBackground(null);
                tvStatus.setText("");
                break;
        }
        tvName.setText(date.getServiceProductName());//服务名称
        tvTime.setText(date.getFirstServiceTime());
        // The amount is shown as getOrderTotalAmountCNY returns it, with 元 appended and no number
        // formatting, whereas WorkMyOrderAdapter passes it through ZzTool.numFormat first.
        itemPayMoney.setText(date.getOrderTotalAmountCNY() + "元");
        // String concatenation prints a null province or city as the word null, so a missing city
        // shows as "province-null".
        tvAddress.setText(date.getContactsProvince() + "-" + date.getContactsCity());
    }

    @Override
    protected void onItemClick(BeanMeServiceOrder.ListBean listBean, int position) {
        String orderNo = listBean.getOrderNo();
        int orderStatus = listBean.getOrderStatus();
        // The URL always carries orderType=1 and origin=1. For example, order 123 with status 6
        // opens orderDetails.html?orderNo=123&origin=1&orderType=1&orderStatus=6 under Base_h5.
        String s1 = URLConstant.Base_h5 + "orderDetails.html?orderNo=" + orderNo + "&origin=1&orderType=1&orderStatus=" + orderStatus;
        ActManager.goWebView(ctx, s1);
    }


}
