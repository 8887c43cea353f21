/*
 * Shows the outcome of a purchase from values passed in the starting Intent. A paid order gets a
 * success icon and status. Any other state gets a waiting-for-payment status, with the pay time
 * and look button hidden and the open button relabelled to pay again. initView copies the extras
 * into fields and fills the views, which must already be bound. onClick later reads orderNo and
 * state from those fields to log events and pick the next screen, while onCLick just closes the
 * page.
 */
package com.eltadex.nurse.ui.activity.payresult;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.BaseActivity;
import com.eltadex.nurse.ui.activity.main.MainActivity;
import com.eltadex.nurse.ui.listpage.MyCourseActivity;
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.ZzTool;

public class BuyResultActivity extends BaseActivity {
    ImageView imgStatusIcon;
    TextView tvName;
    TextView tvPayMoney;
    TextView tvPayTime;
    TextView tvPayOrder;
    TextView btLook;
    TextView btOpen;
    LinearLayout llDetails;
    TextView tvStatus;
    ImageView imgResult;
    /**
     * Filled in initIntent; onClick reuses orderNo and state, so they must be read before any
     * click is handled.
     */
    private String amountCNY;
    private String commodityName;
    private String completeTime;
    private String orderNo;
    private String buyType;
    private String state;

    @Override
    public void initView() {
        initIntent();
    }

    private void initIntent() {
        Intent intent = getIntent();
        amountCNY = intent.getStringExtra("amountCNY");
        commodityName = intent.getStringExtra("commodityName");
        completeTime = intent.getStringExtra("completeTime");
        orderNo = intent.getStringExtra("orderNo");
        buyType = intent.getStringExtra("buyType");
        state = intent.getStringExtra("state");
        // String concatenation turns a missing extra into the text "null", here and in the money
        // and order lines.
        tvName.setText("" + commodityName);
        tvPayMoney.setText("支付金额:" + amountCNY + "元");
        tvPayTime.setText("支付时间:" + ZzTool.isNoEmpty(completeTime,""));
        tvPayOrder.setText("订单号:" + orderNo);
        // TextUtils.equals accepts null, so a missing state extra falls into the unpaid branch, as
        // does any value other than "1".
        if (TextUtils.equals(state, "1")) {// 已支付
            imgStatusIcon.setBackground(ContextCompat.getDrawable(this, R.mipmap.result_ture));
            tvStatus.setText("购买成功");
        } else {// 未支付
            imgStatusIcon.setBackground(ContextCompat.getDrawable(this, R.mipmap.buy_fail));
            tvStatus.setText("等待支付");
            tvPayTime.setVisibility(View.GONE);
            btLook.setVisibility(View.GONE);
            btOpen.setText("重新支付");
        }
        EventReportingUtils.saveEventInfo(ctx, "B000007", "20XB007-001");


    }

    public void onClick(View view) {
        switch (view.getId()) {
            // Only reachable for a paid order, since the unpaid branch hides btLook.
            case R.id.buy_result_look_look:
                EventReportingUtils.saveEventInfoId(ctx,"B000007","B000007-002",orderNo);
                ActTo.finishTo(ctx,MainActivity.class);
                break;
            case R.id.buy_result_open_app:
                if (TextUtils.equals(state, "1")) {// 已支付
                    EventReportingUtils.saveEventInfoId(ctx, "B000007", "B000007-001", orderNo);
                    ActManager.ShowPagerFromAct(ctx, MyCourseActivity.class, "我的课程", "");
                    ActTo.finish(ctx);
                }else{//未支付
                    ActTo.finish(ctx);
                }
                break;
        }
    }

    /**
     * Bound to the back image by the binding class; closes the page without logging an event.
     */
    public void onCLick() {
        ActTo.finish(ctx);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_buy_result;
    }

}
