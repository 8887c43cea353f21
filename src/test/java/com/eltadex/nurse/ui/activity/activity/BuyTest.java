/*
 * Walks the checkout of a course end to end against the server. atCheckout signs in u1, opens
 * course crs1's page, and calls the page's JS bridge toUrl with a course.buy link to reach
 * BuyActivity. Each test picks a way to pay by tapping its label and then buy_bt, and checks the
 * order the server stored through lastOrder. Payment is simulated by paid changing that same order
 * object. queries counts the pay-result polls in the server's request log, to show when polling
 * runs and when it stops.
 */
package com.eltadex.nurse.ui.activity.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.eltadex.nurse.AppDriver;
import com.eltadex.nurse.AppTest;
import com.eltadex.nurse.R;
import com.eltadex.nurse.application.JKHHApp;
import com.eltadex.nurse.application.URLConstant;
import com.eltadex.nurse.base.MyEmptyActivity;
import com.eltadex.nurse.ui.activity.main.MainActivity;
import com.eltadex.nurse.ui.activity.payresult.BuyResultActivity;
import com.eltadex.nurse.ui.main_work.activity.WorkPayResultActivity;
import com.eltadex.nurse.ui.webview.AndroidAPI;
import com.eltadex.nurse.ui.webview.JsActivity;
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.third.YMUtils;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

/** Buying a course: the checkout, its coupons, the five ways to pay and the result screens. */
public class BuyTest extends AppTest {

    private static final String PAY = "/tradeService/api/app/orderCommodity/courseOrderPay";
    /**
     * The pay-result endpoint whose requests queries counts.
     */
    private static final String QUERY = "/tradeService/api/app/orderCommodity/queryPayOrderResult";

    /** The main screen, a course's page, and the page's "buy" (the JS bridge's toUrl): the checkout of crs1. */
    private static AppDriver atCheckout() {
        loginAs("u1");
        // what the app's creation does with the agreement given (Robolectric created it before loginAs)
        YMUtils.get().umengPush((JKHHApp) RuntimeEnvironment.getApplication());
        AppDriver d = new AppDriver().launch().settle(1500);
        d.current(MainActivity.class);
        // ActManager.goWebView opens the course page in a JsActivity.
        ActManager.goWebView(d.current(), URLConstant.Base_h5 + "courseDetails.html?courseId=crs1");
        d.settle(1500);
        // The bridge registered under AndroidAPI is fetched from the web view's shadow and called
        // as the page's buy button would call it.
        WebView web = (WebView) d.current(JsActivity.class).findViewById(R.id.JSBridgeWebView);
        ((AndroidAPI) shadowOf(web).getJavascriptInterface("AndroidAPI")).toUrl("nurse://course.buy?courseId=crs1");
        d.settle(1500);
        d.current(BuyActivity.class);
        return d;
    }

    /** The course page's own buy bar: a course the user held and that ran out is bought again. */
    @Test
    public void theCoursePagesBuyBarBuysAnExpiredCourseAgain() {
        loginAs("u1");
        AppDriver d = new AppDriver().launch().settle(1500);
        ActManager.goWebView(d.current(), URLConstant.Base_h5 + "courseDetails.html?courseId=crs3");
        d.settle(1500);
        // crs3 is a course the user held and that expired, so its buy bar's label must begin with
        // the buy-again text and a price sign.
        assertTrue(d.texts().toString(), ((android.widget.TextView) d.find("js_study_bt_buy")).getText().toString().startsWith("再次购买:¥"));
        d.tap("js_study_bt_buy");
        d.current(BuyActivity.class);
    }

    /** A paid course without a commodity record of its own is sold at its price (less the best coupon). */
    @Test
    public void anyPaidCourseIsSoldAtItsPrice() {
        loginAs("u1");
        AppDriver d = new AppDriver().launch().settle(1500);
        ActManager.goWebView(d.current(), URLConstant.Base_h5 + "courseDetails.html?courseId=crs6");
        d.settle(1500);
        d.tap("js_study_bt_buy");
        d.current(BuyActivity.class);
        List<String> t = d.texts();
        // 29.00 less a coupon of 10 gives the 19.00 to pay.
        assertTrue(t.toString(), t.contains("护患沟通技巧") && t.contains("29.00元") && t.contains("¥19.00/确认支付"));
        d.tap("微信扫码支付").tap("buy_bt");
        assertEquals("crs6", lastOrder().getString("courseId"));
        // compareTo ignores scale, so 19, 19.0 and 19.00 all match.
        assertEquals(0, lastOrder().getBigDecimal("amountCNY").compareTo(new java.math.BigDecimal("19")));
    }

