/*
 * Opens the Workstation tab as different users to show how the join state decides the page. User
 * u4 gets the member page, u2 the manager page, u1 the studio list to join and u7 the notice that
 * a request is pending. Each test checks the texts on screen. Some also read the server's tables
 * or the url extra of the JsActivity that a tap opens.
 */
package com.eltadex.nurse.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.eltadex.nurse.AppDriver;
import com.eltadex.nurse.AppTest;
import com.eltadex.nurse.base.MyEmptyActivity;
import com.eltadex.nurse.ui.main_work.activity.RecommendServiceActivity;
import com.eltadex.nurse.ui.webview.JsActivity;

import java.util.List;

import org.junit.Test;

/** The Workstation tab: the join state picks the member, manager or no-workstation page. */
public class WorkStationFragmentTest extends AppTest {

    /**
     * loginAs runs before launch, so the app starts as this user and shows that user's workstation
     * page.
     */
    private static AppDriver workstationTab(String userId) {
        loginAs(userId);
        return new AppDriver().launch().settle(1500).tap("工作站");
    }

    /**
     * Web pages open in JsActivity with their address in the "url" extra, so tests check only how
     * it ends, since the start carries the server's base.
     */
    private static String webUrl(AppDriver d) {
        return d.current(JsActivity.class).getIntent().getStringExtra("url");
    }

    @Test
    public void aMemberSeesTheStudioOrdersCallsTheStudioAndOpensItsPage() {
        AppDriver d = workstationTab("u4");
        List<String> shown = d.texts();
        assertTrue(shown.toString(), shown.contains("朝阳工作室本月排班"));
        assertTrue(shown.contains("老年压疮护理"));
        // The other studio's schedule must not show, so a member sees only its own studio's
        // orders.
        assertFalse(shown.contains("浦江工作室康复培训"));

        d.tap("back_rl");
        assertTrue(d.texts().toString(), d.texts().contains("17000000001"));
        // The call goes through a virtual number: the server keeps a record with caller u4 and
        // target u2, the studio's manager in the next test.
        assertEquals("u2", server.first("virtualNumbers", "callerUserId", "u4").getString("targetUserId"));
        d.back();

        d.tap("我的工作室");
        assertTrue(webUrl(d).endsWith("studioDetails.html?workstationId=ws1"));
        // the app's own page gets the user's token in the user agent
        String agent = ((android.webkit.WebView) d.find("JSBridgeWebView")).getSettings().getUserAgentString();
        assertTrue(agent, agent.contains("&token=" + com.eltadex.nurse.utils.SpUtils.getCurrentUser().getToken()));
    }

    @Test
    public void aManagerSeesCountsAndReachesTeamOrdersAndRecommendedServices() {
        AppDriver d = workstationTab("u2");
        List<String> shown = d.texts();
        assertTrue(shown.toString(), shown.contains("380.00") && shown.contains("200.00"));
        assertTrue(shown.contains("老年压疮护理"));

        d.tap("工作室成员");
        d.current(MyEmptyActivity.class);
        assertTrue(d.texts().toString(), d.texts().contains("我的团队"));
        d.back();
        d.tap("发单管理 ›");
        assertTrue(d.texts().toString(), d.texts().contains("术后康复训练指导"));
        d.back();
        d.tap("推荐服务");
        d.current(RecommendServiceActivity.class);
        d.back();
        d.tap("工作室名片");
        assertTrue(webUrl(d), webUrl(d).endsWith("studioDetails.html?workstationId=ws1"));
    }

    @Test
    public void withoutAWorkstationTheListFiltersByCityAndJoiningFirstAsksForCertification() {
        AppDriver d = workstationTab("u1");
        List<String> shown = d.texts();
        assertTrue(shown.toString(), shown.contains("朝阳居家护理工作室") && shown.contains("浦江康复护理工作室"));
        // A studio that is not in the default city's list stays hidden before any city is picked.
        assertFalse(shown.contains("西湖康养护理工作室"));

        d.tap("noMomber_tv_address").tap("上海市");
        shown = d.texts();
        assertTrue(shown.toString(), shown.contains("浦江康复护理工作室") && !shown.contains("朝阳居家护理工作室"));

        d.tap("noMember_img_join");
        // A user who has not passed certification is sent to the base authentication page instead
        // of a join request.
        assertTrue(webUrl(d).endsWith("baseAuth.html"));
    }

    @Test
    public void joiningWhileARequestWaitsOnlyExplains() {
        AppDriver d = workstationTab("u7");
        d.tap("noMember_img_join");
        assertTrue(d.texts().toString(), d.texts().contains("您加入工作室的申请正在审核中"));
    }
}
