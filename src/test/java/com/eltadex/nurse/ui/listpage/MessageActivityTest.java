/*
 * Logs in as u1, opens the study tab's message entry and checks the paged message list against the
 * server. The first page holds 20 rows and one scroll brings it to 26. Every message handed out
 * ends up read. A tapped message opens its link.
 */
package com.eltadex.nurse.ui.listpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.eltadex.nurse.AppDriver;
import com.eltadex.nurse.AppTest;
import com.eltadex.nurse.base.MyEmptyActivity;

import org.junit.Test;

/** The message list of the study tab. */
public class MessageActivityTest extends AppTest {

    @Test
    public void messagesArePagedByTheLastPushIdAndOpenTheirLink() {
        loginAs("u1");
        AppDriver d = new AppDriver().launch().settle(1500).tap("ll_shouyexiaoxi").settle(1500);
        d.current(MyEmptyActivity.class);
        assertTrue(d.texts().toString(), CourseListsTest.shows(d, "欢迎使用"));
        RecyclerView list = (RecyclerView) d.find("layout_recyclerView");
        // The first load fills 20 rows. The scroll below loads a second page, which adds 6 more.
        assertEquals(20, list.getAdapter().getItemCount());

        d.scroll("layout_recyclerView");
        assertEquals(26, list.getAdapter().getItemCount());
        assertTrue(server.requests.contains("/messageService/api/app/push/findAllByUserId"));
        // every message handed out is read now
        assertTrue(server.where("messages", "read", false).isEmpty());

        // Scrolls back to the top so that the row to tap is among the views laid out before
        // tapping it by its text.
        list.scrollToPosition(0);
        d.settle(500).tap("课程更新提醒5");
        assertTrue(d.texts().toString(), CourseListsTest.shows(d, "我的课程"));
    }
}
