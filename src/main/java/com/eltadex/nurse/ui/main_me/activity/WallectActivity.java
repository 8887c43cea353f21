/*
 * Shows the wallet balances and opens the detail, withdrawal and rules screens. initData requests
 * the wallet info and writes four formatted amounts. It runs when the screen starts, when a new
 * intent arrives and when any launched activity returns a result, so the figures are refreshed
 * after a withdrawal. onClick branches on the id of the tapped view.
 */
package com.eltadex.nurse.ui.main_me.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.BaseActivity;
import com.eltadex.nurse.bean.BeanWallect;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.ui.listpage.IncomeAndExpendPage;
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.DialogHelp;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.ZzTool;

import org.json.JSONObject;

import butterknife.BindView;
import butterknife.OnClick;

public class WallectActivity extends BaseActivity {


    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_padding_money)
    TextView tvPaddingMoney;
    @BindView(R.id.tv_withdraw_money)
    TextView tvWithdrawMoney;
    @BindView(R.id.tv_wait_settled)
    TextView tvWaitSettled ;
    @BindView(R.id.wallet_img_Rules)
    ImageView imgRules ;


    @Override
    public void initView() {
        setNormalStatusBar("钱包");
        // Loads the figures before reporting the page-view event.
        initData();

        EventReportingUtils.saveEventInfo(ctx,"F000005","20XF005-001");

    }
    /**
     * The activity can be brought back with a new intent, and the figures are reloaded then too.
     */
    @Override protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initData();
    }


    private void initData(){
        // The request body is an empty org.json object, not the Gson JsonObject used elsewhere.
        JSONObject addr = new JSONObject();
        MyNetClient.get().getAccountWalletInfo( addr, new MyCallBack(ctx) {
        @Override public void onReceiveData(String result) {
            BeanWallect list = JsonUtils.bean(result, BeanWallect.class);
           // The total balance is the sum of the amount being withdrawn and the amount that can be
           // withdrawn. For example, 20.5 being withdrawn and 79.5 available give 100 before
           // formatting.
           tvBalance.setText(ZzTool.numFormat(list.getWithdrawingCNY()+list.getMayWithdrawCNY()));
            tvPaddingMoney.setText(ZzTool.numFormat(list.getWithdrawingCNY()));
            tvWithdrawMoney.setText(ZzTool.numFormat(list.getMayWithdrawCNY()));
            tvWaitSettled.setText(ZzTool.numFormat(list.getWaitSettledCNY()));

        }
        // On error the text views keep whatever they last showed.
        @Override
        public void onReceiveError(String errMsg, int errCode) {
        }
    });

    }
    /**
     * The three clickable views share this handler, and the switch picks the action by view id.
     */
    @OnClick({R.id.wallect_ll_detail, R.id.wallect_ll_withdraw, R.id.wallet_img_Rules})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.wallect_ll_detail:  //明细
                EventReportingUtils.saveEventInfo(ctx,"F000005","20XF005-003");

                ActManager.ShowPagerFromAct(this, IncomeAndExpendPage.class, "收支明细", "");
                break;
            case R.id.wallect_ll_withdraw://提现
                Intent mIntent = new Intent(this, WithdrawActivity.class);
                // Passes the formatted, displayed text of the withdrawable amount under the key
                // banlence, not the raw number from the bean.
                mIntent.putExtra("banlence", tvWithdrawMoney.getText().toString().trim());
                // Started for a result so that onActivityResult can reload the figures when the
                // withdraw screen closes.
                startActivityForResult(mIntent, 1);
                EventReportingUtils.saveEventInfo(ctx,"F000005","20XF005-002");

                break;
            case R.id.wallet_img_Rules://钱包规则
                DialogHelp.indexNotice(this);
                break;
            default:

                break;
        }
    }

    /**
     * Reloads for any request code and result code, including a cancelled withdrawal.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet;
    }


}
