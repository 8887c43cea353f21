/*
 * Checks the study tab's course lists as u1. The featured module's list opens a course's detail
 * page, and the category browser has tabs and paging. Rows are counted through the RecyclerView's
 * adapter. The shows helper, which other tests share, matches any shown text that contains the
 * given one.
 */
package com.eltadex.nurse.ui.listpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.eltadex.nurse.AppDriver;
import com.eltadex.nurse.AppTest;
import com.eltadex.nurse.base.MyEmptyActivity;

import org.junit.Test;

/** The study tab's course lists: a module's list and the category browser. */
public class CourseListsTest extends AppTest {

    private static AppDriver studyTab() {
        loginAs("u1");
        return new AppDriver().launch().settle(1500);
    }

    @Test
    public void aModuleHeaderListsTheModulesCourses() {
        AppDriver d = studyTab().tap("精选好课").settle(1500);
        d.current(MyEmptyActivity.class);
        assertTrue(d.texts().toString(), shows(d, "课程列表"));
        assertTrue(d.texts().toString(), shows(d, "静脉输液治疗护理规范"));
        assertTrue(d.texts().toString(), shows(d, "心电图快速识读"));
        assertFalse(shows(d, "心肺复苏（CPR）规范操作"));

        d.tap("护理文书书写要点");
        // Tapping a course loads its detail page with that course's id in the query.
        assertTrue(shadowOf((WebView) d.find("JSBridgeWebView")).getLastLoadedUrl().endsWith("courseDetails.html?courseId=crs2"));
    }

    @Test
    public void theCategoryBrowserShowsTabsAndPagesItsCourses() {
        AppDriver d = studyTab().tap("ll_shoueviewlei");
        d.current(MyEmptyActivity.class);
        assertTrue(d.texts().toString(), d.texts().containsAll(java.util.Arrays.asList("临床护理", "急诊急救", "护理管理", "基础护理", "专科护理")));
        RecyclerView list = (RecyclerView) d.find("layout_recyclerView");
        // The first page has 20 rows, and scrolling to the last row loads 5 more, for 25.
        assertEquals(20, list.getAdapter().getItemCount());

        // the last row pulls the next page
        d.scroll("layout_recyclerView");
        assertEquals(25, list.getAdapter().getItemCount());

        d.tap("专科护理");
        // Switching tabs replaces the rows with the 4 of the chosen category instead of adding to
        // them.
        assertEquals(4, list.getAdapter().getItemCount());

        d.tap("急诊急救");
        assertFalse(shows(d, "基础护理"));
        assertTrue(d.texts().toString(), shows(d, "心肺复苏（CPR）规范操作"));
    }

    /** Whether some shown text holds this one. */
    public static boolean shows(AppDriver d, String text) {
        // Substring match, so a row with more text around the wanted words still counts.
        for (String t : d.texts()) if (t.contains(text)) return true;
        return false;
    }
}
