package com.eltadex.nurse.ui.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.eltadex.nurse.AppDriver;
import com.eltadex.nurse.AppTest;
import com.eltadex.nurse.ui.activity.main.MainActivity;

import org.junit.Test;

/** The JS bridge: each call a page makes reaches the app's code it names. */
public class AndroidAPITest extends AppTest {

    /**
     * Takes the interface registered under AndroidAPI on the WebView currently on screen, so it
     * changes when the screen changes.
     */
    private static AndroidAPI bridgeOf(AppDriver d) {
        return (AndroidAPI) shadowOf((WebView) d.find("JSBridgeWebView")).getJavascriptInterface("AndroidAPI");
    }

    /**
     * Counts every recorded request whose path ends with the given one.
     */
    private static int requestsTo(String path) {
        int n = 0;
        for (String p : server.requests) if (p.endsWith(path)) n++;
        return n;
    }

    @Test
    public void aPageSetsItsTitleBarOpensScreensSharesGoesBackAndRefreshesTheApp() {
        loginAs("u1");
        // An article from the Me tab's headlines opens in JsActivity.
        AppDriver d = new AppDriver().launch().settle(1500).tap("我的").tap("头条").tap("春季老年人居家护理的五个要点");
        JsActivity article = d.current(JsActivity.class);
        AndroidAPI api = bridgeOf(d);

        // init: the page's title bar
        api.init("{\"status\":\"true\",\"data\":{\"UI_PAGE\":{\"page_type\":\"article\"},"
                + "\"UI_TITLE\":{\"ui_elm\":\"title\",\"ui_elm_name\":\"护理头条\",\"visible\":true},"
                + "\"UI_BTN\":[{\"ui_elm\":\"return_btn\",\"position\":1,\"goback_add\":\"gradual\",\"visible\":true}]}}");
        // The bridge call's effect on the views is waited for before it is checked.
        d.settle(300);
        // With the title visible in the JSON, the native title bar is shown with the page's title.
        assertEquals(View.VISIBLE, article.rlParent.getVisibility());
        assertTrue(d.texts().contains("护理头条"));
        // The page type from UI_PAGE becomes part of the activity's name.
        assertEquals("JsActivity_article", article.getJsActName());

        // goShare: the share panel; a picked channel is shared and its callback goes back to the page
        api.goShare("{\"list\":[{\"plat\":\"WEIXIN\",\"share_data\":\"https://h5.example/a.html,标题,描述,\","
                + "\"item_callback\":\"shared\"}]}");
        // The share panel takes time to open; tapping 微信 shares on that channel.
        d.settle(1500).tap("微信");
        String js = shadowOf((WebView) d.find("JSBridgeWebView")).getLastEvaluatedJavascript();
        // The page's callback is run through window["shared"], the name passed in item_callback.
        assertTrue(js, js.contains("window[\"shared\"]"));

        // toUrl: a nurse:// link opens its screen
        api.toUrl("nurse://news.detail?newsId=na1");
        d.settle(1500);
        JsActivity second = d.current(JsActivity.class);
        assertNotSame(article, second);
        assertTrue(shadowOf((WebView) d.find("JSBridgeWebView")).getLastLoadedUrl().endsWith("articleDetails.html?id=na1"));

        // goBack with no history closes the page
        bridgeOf(d).goBack("");
        // The call goes to the second page's bridge; with no history it closes that page and the
        // first article is current again.
        d.settle(1500);
        assertEquals(article, d.current());

        // reload: the page's own address again
        ((WebView) d.find("JSBridgeWebView")).loadUrl("https://h5.example/other.html");
        // After the WebView moved elsewhere, reload loads the activity's own URL, not the one it
        // moved to.
        api.reload();
        d.settle(300);
        assertEquals(article.getLoadUrl(), shadowOf((WebView) d.find("JSBridgeWebView")).getLastLoadedUrl());

        // sendBroadcast "Js页面刷新": the JS pages close and the Me tab fetches the VIP info again
        int vipInfo = requestsTo("/angel/vip/getAngelVipUserBaseInfo");
        // The broadcast closes the JS pages back to MainActivity, and the Me tab asks for the VIP
        // info again.
        api.sendBroadcast("Js页面刷新");
        d.settle(1500);
        d.current(MainActivity.class);
        assertTrue(requestsTo("/angel/vip/getAngelVipUserBaseInfo") > vipInfo);
    }

    @Test
    public void aPagesBroadcastsMoveTheStudyTabAndReloadTheServiceAndFindTabs() {
        loginAs("u1");
        // Opens the VIP page inside the find tab of the service screen, whose WebView has its own
        // id.
        AppDriver d = new AppDriver().launch().settle(1500).tap("服务").tap("发现").tap("天使VIP");
        // The bridge is taken from that page's WebView rather than from a JsActivity.
        AndroidAPI vip = (AndroidAPI) shadowOf((WebView) d.find("web_viewservice")).getJavascriptInterface("AndroidAPI");
        android.support.v4.view.ViewPager study = (android.support.v4.view.ViewPager) d.current()
                .findViewById(com.eltadex.nurse.R.id.study_tab_viewPager);
        // The study tab's pager starts on its first page.
        assertEquals(0, study.getCurrentItem());

        // The broadcast with argument 1 moves the study pager to its second page.
        vip.sendBroadcast("com.lhss.mw.myapplication.utils.TYPE21", "1");
        d.settle(1500);
        assertEquals(1, study.getCurrentItem());

        // The counts before the two broadcasts, kept to show that both tabs reload.
        int recruit = requestsTo("/recruit/getRecruitPageInit");
        int orders = requestsTo("/discover/getAcceptableOrderList");
        // One broadcast reloads the service home and the other the service orders.
        vip.sendBroadcast("服务首页刷新跳转");
        vip.sendBroadcast("刷新服务订单");
        d.settle(1500);
        assertTrue(requestsTo("/recruit/getRecruitPageInit") > recruit);
        // Each path was requested again after the broadcasts.
        assertTrue(requestsTo("/discover/getAcceptableOrderList") > orders);
    }
}
