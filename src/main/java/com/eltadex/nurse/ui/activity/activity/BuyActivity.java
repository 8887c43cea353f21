/*
 * Runs the checkout screen for one course. It reads courseId, orderNo and type from the launching
 * intent, asks the server for the purchase details, and shows the item, the balance, the coupon
 * and the amount to pay. A tap on any of the five payment rows sets payType and selects only that
 * row's check image. The pay button reports an event and sends payType to courseOrderBuy, which
 * reads the server's reply by the same payType and routes to a QR-code screen, to
 * DealWithActivity, or to an in-app payment helper. The coupon screen answers through
 * onActivityResult with request code 188 and replaces the coupon that the next pay request sends.
 */
package com.eltadex.nurse.ui.activity.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.eltadex.nurse.R;
import com.eltadex.nurse.base.BaseActivity;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.BeanInitBuy;
import com.eltadex.nurse.bean.BeanpayResult;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.ui.listpage.search.FilterCouponActivity;
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.JsonUtilsObj;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.utils.third.WXLoginUtils;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Fields are filled in two stages: BuyActivity_ViewBinding injects the view references, and the
 * commodity and coupon fields are set only when the buyVideoData reply arrives. Until then
 * commodityAmount holds 0 and couponId is null.
 */
public class BuyActivity extends BaseActivity {
    public BuyActivity buyActivity;
    /**
     * Method code sent as orderPayType. It starts at 8 to match the balance row that initView
     * pre-selects, and every row tap in onClick overwrites it. The reply branches in
     * courseOrderBuy test the same values, so the two must stay in step.
     */
    private int payType = 8;
    //优惠卷
    private String couponId;
    /**
     * Discount subtracted from commodityAmount for the button label and for realPayAmount. A value
     * of 0 makes courseOrderBuy send the full amount.
     */
    private double couponFaceValue = 0.00;
    //订单
    public String orderId, orderNo;
    //支付成功跳转
    public String type;

    @BindView(R.id.buy_check_banlence)
    ImageView banlanceChecck;
    @BindView(R.id.buy_check_wx)
    ImageView wxCheck;
    @BindView(R.id.buy_check_zfb)
    ImageView zfbCheck;
    @BindView(R.id.buy_check_wx_ewm)
    ImageView cbEwmWx;
    @BindView(R.id.buy_check_zfb_ewm)
    ImageView cbEwmZfb;
    @BindView(R.id.buy_bt)
    Button btBuy;
    @BindView(R.id.buy_tv_name)
    TextView tvName;
    @BindView(R.id.buy_tv_money)
    TextView tvMoney;
    @BindView(R.id.buy_tv_coupon_name)
    TextView tvCouponName;
    @BindView(R.id.buy_tv_coupon_money)
    TextView tvCouponMoney;
    @BindView(R.id.buy_tv_used_time)
    TextView tvUsedTime;
    @BindView(R.id.buy_tv_banlence)
    TextView tvBanlence;
    @BindView(R.id.buy_ll_coupon)
    LinearLayout llCoupon;
    @BindView(R.id.buy_tv_ewm_title)
    TextView tvEwmTitle;
    @BindView(R.id.buy_ll_wx_ewm)
    LinearLayout llWxEwm;
    @BindView(R.id.buy_ll_zfb_ewm)
    LinearLayout llZfbEwm;
    @BindView(R.id.buy_ll_wx)
    LinearLayout layoutWx;
    @BindView(R.id.buy_ll_zfb)
    LinearLayout layoutZfb;
    @Override
    public int getLayoutId() {
        return R.layout.activity_buy;
    }

    @Override
    public void initView() {
        buyActivity = this;
        setNormalStatusBar("结算");
//      开课点击
        EventReportingUtils.saveEventInfo(ctx,"B000006", "20XB006-001");
        // These extras must be read before buyVideoData runs, because its request body uses
        // courseId. getStringExtra gives null for any extra that is missing.
        orderNo = getIntent().getStringExtra("orderNo");
        type = getIntent().getStringExtra("type");
        courseId = getIntent().getStringExtra("courseId");
        llCoupon.setVisibility(View.VISIBLE);
        buyVideoData();
        // Matches the initial payType of 8, so the check image and the code agree before any tap.
        banlanceChecck.setSelected(true);
    }

