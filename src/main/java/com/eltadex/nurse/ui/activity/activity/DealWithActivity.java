/*
 * Waits for a payment order to settle, then forwards to a result screen. initView reads orderId,
 * orderNo and buyType, and queries queryPayOrderResult after one second. State 2 schedules another
 * query five seconds later; states 1 and 3 call intentResult, which opens a result screen and
 * closes this one. Any other state, and any network error, ends the polling.
 */
package com.eltadex.nurse.ui.activity.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.eltadex.nurse.R;
import com.eltadex.nurse.base.BaseActivity;
import com.eltadex.nurse.bean.BuyResultData;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.ui.activity.payresult.BuyResultActivity;
import com.eltadex.nurse.ui.main_work.activity.WorkPayResultActivity;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.JsonUtils;

import butterknife.BindView;
import butterknife.OnClick;

public class DealWithActivity extends BaseActivity {

    /**
     * Order identifiers from the launching intent, sent with every status query.
     */
    private String orderId;
    private String orderNo;

    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * An empty or missing buyType selects BuyResultActivity; any other value selects
     * WorkPayResultActivity.
     */
    private String buyType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_deal_with;
    }

    @Override
    public void initView() {
        orderId = getIntent().getStringExtra("orderId");
        orderNo = getIntent().getStringExtra("orderNo");
        buyType = getIntent().getStringExtra("buyType");
        // The first query waits one second rather than running at once.
        myPostDelayed(new Runnable() {
            @Override
            public void run() {
                queryPayOrderResult(orderId,orderNo);
            }
        },1000);

    }
    public void queryPayOrderResult(final String orderId, final String orderNo){
        JsonObject obj = new JsonObject();
        obj.addProperty("orderId", orderId);
        obj.addProperty("orderNo",orderNo);
        MyNetClient.get().queryPayOrderResult(obj, new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String data) {
                BuyResultData buyResultData = JsonUtils.bean(data, BuyResultData.class);
                int state = buyResultData.getState();
                // States 1 and 3 both end the polling and pass the state on. For example, replies
                // of state 2 and then state 1 mean two queries five seconds apart and one
                // navigation.
                if(state==1){
                    intentResult(1, buyResultData);
                }else if(state==3){
                    intentResult(3, buyResultData);
                }else if(state==2 && !isFinishing()){
                    // Scheduled through myPostDelayed, so closing this screen cancels the retry.
                    myPostDelayed(new Runnable() {
                        @Override
                        public void run() {
                            queryPayOrderResult(orderId,orderNo);
                        }
                    }, 5 * 1000);
                }
            }

            @Override
            public void onReceiveError(String errorMsg, int errorCode) {

            }
        });
    }


    /**
     * s is sent as the string extra "state". The amount goes through Double.toString, so 10
     * becomes "10.0" and 9.9 stays "9.9".
     */
    public void intentResult(int s,BuyResultData data){
        if(TextUtils.isEmpty(buyType)) {
            Intent intent = new Intent(this, BuyResultActivity.class);
            double v = data.getAmountCNY();
            String commodityName = data.getCommodityName();
            String completeTime = data.getCompleteTime();
            intent.putExtra("amountCNY", Double.toString(v));
            intent.putExtra("commodityName", commodityName);
            intent.putExtra("completeTime", completeTime);
            intent.putExtra("orderNo", orderNo);
            intent.putExtra("buyType", buyType);
            intent.putExtra("state", Integer.toString(s));
            ActTo.go(ctx, intent, 100);
        }else{
            Intent intent = new Intent(this, WorkPayResultActivity.class);
            intent.putExtra("state", Integer.toString(s));
            ActTo.go(ctx, intent, 100);
        }
        // Runs after either branch, so this polling screen does not stay behind the result screen;
        // both branches use request code 100.
        ActTo.finish(ctx);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.dealwith_img_back)
    public void onCLick() {
        // The back image closes the screen.
        ActTo.finish(ctx);
    }
}
