/*
 * Tests the search page reached from the study tab as u1. The start page shows hot words, function
 * icons and history. A query is typed and sent with the enter key, and the related-courses "more"
 * view is opened. The test also clears the history, and an empty result leads to customer service.
 */
package com.eltadex.nurse.ui.listpage.search;

import static com.eltadex.nurse.ui.listpage.CourseListsTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.eltadex.nurse.AppDriver;
import com.eltadex.nurse.AppTest;
import com.eltadex.nurse.application.MyString;
import com.eltadex.nurse.ui.main_me.activity.CustomerServiceActivity;

import org.junit.Test;

/** Search: the start page, results with their sections and "more", the empty result. */
public class SearchCourseActivityTest extends AppTest {

    private static AppDriver searchPage() {
        loginAs("u1");
        return new AppDriver().launch().settle(1500).tap("search_ll");
    }

    private static void search(AppDriver d, String words) {
        // enter sends the query through the edit text's keyboard action.
        d.type("course_search_et", words).enter("course_search_et");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void hotWordsFunctionsHistoryThenResultsAndMore() {
        AppDriver d = searchPage();
        assertTrue(d.texts().toString(), shows(d, "静脉输液") && shows(d, "我的课程") && shows(d, "心电图"));
        assertFalse(shows(d, "旧热词"));

        search(d, "护理");
        assertTrue(d.texts().toString(), shows(d, "“护理”相关课程"));
        assertTrue(shows(d, "“护理”相关考试"));
        // The results list has three sections. The query is stored as u1's third search record, at
        // index 2.
        assertEquals(3, ((RecyclerView) d.find("layout_recyclerView")).getAdapter().getItemCount());
        assertEquals("护理", server.where("searchRecords", "userId", "u1").get(2).getString("keyword"));

        d.find("tv_xianguan").performClick();
        d.settle(2000);
        RecyclerView list = (RecyclerView) d.find("layout_recyclerView");
        // one section holding every course found
        assertEquals(1, list.getAdapter().getItemCount());
        // The single section holds all 11 courses found. The cast reaches the adapter's typed
        // data, which is why the method suppresses unchecked warnings.
        assertEquals(11, ((com.eltadex.nurse.base.MyBaseRvAdapter<com.eltadex.nurse.bean.CourseSearchP>) list.getAdapter()).getData().get(0).getList().size());

        // Two backs return to the start page, which now lists 护理 in its history.
        d.back().back();
        assertTrue(d.texts().toString(), shows(d, "护理"));
        d.tap("tv_qingk");
        // tv_qingk deletes u1's search records on the server. 心电图, shown earlier among them,
        // disappears from the page.
        assertTrue(server.where("searchRecords", "userId", "u1").isEmpty());
        assertFalse(shows(d, "心电图"));
    }

    @Test
    public void anEmptyResultOffersCustomerService() {
        AppDriver d = searchPage();
        search(d, "无此内容");
        d.tap("textView");
        d.current(CustomerServiceActivity.class);
        // The query is kept in MyString.searchTag when customer service opens.
        assertEquals("无此内容", MyString.searchTag);
    }
}