    /**
     * Each row case sets payType, selects its own check image and clears the other four, so only
     * one method ever shows as chosen.
     */
    @OnClick({R.id.buy_ll_banlence,R.id.buy_ll_wx, R.id.buy_ll_zfb, R.id.buy_ll_wx_ewm, R.id.buy_ll_zfb_ewm, R.id.buy_bt})
    public void onClick(View view) {
        switch (view.getId()) {
//              余额
            case R.id.buy_ll_banlence:
                payType = 8;
                banlanceChecck.setSelected(true);
                cbEwmWx.setSelected(false);
                cbEwmZfb.setSelected(false);
                wxCheck.setSelected(false);
                zfbCheck.setSelected(false);
                break;
//              微信
            case R.id.buy_ll_wx:
                payType = 2;
                wxCheck.setSelected(true);
                cbEwmWx.setSelected(false);
                cbEwmZfb.setSelected(false);
                banlanceChecck.setSelected(false);
                zfbCheck.setSelected(false);
                break;
//              支付宝
            case R.id.buy_ll_zfb:
                payType = 5;
                zfbCheck.setSelected(true);
                cbEwmWx.setSelected(false);
                cbEwmZfb.setSelected(false);
                banlanceChecck.setSelected(false);
                wxCheck.setSelected(false);
                break;
//              微信二维码
            case R.id.buy_ll_wx_ewm:
                payType = 1;
                cbEwmWx.setSelected(true);
                cbEwmZfb.setSelected(false);
                banlanceChecck.setSelected(false);
                wxCheck.setSelected(false);
                zfbCheck.setSelected(false);
                break;
//              支付宝二维码
            case R.id.buy_ll_zfb_ewm:
                cbEwmZfb.setSelected(true);
                cbEwmWx.setSelected(false);
                banlanceChecck.setSelected(false);
                wxCheck.setSelected(false);
                zfbCheck.setSelected(false);
                payType = 6;
                break;
//              点击按钮
            case R.id.buy_bt:
//              支付类型
                String payName = payType == 2 || payType == 1 ? "微信" : "余额";
                // Label for event reporting. For example, payType 6 fails the first test, so
                // payName is the balance label; the second test then replaces it. Codes 1 and 2
                // give the first label, and 8 keeps the balance label.
                String payStyle = payType == 5 || payType == 6 ? "支付宝" : payName;
//              点击
                EventReportingUtils.saveEventInfo(ctx,"B000006", "B000006-001",
                        new JsonUtilsObj().add("id", courseId).add("couponId", couponId)
                                .add("payStyle", payStyle).add("name",commodityName));
                // Sends the field as text; for example, 8 becomes "8".
                courseOrderBuy(Integer.toString(payType));
                break;
        }

    }

    /**
     * Set from the buyVideoData reply and read later when the price is computed and the pay
     * request is built.
     */
    private String commodityName;
    private String commodityExpiryDate;
    private double commodityAmount;
    private List<String> operateTagIds;
    private String courseId;
    private String commodId;

