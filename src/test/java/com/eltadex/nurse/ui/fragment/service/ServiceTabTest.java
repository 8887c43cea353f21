/*
 * Checks the Service tab as u1: the home that a recruited nurse sees, an unverified nurse being
 * sent to the earnest page, and the list of orders waiting to be taken. The recruit record's
 * newRecruitVerifyFlag on the server decides whether 去接单 opens the earnest web page or the waiting
 * list.
 */
package com.eltadex.nurse.ui.fragment.service;

import static org.junit.Assert.assertTrue;

import com.eltadex.nurse.AppDriver;
import com.eltadex.nurse.AppTest;
import com.eltadex.nurse.base.MyEmptyActivity;
import com.eltadex.nurse.ui.webview.JsActivity;

import java.util.List;

import org.junit.Test;

/** The Service tab: the service home for a recruited nurse, its lists, the skilled services, the waiting orders. */
public class ServiceTabTest extends AppTest {

    private AppDriver serviceTab() {
        loginAs("u1");
        return new AppDriver().launch().settle(1500).tap("服务");
    }

    private static void assertShows(AppDriver d, String... texts) {
        List<String> shown = d.texts();
        // Each missing text fails with its own message, naming that text and the whole shown list.
        for (String t : texts) assertTrue(t + " not in " + shown, shown.contains(t));
    }

    @Test
    public void aRecruitedNurseSeesTheServiceHome() {
        AppDriver d = serviceTab();
        assertShows(d, "人正在预约护理服务", "去接单", "服务订单", "我的患者", "我的名片", "护理服务项目", "PICC导管维护");
    }

    @Test
    public void anUnverifiedNurseIsSentToTheEarnestPage() {
        // The flag is changed before serviceTab launches the app, so the launched app sees the new
        // value.
        server.first("serviceRecruits", "userId", "u1").put("newRecruitVerifyFlag", 3);
        AppDriver d = serviceTab();
        d.tap("去接单");
        assertTrue(d.current(JsActivity.class).getIntent().getStringExtra("url").endsWith("toEarnest.html"));
    }

    @Test
    public void theWaitingOrdersList() {
        AppDriver d = serviceTab().tap("去接单");
        d.current(MyEmptyActivity.class);
        assertShows(d, "服务订单", "留置导尿护理  (上门服务)", "静脉采血  (上门服务)", "接单");
        assertTrue(!d.texts().contains("压疮伤口换药  (上门服务)"));
    }
}
