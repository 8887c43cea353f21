/*
 * Drives the wallet as seeded users: the amounts and records for a verified nurse with WeChat
 * bound, the gate for a nurse who is neither verified nor bound, and a withdrawal above the
 * available amount. wallet() logs in and opens the page, assertShown checks texts on screen, and
 * walletOf reads the user's wallet row from the test server so each result is checked on both
 * sides.
 */
package com.eltadex.nurse.ui.main_me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.eltadex.nurse.AppDriver;
import com.eltadex.nurse.AppTest;
import com.eltadex.nurse.R;
import com.eltadex.nurse.ui.activity.activity.WithdrawResultActivity;
import com.eltadex.nurse.ui.webview.JsActivity;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The wallet from the Me tab's button grid ("我的钱包"): the amounts, the records, a withdrawal behind its gate. */
public class WallectActivityTest extends AppTest {

    /**
     * Logs in before the driver launches the app, so the session is in place when the Me tab
     * loads.
     */
    private static AppDriver wallet(String userId) {
        loginAs(userId);
        AppDriver d = new AppDriver().launch().settle(1500);
        d.tap("我的").tap("我的钱包").current(WallectActivity.class);
        return d;
    }

    /**
     * Names the missing text and the full list on failure.
     */
    private static void assertShown(AppDriver d, String... texts) {
        List<String> shown = d.texts();
        for (String t : texts) assertTrue(t + " not in " + shown, shown.contains(t));
    }

    /**
     * Returns the first wallet row with the user's id, read again on each call.
     */
    private static JSONObject walletOf(String userId) {
        return server.first("wallets", "userId", userId);
    }

    @Test
    public void aVerifiedNurseWithBoundWeChatWithdrawsAndSeesTheRecord() {
        AppDriver d = wallet("u2");
        // u2 opens with 268.00 withdrawable, 0.00 being withdrawn and 45.00 as the third amount.
        assertShown(d, "268.00", "0.00", "45.00");

        d.tap("wallect_ll_withdraw").current(WithdrawActivity.class);
        assertShown(d, "可提现金额:268.00元");
        // 100 of 268 is withdrawn, which leaves 168 withdrawable and 100 being withdrawn.
        d.type("withdraw_et_money", "100").tap("withdraw_bt");
        d.current(WithdrawResultActivity.class);
        assertShown(d, "100元");
        // compareTo rather than equals, since BigDecimal.equals also compares scale and 168 would
        // not equal 168.00.
        assertEquals(0, walletOf("u2").getBigDecimal("mayWithdrawCNY").compareTo(new BigDecimal("168")));
        assertEquals(0, walletOf("u2").getBigDecimal("withdrawingCNY").compareTo(new BigDecimal("100")));

        // "完成" goes back to the wallet (one wallet: the one that was open, shown again)
        d.tap("withdraw_result_bt").current(WallectActivity.class);
        assertShown(d, "268.00", "100.00", "168.00");
        // The log holds exactly one start of the wallet, so 完成 returned to the open page rather
        // than starting a new one.
        assertEquals(1, d.log().stream().filter(l -> l.equals("-> " + WallectActivity.class.getName())).count());
        d.tap("wallect_ll_detail");
        // The withdrawal shows as -100.00 with a balance of 168.00, next to the earlier service
        // income of +268.00.
        assertShown(d, "提现", "-100.00元", "余额: ¥168.00元", "服务收入", "+268.00元");
        // Tapping the withdrawal row opens its details: still in progress, paid to WeChat.
        d.tap("-100.00元").current(IAEDetailsActivity.class);
        assertShown(d, "提现详情", "提现中", "微信");
    }

    @Test
    public void withoutRealNameTheWithdrawalStaysGatedAndOnlyTheWeChatBindingChanges() {
        AppDriver d = wallet("u1");
        // u1 is neither verified nor bound, so the attempt shows both prompts instead of
        // withdrawing.
        d.tap("wallect_ll_withdraw").type("withdraw_et_money", "10").tap("withdraw_bt");
        assertShown(d, "去认证", "去绑定");
        d.tap("去绑定");
        // With no WeChat installed, the bind prompt only shows a toast.
        assertEquals("用户没有安装微信", ShadowToast.getTextOfLatestToast());
        // The driver then plays WeChat agreeing with code w1, and the server stores the open id it
        // yields.
        d.weChatAgrees("w1");
        assertEquals("wx-w1", server.first("users", "id", "u1").getString("openId"));

        // bound now, still not verified: the gate holds, the money stays (WeChat's answer may have closed the page)
        if (!(d.current() instanceof WithdrawActivity)) d.tap("wallect_ll_withdraw");
        d.type("withdraw_et_money", "10").tap("withdraw_bt");
        assertShown(d, "去认证", "已绑定");
        // u1's 30 stays withdrawable and nothing is being withdrawn, so the gate stopped the money
        // as well as the screen.
        assertEquals(0, walletOf("u1").getBigDecimal("mayWithdrawCNY").compareTo(new BigDecimal("30")));
        assertEquals(0, walletOf("u1").getBigDecimal("withdrawingCNY").signum());

        d.tap("去认证");
        WebView web = (WebView) d.current(JsActivity.class).findViewById(R.id.JSBridgeWebView);
        // The verification prompt opens the web screen on the auth page in dialog form.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("authDetails.html?formDialog=true&isType=1&isEdit=0"));
    }

    @Test
    public void moreThanTheWithdrawableAmountIsNotWithdrawn() {
        AppDriver d = wallet("u2");
        // 268.01 is one cent above u2's 268, so the withdrawal fails and the screen stays.
        d.tap("wallect_ll_withdraw").type("withdraw_et_money", "268.01").tap("withdraw_bt");
        d.current(WithdrawActivity.class);
        assertEquals("提现失败", ShadowToast.getTextOfLatestToast());
        assertEquals(0, walletOf("u2").getBigDecimal("mayWithdrawCNY").compareTo(new BigDecimal("268")));
        // Only u2's seeded record exists, so the failed attempt left no record behind.
        assertEquals(1, server.where("walletRecords", "userId", "u2").size());
    }
}