    /**
     * Posts courseId, parses the reply into BeanInitBuy, caches the commodity fields, and fills in
     * the labels for balance, coupon, item and payable amount.
     */
    public void buyVideoData() {
        JsonObject obj = new JsonObject();
        obj.addProperty("courseId", courseId);
        MyNetClient.get().courseOrderBuy(obj, new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String data) {
                BeanInitBuy beanInitBuy = JsonUtils.bean(data, BeanInitBuy.class);
                commodityName = beanInitBuy.getCommodityName();
                commodityAmount = beanInitBuy.getCommodityAmount();
                operateTagIds = beanInitBuy.getOperateTagIds();
                commodityExpiryDate = beanInitBuy.getCommodityExpiryDate();
                commodId = beanInitBuy.getCommodityId();
                double accountBalance = beanInitBuy.getAccountBalance();
                // A balance of exactly zero shows a notice string built by ZzTool.getString. Any
                // other value, negative included, is formatted with the unit.
                if (accountBalance == 0) {
                    tvBanlence.setText(ZzTool.getString("#6B7993", "余额不足"));
                } else {
                    tvBanlence.setText(ZzTool.numFormat(accountBalance) + "元");
                }
//                计算优惠卷
                BeanInitBuy.CouponVOBean couponVO = beanInitBuy.getCouponVO();
//              优惠卷
                if (couponVO != null) {
                    couponId = couponVO.getId();
                    couponFaceValue = couponVO.getCouponFaceValue();
                    String couponTypeDesc = couponVO.getCouponTypeDesc();
                    tvCouponMoney.setText(ZzTool.numFormat(couponFaceValue) + "元");
                    tvCouponName.setText(couponTypeDesc);
                    llCoupon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
//                      优惠卷点击
                            EventReportingUtils.saveEventInfoId(ctx,"B000006", "B000006-002",courseId);
                            ActManager.ShowPagerFromAct(ctx, FilterCouponActivity.class, "优惠券", data, 188);
                        }
                    });
                } else {
                    llCoupon.setVisibility(View.VISIBLE);
                    tvCouponName.setText("优惠券");
                    tvCouponMoney.setText(ZzTool.getString("#6B7993", "无可用优惠券"));
                    llCoupon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                        }
                    });
                }
                // The button label is set in both branches. Only the name, price and expiry views
                // depend on commodityName being non-empty.
                if (!TextUtils.isEmpty(commodityName)) {
                    tvName.setText(commodityName);
                    tvMoney.setText(ZzTool.numFormat(commodityAmount) + "元");
                    tvUsedTime.setText("有效期:" + commodityExpiryDate);
                    btBuy.setText("¥" + ZzTool.numFormat(ZzTool.numSub(commodityAmount, couponFaceValue)) + "/确认支付");
                } else {
                    btBuy.setText("¥" + ZzTool.numFormat(ZzTool.numSub(commodityAmount, couponFaceValue)) + "/确认支付");
                }
            }

            // Errors are ignored, so the views keep their layout defaults.
            @Override
            public void onReceiveError(String msg, int code) {
            }
        });
    }

    /**
     * Builds the pay request from the fields set by buyVideoData or onActivityResult plus the
     * given method code. couponId is sent in both branches; they differ only in whether
     * realPayAmount has couponFaceValue subtracted.
     */
    public void courseOrderBuy(String orderPayType) {
        JsonObject obj = new JsonObject();
        if (couponFaceValue != 0) {
            obj.addProperty("couponId", couponId);
            obj.addProperty("realPayAmount", ZzTool.numFormat(ZzTool.numSub(commodityAmount, couponFaceValue)));
        } else {
            obj.addProperty("couponId", couponId);
            obj.addProperty("realPayAmount", ZzTool.numFormat(commodityAmount));
        }
        obj.addProperty("courseId", courseId);
        obj.addProperty("orderPayType", orderPayType);
        MyNetClient.get().courseOrderPay(obj, new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String data) {
                BeanpayResult beanpayResult = JsonUtils.bean(data, BeanpayResult.class);
                // Branches on the field payType, not on the argument, so callers must pass
                // Integer.toString(payType) for the part of the reply read here to match the
                // request. Codes 1 and 6 both return a QR payload.
                if (payType == 1 || payType == 6) {
                    BeanpayResult.PayOrderQrBean payOrderQr = beanpayResult.getPayOrderQr();
                    String orderId = payOrderQr.getOrderId();
                    String orderNo = payOrderQr.getOrderNo();
                    // Strips the data-URI prefix so that PayEWMActivity receives bare base64 under
                    // ewmUrl.
                    String dateQrCode = payOrderQr.getDateQrCode().replace("data:image/png;base64,","");
                    String typeDesc = payOrderQr.getTypeDesc();
                    Intent intent = new Intent(BuyActivity.this, PayEWMActivity.class);
                    // The amount is computed again here as a plain Double string, not through
                    // numFormat, so it can be formatted differently from the button label.
                    intent.putExtra("payMoney", Double.toString(ZzTool.numSub(commodityAmount, couponFaceValue)));
                    intent.putExtra("typeDesc", typeDesc);
                    intent.putExtra("orderNo", orderNo);
                    intent.putExtra("orderId", orderId);
                    intent.putExtra("ewmUrl", dateQrCode);
                    intent.putExtra("buyType", type);
                    intent.putExtra("course", true);
                    // This branch leaves the checkout screen open; the balance branch below closes
                    // it.
                    startActivity(intent);
                } else if (payType == 8) {
//                    余额支付
                    BeanpayResult.PayOrderAccountBalanceBean payOrderAccountBalance = beanpayResult.getPayOrderAccountBalance();
                    String orderNo = payOrderAccountBalance.getOrderNo();
                    String orderId = payOrderAccountBalance.getOrderId();
                    Intent ni = new Intent(ctx, DealWithActivity.class);
                    ni.putExtra("orderNo", orderNo);
                    ni.putExtra("orderId", orderId);
                    ni.putExtra("buyType", type);
                    ActTo.go(ctx, ni, 100);
                    ActTo.finish(ctx);
                } else if (payType == 2) {
                    KLog.log("type", type);
//                    微信支付
                    BeanpayResult.PayOrderWeChatAppBean payOrderWeChatApp = beanpayResult.getPayOrderWeChatApp();
                    // Stored in the activity fields, which the callback below reads when the
                    // payment helper invokes it.
                    orderId = payOrderWeChatApp.getOrderId();
                    orderNo = payOrderWeChatApp.getOrderNo();
                    WXLoginUtils.sendWxPay(ctx, payOrderWeChatApp, new MyOnClick.position() {
                        @Override
                        public void OnClick(int i) {
                            Intent ni = new Intent(ctx, DealWithActivity.class);
                            ni.putExtra("orderNo", orderNo);
                            ni.putExtra("orderId", orderId);
                            ni.putExtra("buyType", type);
                            ActTo.go(ctx, ni, 100);
                            // The callback always opens DealWithActivity; this screen closes only
                            // when the helper reports 0.
                            if (i == 0) {
                                ActTo.finish(ctx);
                            }
                        }
                    });
                } else if (payType == 5) {
//                    支付宝支付
                    BeanpayResult.PayOrderAliAppBean payOrderAliApp = beanpayResult.getPayOrderAliApp();
                    orderId = payOrderAliApp.getOrderId();
                    orderNo = payOrderAliApp.getOrderNo();
                    String body = beanpayResult.getPayOrderAliApp().getBody();
                    KLog.log("body", body);
                    // Unlike the branch above, the order ids and type are also passed to the
                    // helper itself.
                    WXLoginUtils.getZfbPay(ctx, body, orderNo, orderId, type, new MyOnClick.position() {
                        @Override
                        public void OnClick(int i) {
                            Intent ni = new Intent(ctx, DealWithActivity.class);
                            ni.putExtra("orderNo", orderNo);
                            ni.putExtra("orderId", orderId);
                            ni.putExtra("buyType", type);
                            ActTo.go(ctx, ni, 100);
                            if (i == 0) {
                                ActTo.finish(ctx);
                            }
                        }
                    });

                }
            }

            @Override
            public void onReceiveError(String msg, int code) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request 188 that has a result intent; resultCode is not checked.
        // couponFaceValue falls back to 0 when the extra is absent, and the labels change only
        // when a couponId came back.
        if (requestCode == 188 && data != null) {
            couponId = data.getStringExtra("couponId");
            couponFaceValue = data.getDoubleExtra("couponFaceValue", 0);
            String couponTypeDesc = data.getStringExtra("couponTypeDesc");
            if (couponId != null) {
                tvCouponName.setText(couponTypeDesc);
                tvCouponMoney.setText(ZzTool.numFormat(couponFaceValue) + "元");
                btBuy.setText("¥" + ZzTool.numFormat(ZzTool.numSub(commodityAmount, couponFaceValue)) + "/确认支付");
            }
        }
    }
}
