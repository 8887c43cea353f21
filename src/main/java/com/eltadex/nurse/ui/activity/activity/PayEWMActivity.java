/*
 * Shows a payment QR code decoded from a Base64 intent extra and waits for the order to be paid. A
 * five-second timer calls queryPayOrderResult. Each reply either opens a result screen and
 * finishes (state 1) or restarts that same timer, so the poll repeats every five seconds. A second
 * timer counts five minutes down on tvTime and closes the screen at zero; onDestroy cancels both.
 */
package com.eltadex.nurse.ui.activity.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.CountDownTimer;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.eltadex.nurse.R;
import com.eltadex.nurse.base.BaseActivity;
import com.eltadex.nurse.bean.BuyResultData;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.ui.main_work.activity.WorkPayResultActivity;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.KLog;

//付款--二维码
public class PayEWMActivity extends BaseActivity {

    TextView tvMoney;
    ImageView img;
    TextView tvTime;
    private String orderNo;
    private String orderId;
    private CountDownTimer mCountDownTimer;
    /**
     * Five-minute limit timer, kept apart from the poll so restarting the poll never resets the
     * countdown.
     */
    private CountDownTimer mCloseTimer;

    @Override
    public void initView() {
        orderId = getIntent().getStringExtra("orderId");
        orderNo = getIntent().getStringExtra("orderNo");
        String payMoney = getIntent().getStringExtra("payMoney");
        String ewmUrl = getIntent().getStringExtra("ewmUrl");
        String typeDesc = getIntent().getStringExtra("typeDesc");
        // typeDesc serves as both the title and the prefix of the amount label, giving typeDesc +
        // "50" + "元" for a payMoney of "50".
        setBase64(img, ewmUrl);
        setNormalStatusBar(typeDesc);
        tvMoney.setText(typeDesc + payMoney + "元");

        // Ticks are ignored; only onFinish matters, after 5000 ms.
        mCountDownTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                //查询支付结果
                queryPayOrderResult(orderId, orderNo);
            }
        };
        mCountDownTimer.start();

        // 5 × 6 × 10000 = 300000 ms, five minutes, updating the label each second.
        mCloseTimer = new CountDownTimer(5 * 6 * 10000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvTime.setText(formatTime(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                ActTo.finish(ctx);
                tvTime.setText("00:00");
            }
        }.start();

    }

    public static String formatTime(long millisUntilFinished) {
        // Whole seconds, rounded down: 299500 ms gives 299 s, that is 4 min 59 s, shown as
        // "04:59".
        long secondsTotal = millisUntilFinished / 1000;
        int minutes = (int) (secondsTotal / 60);
        int seconds = (int) (secondsTotal % 60);
        // Single-digit minutes and seconds get a leading zero.
        String minutesStr = minutes < 10 ? "0" + minutes : "" + minutes;
        String secondsStr = seconds < 10 ? "0" + seconds : "" + seconds;
        return minutesStr + ":" + secondsStr;
    }

    //Base64 转图片
    public void setBase64(ImageView img, String base64) {
        // Flag 0 is Base64.DEFAULT; malformed input makes decode throw, and bytes that are not an
        // image give a null bitmap, which leaves the ImageView empty.
        byte[] decode = Base64.decode(base64, 0);
        Bitmap bitMap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
        img.setImageBitmap(bitMap);
        Base64.encodeToString(base64.getBytes(), Base64.NO_WRAP);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_ewm;
    }

    @Override
    protected void onDestroy() {
        // Polling and the five-minute close end with the screen; a reply still on its way finds no timer.
        if (mCountDownTimer != null) mCountDownTimer.cancel();
        mCountDownTimer = null;
        if (mCloseTimer != null) mCloseTimer.cancel();
        super.onDestroy();
    }

    //查询支付结果
    public void queryPayOrderResult(String orderId, String orderNo) {
        JsonObject json = new JsonObject();
        json.addProperty("orderId", orderId);
        json.addProperty("orderNo", orderNo);
        MyNetClient.get().queryPayOrderResult(json, new MyCallBack(this.ctx) {
            @Override
            public void onReceiveData(String data) {
                KLog.log("result", data);
                // state 1 is the only value treated as paid; any other value polls again.
                BuyResultData result = JsonUtils.bean(data, BuyResultData.class);
                int state = result.getState();
                if (state == 1) {
                    Intent intent = new Intent(ctx, WorkPayResultActivity.class);
                    // A course bought in BuyActivity gets its result screen as the other pay types do.
                    if (getIntent().getBooleanExtra("course", false)) {
                        intent = new Intent(ctx, DealWithActivity.class).putExtras(getIntent());
                    }
                    // Passed as a string, here "1".
                    intent.putExtra("state", Integer.toString(state));
                    // The poll is cancelled before leaving so it cannot send another query.
                    if (mCountDownTimer != null) {
                        mCountDownTimer.cancel();
                    }
                    // Opens the result screen, then closes this one so going back does not return
                    // to the paid QR code.
                    ActTo.go(ctx, intent, 100);
                    ActTo.finish(ctx);
                } else {
                    if (mCountDownTimer != null) {
                        // start() on the existing timer runs it again from the full 5000 ms.
                        mCountDownTimer.start();
                    }
                }
            }

            // An error reply restarts the 5 s poll as well.
            @Override
            public void onReceiveError(String code, int errorCode) {
                if (mCountDownTimer != null) {
                    mCountDownTimer.start();
                }
            }
        });
    }
}
