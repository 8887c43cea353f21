package com.eltadex.nurse.ui.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.eltadex.nurse.AppDriver;
import com.eltadex.nurse.AppTest;
import com.eltadex.nurse.ui.activity.main.MainActivity;
import com.eltadex.nurse.utils.third.JkhhMessageutils;

import org.junit.Test;

/** Live classes: a nurse://xiaoe? link shows the live page once the server lets the user watch it. */
public class XiaoeSdkActivityTest extends AppTest {

    @Test
    public void aLiveClassTheUserMayWatchOpensItsPage() {
        loginAs("u1");
        AppDriver d = new AppDriver().launch().settle(1500);
        // The url parameter carries its own "?type=2", and the assertion below expects it to reach
        // the web view whole.
        JkhhMessageutils.toUrl(d.current(MainActivity.class), "nurse://xiaoe?limitFlag=1&url=https://live.example/alive/l_5f1?type=2");
        d.settle(1500);
        d.current(XiaoeSdkActivity.class);
        WebView web = (WebView) d.find("web_webview");
        assertEquals("https://live.example/alive/l_5f1?type=2", shadowOf(web).getLastLoadedUrl());
        // The page must have a JavaScript interface registered under the name "AndroidAPI".
        assertNotNull(shadowOf(web).getJavascriptInterface("AndroidAPI"));
        // another site gets no token in the user agent
        assertFalse(web.getSettings().getUserAgentString(), web.getSettings().getUserAgentString().contains("token="));
    }

    @Test
    public void aLiveClassTheUserMayNotWatchShowsTheServersMessage() {
        loginAs("u1");
        AppDriver d = new AppDriver().launch().settle(1500);
        JkhhMessageutils.toUrl(d.current(MainActivity.class), "nurse://xiaoe?limitFlag=1&url=https://live.example/alive/l_7a2?type=2");
        d.settle(1500);
        // A refused live class starts no new screen: MainActivity is still current.
        d.current(MainActivity.class);
        assertTrue(d.describe(), d.texts().contains("本直播仅限天使VIP会员观看"));
    }
}