    /** Lets the app run until it shows the screen (the SDKs and the QR image take real time). */
    private static <T extends android.app.Activity> T await(AppDriver d, Class<T> cls) {
        // Settles up to 30 times, one second each, then checks the screen with current.
        for (int i = 0; i < 30 && !cls.isInstance(d.current()); i++) d.settle(1000);
        return d.current(cls);
    }

    private JSONObject lastOrder() {
        // The last row of the orders table is the order just placed.
        return server.table("orders").getJSONObject(server.table("orders").size() - 1);
    }

    private static void paid(JSONObject order) {
        // State 1 and a complete time are what the tests write to mark an order paid; new orders
        // are asserted at state 2.
        order.put("state", 1);
        order.put("completeTime", "2026-12-16 10:30:00");
    }

    private int queries() {
        int n = 0;
        // Counts exact path matches only, so pay calls are not counted.
        for (String p : server.requests) if (p.equals(QUERY)) n++;
        return n;
    }

    @Test
    public void theCheckoutShowsPriceBalanceAndBestCouponAndAChosenCouponChangesTheAmount() {
        AppDriver d = atCheckout();
        List<String> t = d.texts();
        assertTrue(t.toString(), t.contains("静脉输液治疗护理规范") && t.contains("69.00元") && t.contains("30.00元"));
        // 69.00 less the best coupon of 20 gives 49.00; the 30.00 is the balance.
        assertTrue(t.toString(), t.contains("护理课程券20元") && t.contains("20.00元") && t.contains("¥49.00/确认支付"));

        d.tap("buy_ll_coupon");
        d.current(MyEmptyActivity.class);
        t = d.texts();
        assertTrue(t.toString(), t.contains("20.0元") && t.contains("10.0元"));
        // Only the 20 and 10 coupons are offered; 30, 15 and 25 must not be listed.
        assertFalse(t.toString(), t.contains("30.0元") || t.contains("15.0元") || t.contains("25.0元"));
        d.tap("10.0元");
        d.current(BuyActivity.class);
        t = d.texts();
        // With the 10 coupon chosen, 69.00 less 10 gives 59.00.
        assertTrue(t.toString(), t.contains("现金券10元") && t.contains("10.00元") && t.contains("¥59.00/确认支付"));

        d.tap("支付宝扫码支付").tap("buy_bt");
        JSONObject order = lastOrder();
        // The chosen coupon cp1 and the new amount reach the order, and the order stays unpaid at
        // state 2 while the QR screen opens.
        assertEquals("cp1", order.getString("couponId"));
        assertEquals(6, order.getIntValue("orderPayType"));
        assertEquals(0, order.getBigDecimal("amountCNY").compareTo(new java.math.BigDecimal("59")));
        assertEquals(2, order.getIntValue("state"));
        // ewmUrl carries the QR payload; a length over 100 shows the server returned a full
        // payload, not an empty one.
        assertTrue(await(d, PayEWMActivity.class).getIntent().getStringExtra("ewmUrl").length() > 100);
    }

    /** What WeChat sends back after a payment: its SDK's message to our WXPayEntryActivity. */
    private static void weChatPayAnswers(AppDriver d, int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        // Delivers the PayResp to WXPayEntryActivity as the WeChat SDK would; errCode 0 is the
        // SDK's success code.
        d.fromWeChat(resp, "com.eltadex.nurse.wxapi.WXPayEntryActivity");
    }

    @Test
    public void weChatPayGoesThroughWeChatAndItsAnswerLeadsToTheWaitingResultScreen() {
        AppDriver d = atCheckout();
        d.tap("微信支付").tap("buy_bt");
        JSONObject order = lastOrder();
        assertEquals(2, order.getIntValue("orderPayType"));
        // Until WeChat answers, the checkout stays on screen.
        d.current(BuyActivity.class);

        weChatPayAnswers(d, 0);
        d.current(DealWithActivity.class);
        // Six seconds of polls still find state 2, so the waiting screen stays.
        d.settle(6000);
        d.current(DealWithActivity.class);
        assertEquals(2, order.getIntValue("state"));

        paid(order);
        // Once the order is paid, the next poll leads to the result screen showing the 49.0 paid.
        d.settle(6000);
        d.current(BuyResultActivity.class);
        assertTrue(d.texts().toString(), d.texts().contains("购买成功") && d.texts().contains("支付金额:49.0元"));
    }

