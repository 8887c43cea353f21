/*
 * Shows one account history record in one of four detail layouts, chosen by the integer "type"
 * intent extra: 1 is order, 2 is withdrawal, 3 is refund, and any other value is income and
 * expenditure. initView reports an event, then reads the record number and type. It inflates the
 * matching layout into llParent and caches that layout's TextViews. It then asks initData to fetch
 * the record's detail by accountHistoryNo. On success the JSON becomes a BeanIAE, and
 * setLayoutData branches on the same type to fill only the TextViews that were cached, so type
 * must stay unchanged between the two steps.
 */
package com.eltadex.nurse.ui.main_me.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.eltadex.nurse.R;
import com.eltadex.nurse.base.BaseActivity;
import com.eltadex.nurse.bean.BeanIAE;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.ZzTool;

public class IAEDetailsActivity extends BaseActivity {

    /**
     * Set by IAEDetailsActivity_ViewBinding. It must be non-null when initView runs, because it is
     * emptied and filled there.
     */
    LinearLayout llParent;

    private LayoutInflater layoutInflater;
    /**
     * A missing extra gives 0, which falls into the else branches and picks the income and
     * expenditure layout and fields.
     */
    private int type;

    //订单
    private TextView  tvOrderName,tvOrderPayTime,tvOrderPayMoney,
            tvOrderPayType,tvOrderNum;
    //提现
    private TextView  tvWithdrawAllMoney,tvWithdrawStatus,tvWithdrawMoney,
            tvServiceMoney,tvWithdrawApplyTime,tvWithdrawTime,
            tvWithdrawType,tvWithdrawNum;
    //收支
    private TextView  tvDetailsStatus,tvDetailsMoney,tvDetailsShui,
            tvDetailsRealMoney,tvDetailsTime,tvDetailsNum;
    //退款
    private TextView  tvBackMoneyAllMoney,tvBackMoneyStatus,tvBackMoneyGoods,
            tvBackMoneyTIme,tvBackMoneyType,tvBackMoneyNum;


    /**
     * Record key taken from the intent and sent as the only property of the detail request. It is
     * null if the extra is missing.
     */
    private String accountHistoryNo;

    @Override
    public void initView() {
        EventReportingUtils.saveEventInfo(ctx,"F000008","F000008-001");
        layoutInflater = LayoutInflater.from(this);
        accountHistoryNo = getIntent().getStringExtra("accountHistoryNo");
        type = getIntent().getIntExtra("type", 0);

        if (type == 1){
            setNormalStatusBar("订单详情");
            // Removing all children first leaves exactly one detail layout inside the container.
            llParent.removeAllViews();
            llParent.addView(oederLayout());
        }else if (type == 2){
            setNormalStatusBar("提现详情");
            llParent.removeAllViews();
            llParent.addView(withdrawLayout());
        }else if (type == 3){
            setNormalStatusBar("退款详情");
            llParent.removeAllViews();
            llParent.addView(backMoneyLayout());
        }else {
            setNormalStatusBar("收支详情");
            llParent.removeAllViews();
            llParent.addView(incomeAndExpenditureLayout());
        }
        // The request goes out only after this type's TextView fields are assigned, because the
        // callback writes into them.
        initData();
    }



    private void initData() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("accountHistoryNo", accountHistoryNo);

        // The reply arrives later through MyCallBack; onReceiveData gets the raw JSON text of the
        // record.
        MyNetClient.get().getAccountIncomeAndExpendDetail(jsonObject, new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String data) {
                // JsonUtils.bean maps the JSON onto BeanIAE. setLayoutData then reads only the
                // getters that the current type displays.
                BeanIAE beanIAE = JsonUtils.bean(data, BeanIAE.class);
                setLayoutData(beanIAE);
            }

