/*
 * Renders rows of item_service_order1 for WorkMyOrderActivity, which creates it in loadAdapter.
 * Each row shows name, first service time, province-city-area, formatted total amount and a status
 * badge chosen from the numeric order status.
 */
package com.eltadex.nurse.ui.listpage.order;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.bean.BeanWorkOrder;
import com.eltadex.nurse.utils.ZzTool;

/**
 * @Description: 我的订单列表适配器
 */
public class WorkMyOrderAdapter extends MyBaseRvAdapter<BeanWorkOrder.PageListBean.ListBean> {

    public WorkMyOrderAdapter(Context context) {
        super(context, R.layout.item_service_order1);
    }

    @Override
    protected void loadView(MyBaseVHolder holder, BeanWorkOrder.PageListBean.ListBean date, int position) {
        // The local names do not match the views: attv_tv_address holds the amount view and
        // orderNo holds the status badge view.
        TextView tv_service_order_tv_name = holder.getView(R.id.item_service_order_tv_name);   //订单名称
        TextView tv_data_time_yitv_tv_time = holder.getView(R.id.item_service_order_tv_time);
        TextView deattv_tv_card_order_homePage_data_time = holder.getView(R.id.item_service_order_tv_address);
        TextView attv_tv_address = holder.getView(R.id.item_service_work_homePage_orderMoney);
        TextView orderNo = holder.getView(R.id.item_service_order_tv_status);
        tv_service_order_tv_name.setText(date.getServiceProductName());
        tv_data_time_yitv_tv_time.setText(date.getFirstServiceTime());
        // A null province, city or area prints as null, because string concatenation converts it
        // that way.
        deattv_tv_card_order_homePage_data_time.setText(date.getContactsProvince() + "-" + date.getContactsCity() + "-" + date.getContactsArea());
        // ZzTool.numFormat formats the amount before 元 is appended, unlike the other two adapters,
        // which show the raw value.
        attv_tv_address.setText(ZzTool.numFormat(date.getOrderTotalAmountCNY()) + "元");
        int status = date.getOrderStatus();
        // Status 0 uses the same yellow shape as the first group but with COLOR_FFFFFF text and
        // the label 待付款. The first group keeps COLOR_222222 text and shows 开始服务.
        switch (status) {
            case 4:
            case 6:
            case 7:
            case 2:
            case 8:
                orderNo.setBackground(ContextCompat.getDrawable(ctx, R.drawable.shape_yellow12));
                orderNo.setText("开始服务");
                orderNo.setTextColor(ctx.getResources().getColor(R.color.COLOR_222222));
                break;
            case 0:
                orderNo.setBackground(ContextCompat.getDrawable(ctx, R.drawable.shape_yellow12));
                orderNo.setTextColor(ctx.getResources().getColor(R.color.COLOR_FFFFFF));
                orderNo.setText("待付款");
                break;
            //已取消
            case 3:
            case 98:
            case 21:
            case 22:
            case 99:
            case 20:
                orderNo.setBackground(ContextCompat.getDrawable(ctx, R.drawable.shape_quxiao));
                orderNo.setTextColor(Color.parseColor("#ff6b7a93"));
                orderNo.setText("服务取消");
                break;
            case 9:
            case 1:
                orderNo.setBackground(ContextCompat.getDrawable(ctx, R.drawable.shape_6b7993_12_ffffff));
                orderNo.setTextColor(ctx.getResources().getColor(R.color.COLOR_222222));
                orderNo.setText("服务完成");
                break;
            // Status 5 is the only case whose label is taken from the server's getOrderStatusDesc
            // rather than fixed text.
            case 5:
                orderNo.setText(date.getOrderStatusDesc());
                orderNo.setBackground(ContextCompat.getDrawable(ctx, R.drawable.shape_yellow12));
                orderNo.setTextColor(ctx.getResources().getColor(R.color.COLOR_222222));
                break;
        }

    }

    @Override
    protected void onItemClick(BeanWorkOrder.PageListBean.ListBean listBean, int position) {

    }
}