    @Test
    public void alipayAnswersNotPaidSoTheResultWaitsAndTheCheckoutStays() {
        AppDriver d = atCheckout();
        d.tap("支付宝支付").tap("buy_bt");
        await(d, DealWithActivity.class);
        assertEquals(5, lastOrder().getIntValue("orderPayType"));
        // Alipay's answer here leaves the order at state 2, so the waiting screen stays.
        d.settle(2000);
        assertEquals(2, lastOrder().getIntValue("state"));
        d.tap("dealwith_img_back");
        d.current(BuyActivity.class);
        // After going back, 11 seconds pass without a new poll, so polling stopped with the
        // screen.
        int before = queries();
        d.settle(11000);
        assertEquals(before, queries());
    }

    @Test
    public void balanceIsNotCoveredSoTheResultSaysWaitingAndRetryLeavesIt() {
        AppDriver d = atCheckout();
        d.tap("buy_bt");
        // The balance of 30.00 is short of 49.00, so the result says waiting and offers paying
        // again.
        assertEquals(8, lastOrder().getIntValue("orderPayType"));
        d.settle(1500);
        d.current(BuyResultActivity.class);
        assertTrue(d.texts().toString(), d.texts().contains("等待支付") && d.texts().contains("重新支付"));
        d.tap("重新支付");
        d.current(JsActivity.class);
    }

    @Test
    public void qrPayShowsTheCodePollsEveryFiveSecondsAndAPaidCourseEndsOnTheCourseResult() {
        AppDriver d = atCheckout();
        d.tap("微信扫码支付").tap("buy_bt");
        PayEWMActivity ewm = await(d, PayEWMActivity.class);
        assertTrue(d.texts().toString(), d.texts().contains("微信扫码支付49.0元"));
        assertNotNull(((BitmapDrawable) ((ImageView) ewm.findViewById(R.id.ewm_img)).getDrawable()).getBitmap());
        int before = queries();
        d.settle(11000);
        // With a poll every five seconds, 11 seconds bring exactly two more queries, at about 5
        // and 10 seconds.
        assertEquals(before + 2, queries());

        paid(lastOrder());
        d.settle(8000);
        d.current(BuyResultActivity.class);
        assertTrue(d.texts().toString(), d.texts().contains("购买成功"));
        d.tap("去学习");
        assertEquals("我的课程", d.current(MyEmptyActivity.class).getIntent().getStringExtra("title"));
    }

    @Test
    public void aQrPollThatMeetsAServerErrorIsRetriedSoTheLaterPaymentIsSeen() {
        AppDriver d = atCheckout();
        d.tap("微信扫码支付").tap("buy_bt");
        await(d, PayEWMActivity.class);
        JSONObject order = lastOrder();
        String orderNo = order.getString("orderNo");
        order.put("orderNo", "-"); // for a while the server can't find the order: the poll gets an error
        int before = queries();
        d.settle(6000);
        // The poll keeps running after the error reply.
        assertTrue(queries() > before);

        order.put("orderNo", orderNo);
        // With the order number restored and the order paid, the next poll finds it.
        paid(order);
        d.settle(8000);
        d.current(BuyResultActivity.class);
    }

    @Test
    public void qrPollingEndsWhenTheScreenClosesAndAfterFiveMinutes() {
        AppDriver d = atCheckout();
        d.tap("支付宝扫码支付").tap("buy_bt");
        await(d, PayEWMActivity.class);
        d.back();
        d.current(BuyActivity.class);
        int before = queries();
        d.settle(11000);
        // Back on the checkout, no polls follow.
        assertEquals(before, queries());

        d.tap("buy_bt");
        await(d, PayEWMActivity.class);
        // Five minutes of looper time pass, after which the QR screen closes by itself and its
        // polling ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        d.settle(1500);
        d.current(BuyActivity.class);
        before = queries();
        d.settle(11000);
        assertEquals(before, queries());
    }

    @Test
    public void aPaidServiceQrOrderEndsOnThePublishedResultLeadingToTheWorkstationTab() {
        AppDriver d = atCheckout();
        d.tap("微信扫码支付").tap("buy_bt");
        await(d, PayEWMActivity.class);
        d.back();
        JSONObject order = lastOrder();
        paid(order);
        // the QR screen as ServiceBuyPage opens it: no course
        d.launch(new android.content.Intent(d.app, PayEWMActivity.class).putExtra("orderId", order.getString("id"))
                .putExtra("orderNo", order.getString("orderNo")).putExtra("payMoney", "49.0")
                .putExtra("typeDesc", "微信扫码支付").putExtra("ewmUrl", ""));
        // With no course in its extras, the paid QR order ends on the work pay result screen
        // rather than the course result.
        d.settle(6000);
        d.current(WorkPayResultActivity.class);
        assertTrue(d.texts().toString(), d.texts().contains("您已成功发布此订单"));
        d.tap("work_payResult_bt");
        // The result's button leads back to the main screen.
        d.current(MainActivity.class);
    }
}
