/*
 * Logs in as u1 and checks the study tab. It confirms the channel names, the featured header and
 * the unread badge, then shows that the search hint text changes in place after the app settles
 * for a while. Tapping the hot-list channel brings up its weekly list, and tapping the wiki
 * channel loads a page built on the server's base URL.
 */
package com.eltadex.nurse.ui.fragment;

import static com.eltadex.nurse.ui.listpage.CourseListsTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.eltadex.nurse.AppDriver;
import com.eltadex.nurse.AppTest;

import org.junit.Test;

/** The study tab: its channels (feed, hot list, web page), the rotating search hint, the unread count. */
public class StudyFragmentTest extends AppTest {

    @Test
    public void channelsSearchHintAndUnreadCount() {
        loginAs("u1");
        AppDriver d = new AppDriver().launch().settle(1500);
        assertTrue(d.texts().toString(), shows(d, "推荐") && shows(d, "热门榜") && shows(d, "急诊急救") && shows(d, "护理百科"));
        assertTrue(shows(d, "精选好课"));
        // The badge is compared as exact text, so any extra formatting around the count fails
        // here.
        assertEquals("1", ((TextView) d.find("tv_shouyenum")).getText().toString());

        TextView hint = (TextView) d.find("tv_shouyename");
        assertEquals("静脉输液", hint.getText().toString());
        // The same TextView is read again, so the hint must change inside that view rather than in
        // a new one.
        d.settle(5000);
        assertEquals("心肺复苏", hint.getText().toString());

        d.tap("热门榜");
        assertTrue(shows(d, "本周热学"));
        d.tap("护理百科");
        WebView web = (WebView) d.find("web_viewservice");
        assertEquals(server.url() + "/h5/nursingWiki.html", shadowOf(web).getLastLoadedUrl());
    }
}
