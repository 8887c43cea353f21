package com.eltadex.nurse.ui.listpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.eltadex.nurse.AppDriver;
import com.eltadex.nurse.AppTest;
import com.eltadex.nurse.R;
import com.eltadex.nurse.utils.third.JkhhMessageutils;

import org.junit.Test;

/** The favourites: news and course tabs, a swipe removes one. */
public class CollectpagerTest extends AppTest {

    @Test
    public void newsAndCourseTabsListTheFavouritesAndASwipeRemovesOne() {
        loginAs("u1");
        AppDriver d = new AppDriver().launch().settle(1500);
        JkhhMessageutils.toUrl(d.current(), "nurse://mine.collection");
        d.settle(1500);
        assertTrue(d.texts().toString(), CourseListsTest.shows(d, "护士执业资格考试报名须知"));
        RecyclerView list = (RecyclerView) d.find("layout_recyclerView");
        // The news tab holds the three news favourites of the server's seed data.
        assertEquals(3, list.getAdapter().getItemCount());

        // The course tab refills the same list view, so the same reference now counts 20.
        d.tap("ll_scview2");
        assertEquals(20, list.getAdapter().getItemCount());
        assertTrue(d.texts().toString(), CourseListsTest.shows(d, "静脉输液治疗护理规范"));

        // The first row's hide button; the check below expects that row's target to be crs1, so
        // the count drops from 20 to 19.
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.item_first_normal_btnHide).performClick();
        d.settle(1500);
        assertEquals(19, list.getAdapter().getItemCount());
        assertTrue(server.where("favourites", "targetId", "crs1").isEmpty());
    }
}