            @Override
            public void onReceiveError(String msg, int code) {

            }
        });
    }

    /**
     * Inflates with llParent as the parent for layout parameters but without attaching, so
     * initView must add the view. It caches the five order TextViews.
     */
    public View oederLayout(){
        View layout = layoutInflater.inflate(R.layout.item_iae_order, llParent, false);
        tvOrderName = layout.findViewById(R.id.iae_order_tv_name);
        tvOrderPayTime = layout.findViewById(R.id.iae_order_tv_pay_time);
        tvOrderPayMoney = layout.findViewById(R.id.iae_order_tv_pay_money);
        tvOrderPayType = layout.findViewById(R.id.iae_order_tv_pay_type);
        tvOrderNum = layout.findViewById(R.id.iae_order_tv_num);
        return layout;
    }
    /**
     * Same pattern for the withdrawal layout, caching eight TextViews.
     */
    public View withdrawLayout(){
        View layout = layoutInflater.inflate(R.layout.item_iae_withdraw, llParent, false);
        tvWithdrawAllMoney = layout.findViewById(R.id.iae_withdraw_tv_allMoney);
        tvWithdrawStatus = layout.findViewById(R.id.iae_withdraw_tv_status);
        tvWithdrawMoney = layout.findViewById(R.id.iae_withdraw_tv_money);
        tvServiceMoney = layout.findViewById(R.id.iae_withdraw_tv_serviceMoney);
        tvWithdrawApplyTime = layout.findViewById(R.id.iae_withdraw_tv_apply_time);
        tvWithdrawTime = layout.findViewById(R.id.iae_withdraw_tv_time);
        tvWithdrawType = layout.findViewById(R.id.iae_withdraw_tv_type);
        tvWithdrawNum = layout.findViewById(R.id.iae_withdraw_tv_num);
        return layout;
    }
    /**
     * Same pattern for the income and expenditure layout, caching six TextViews.
     */
    public View incomeAndExpenditureLayout(){
        View layout = layoutInflater.inflate(R.layout.item_iae_details, llParent, false);
        tvDetailsStatus = layout.findViewById(R.id.iae_details_tv_status);
        tvDetailsMoney = layout.findViewById(R.id.iae_details_tv_money);
        tvDetailsShui = layout.findViewById(R.id.iae_details_tv_me_shui);
        tvDetailsRealMoney = layout.findViewById(R.id.iae_details_tv_moneys);
        tvDetailsTime = layout.findViewById(R.id.iae_details_tv_time);
        tvDetailsNum = layout.findViewById(R.id.iae_details_tv_num);

        return layout;
    }
    /**
     * Same pattern for the refund layout, caching six TextViews.
     */
    public View backMoneyLayout(){
        View layout = layoutInflater.inflate(R.layout.item_iae_back_money, llParent, false);
        tvBackMoneyAllMoney = layout.findViewById(R.id.iae_back_money_tv_allMoney);
        tvBackMoneyStatus = layout.findViewById(R.id.iae_back_money_tv_status);
        tvBackMoneyGoods = layout.findViewById(R.id.iae_back_money_tv_goods);
        tvBackMoneyTIme = layout.findViewById(R.id.iae_back_money_tv_time);
        tvBackMoneyType = layout.findViewById(R.id.iae_back_money_tv_type);
        tvBackMoneyNum = layout.findViewById(R.id.iae_back_money_tv_num);
        return layout;
    }

    /**
     * Must run after the layout method that matches type. The other groups' fields are still null,
     * and each branch here pairs with initView's choice so that it touches only assigned fields.
     */
    public void setLayoutData(BeanIAE bean){
        if (type == 1){
            tvOrderName.setText(bean.getProductName());
            // Money is shown as a ¥ sign followed by ZzTool.numFormat of the value. The same form
            // is used in every branch.
            tvOrderPayMoney.setText("¥"+ZzTool.numFormat(bean.getAmount()));
            // Appending "" forces a String whatever getCreateTime returns; a null value becomes
            // the text "null".
            tvOrderPayTime.setText(bean.getCreateTime()+"");
            tvOrderPayType.setText(bean.getChannelDesc());
            tvOrderNum.setText(bean.getTrxNo());
        }else if (type == 3){
            tvBackMoneyAllMoney.setText("¥"+ZzTool.numFormat(bean.getAmount()));
            tvBackMoneyStatus.setText(bean.getStateDesc());
            tvBackMoneyGoods.setText(bean.getProductName());
            tvBackMoneyTIme.setText(bean.getCreateTime());
            tvBackMoneyType.setText(bean.getChannelDesc());
            tvBackMoneyNum.setText(bean.getAccountHistoryNo());
        }else if (type == 2){
            // Withdrawal branch. It fills all eight cached fields, and amount and service charge
            // each get the ¥ prefix.
            tvWithdrawAllMoney.setText("¥"+ZzTool.numFormat(bean.getAmount()));
            tvWithdrawStatus.setText(bean.getStateDesc());
            tvServiceMoney.setText("¥"+ZzTool.numFormat(bean.getServiceCharge()));
            tvWithdrawApplyTime.setText(bean.getCreateTime());
            tvWithdrawTime.setText(bean.getCompleteTime());
            tvWithdrawType.setText(bean.getChannelDesc());
            tvWithdrawNum.setText(bean.getAccountHistoryNo());
            tvWithdrawMoney.setText("¥"+ZzTool.numFormat(bean.getAmount()));
        }else {
            tvDetailsStatus.setText(bean.getStateDesc());
            tvDetailsMoney.setText("¥"+ZzTool.numFormat(bean.getReceivableAmount()));
            tvDetailsShui.setText("¥"+ZzTool.numFormat(bean.getTax()));
            tvDetailsRealMoney.setText("¥"+ZzTool.numFormat(bean.getAmount()));
            tvDetailsShui.setText("¥"+ZzTool.numFormat(bean.getTax()));
            // The completion time is set only when non-empty, so an empty or null value keeps the
            // view's text from the layout file.
            if (!TextUtils.isEmpty(bean.getCompleteTime())){
                tvDetailsTime.setText(bean.getCompleteTime());
            }
            tvDetailsNum.setText(bean.getAccountHistoryNo());

        }
    }


    @Override
    public int getLayoutId() {
        // Outer layout that supplies the iae_details_ll container bound to llParent.
        return R.layout.activity_iaedetails;
    }


}
