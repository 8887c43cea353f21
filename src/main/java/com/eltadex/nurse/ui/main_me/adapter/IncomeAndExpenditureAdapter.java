/*
 * Shows income and expense history rows with source, balance, time and a signed amount, and opens
 * IAEDetailsActivity for the tapped entry with its history number and transaction type.
 */
package com.eltadex.nurse.ui.main_me.adapter;

import android.content.Context;
import android.content.Intent;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.bean.BeanIncomeAndExpenditureDEtailData;
import com.eltadex.nurse.ui.main_me.activity.IAEDetailsActivity;
import com.eltadex.nurse.utils.ZzTool;

/**
 * 收支明细
 */
public class IncomeAndExpenditureAdapter extends MyBaseRvAdapter<BeanIncomeAndExpenditureDEtailData.ListBean.HistoryListBean> {

    public IncomeAndExpenditureAdapter(Context context) {
        super(context, R.layout.item_income_and_expenditure_details);
    }

    @Override
    protected void loadView(MyBaseVHolder holder, BeanIncomeAndExpenditureDEtailData.ListBean.HistoryListBean bean, int position) {
        holder.setText(R.id.item_iae_details_tv_source, bean.getTrxTypeDesc());
        holder.setText(R.id.item_iae_details_tv_banlence, "余额: ¥" + bean.getBalance() + "元");
        holder.setText(R.id.item_iae_details_tv_time, bean.getCreateTime());

        bean.getTax();
        double amount = bean.getAmount();
        // Direction 1 is an expense and gets a minus sign. Any other value is shown with a plus,
        // so an amount with direction 1 reads as minus, the formatted number, then yuan.
        if (bean.getFundDirectionState() == 1) {
            //支出
            holder.setText(R.id.item_iae_details_tv_other_money, "-" + ZzTool.numFormat(amount) + "元");
        } else {
            holder.setText(R.id.item_iae_details_tv_other_money, "+" + ZzTool.numFormat(amount) + "元");
        }
    }

    @Override
    protected void onItemClick(BeanIncomeAndExpenditureDEtailData.ListBean.HistoryListBean bean, int position) {
        int type = bean.getTrxType();
        String accountHistoryNo = bean.getAccountHistoryNo();
        // The details page receives the entry's history number and transaction type as extras
        // named accountHistoryNo and type.
        Intent intent = new Intent(ctx, IAEDetailsActivity.class);
        intent.putExtra("accountHistoryNo",accountHistoryNo);
        intent.putExtra("type",type);
        ctx.startActivity(intent);
    }
}
