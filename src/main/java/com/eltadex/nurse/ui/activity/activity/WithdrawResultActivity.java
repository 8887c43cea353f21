/*
 * Shows the withdrawn amount from the "withdraw_money" extra with a "元" suffix, and its one button
 * goes back to the wallet screen.
 */
package com.eltadex.nurse.ui.activity.activity;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.BaseActivity;
import com.eltadex.nurse.ui.main_me.activity.WallectActivity;
import com.eltadex.nurse.utils.ActTo;

public class WithdrawResultActivity extends BaseActivity {

    @BindView(R.id.withdraw_result_tv_money)
    TextView tvMoney;

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw_result;
    }

    @Override
    public void initView() {
        setNormalStatusBar("提现结果");
        // The extra is shown as given, with no number formatting; a missing extra shows as "null"
        // followed by the unit.
        tvMoney.setText(getIntent().getStringExtra("withdraw_money") + "元");
    }

    @OnClick(R.id.withdraw_result_bt)
    public void onclick() {
        // finish only marks the activity to close, so startActivity on the next line still runs
        // from this context.
        ActTo.finish(ctx);
        startActivity(new Intent(this, WallectActivity.class));
    }
}
