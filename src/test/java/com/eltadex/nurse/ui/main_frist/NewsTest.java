/*
 * Tests the 头条 tab as u1. It covers channel tabs and their articles, a banner whose tap is logged
 * and opens the article page, and a pull to refresh that ends even when the article request fails.
 * It also covers channel management saving the channels moved out. Helpers open the tab and read
 * the JSBridgeWebView's last URL.
 */
package com.eltadex.nurse.ui.main_frist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.eltadex.nurse.AppDriver;
import com.eltadex.nurse.AppTest;
import com.eltadex.nurse.R;
import com.eltadex.nurse.bean.BeanFirstChanner;
import com.eltadex.nurse.server.StandInServer;
import com.eltadex.nurse.ui.activity.main.MainActivity;
import com.eltadex.nurse.ui.webview.JsActivity;
import com.eltadex.nurse.utils.SpUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The News tab: channels, each channel's articles with banners and ads, channel editing. */
public class NewsTest extends AppTest {

    private static AppDriver newsTab() {
        loginAs("u1");
        return new AppDriver().launch().settle(1500).tap("头条");
    }

    private static String loadedUrl(AppDriver d) {
        return shadowOf((WebView) d.find("JSBridgeWebView")).getLastLoadedUrl();
    }

    @Test
    public void theNewsTabShowsEachChannelsArticlesAndABannerTapIsCountedAndFollowed() {
        AppDriver d = newsTab();
        List<String> shown = d.texts();
        assertTrue(shown.toString(), shown.contains("春季老年人居家护理的五个要点"));
        assertTrue(shown.toString(), shown.contains("精选 居家护理技能提升课程限时优惠"));
        // 压疮的分期与预防护理 is in another channel and appears only after tapping 护理知识.
        assertFalse(shown.contains("压疮的分期与预防护理"));

        d.tap("护理知识");
        assertTrue(d.texts().toString(), d.texts().contains("压疮的分期与预防护理"));
        d.tap("推荐");

        // the banner on this channel's list (the study tab, next door, has one too)
        View v = d.find("春季老年人居家护理的五个要点");
        while (!(v instanceof RecyclerView)) v = (View) v.getParent();
        // Climbing from an article title to its RecyclerView limits the im_bg lookup to this
        // channel's list. The walk then climbs to the first clickable ancestor, which takes the
        // click.
        v = v.findViewById(R.id.im_bg);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        d.settle(1500);
        // The first access logged names banner nb1 and user u1. The banner's link then opens
        // article na3 in JsActivity.
        JSONObject access = server.table("newsBannerAccesses").getJSONObject(0);
        assertEquals("nb1", access.getString("rotationPictureId"));
        assertEquals("u1", access.getString("userId"));
        d.current(JsActivity.class);
        assertTrue(loadedUrl(d), loadedUrl(d).endsWith("articleDetails.html?id=na3"));
    }

    @Test
    public void aPullWhoseRequestFailsEndsTheRefresh() {
        AppDriver d = newsTab();
        View v = d.find("春季老年人居家护理的五个要点");
        while (!(v instanceof SmartRefreshLayout)) v = (View) v.getParent();
        SmartRefreshLayout refresh = (SmartRefreshLayout) v;
        String path = "/operateService/api/app/lines/getArtcles";
        // The articles path now answers with a 500 ApiError. route returns the previous handler,
        // which is kept so it can be put back.
        StandInServer.Handler articles = server.route(path, r -> {
            throw new StandInServer.ApiError(500, "服务繁忙");
        });
        try {
            // autoRefresh returns true when it starts a refresh. After settle the state must be
            // back to None, so the failed request still ended the refresh.
            assertTrue(refresh.autoRefresh());
            d.settle(3000);
            assertEquals(RefreshState.None, refresh.getState());
        } finally {
            server.route(path, articles);
        }
    }

    @Test
    public void channelsMovedToMoreAreSavedAndTheNewsTabRebuildsWithoutThem() {
        AppDriver d = newsTab();
        d.tap("first_img_channel");
        d.current(ChannelManagementActivity.class);
        // In edit mode, each tapped channel moves to the More group, with a pause between the two
        // taps.
        d.tap("编辑").tap("行业资讯").settle(600).tap("政策法规");
        assertTrue(d.texts().toString(), d.texts().contains("+ 行业资讯"));
        // Closing the page returns to MainActivity, whose tabs are rebuilt without 行业资讯.
        d.tap("channel_img_dismiss");

        d.current(MainActivity.class);
        List<String> shown = d.texts();
        assertFalse(shown.toString(), shown.contains("行业资讯"));
        assertTrue(shown.contains("护理知识"));
        List<String> more = new ArrayList<>();
        // The saved More list holds exactly nc3 and nc4, in this order.
        for (BeanFirstChanner c : SpUtils.getNOChannelList()) more.add(c.getId());
        assertEquals("[nc3, nc4]", more.toString());
    }
}
