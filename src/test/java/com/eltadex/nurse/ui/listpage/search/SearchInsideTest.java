/*
 * Tests the insider search reached from My courses. held finds a user's userCourses row for a
 * course. granted tells whether /openCourseValidityForInsider was requested. Insider u3 opens a
 * course not held and so gets it granted. A course already held opens without a grant. A refused
 * grant leaves MyEmptyActivity in front, and u1 sees no entry. A new query after paging starts
 * again at the first page.
 */
package com.eltadex.nurse.ui.listpage.search;

import static com.eltadex.nurse.ui.listpage.CourseListsTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.eltadex.nurse.AppDriver;
import com.eltadex.nurse.AppTest;
import com.eltadex.nurse.R;
import com.eltadex.nurse.base.MyEmptyActivity;
import com.eltadex.nurse.ui.activity.video.CourseDetailsActivity;
import com.eltadex.nurse.ui.listpage.MyCourseActivityTest;

import org.junit.Test;

/** The insider search of My courses: only for insiders; opening a course not held grants it first. */
public class SearchInsideTest extends AppTest {

    /**
     * Returns the first row for this user and course, or null when the user holds none.
     */
    private static JSONObject held(String userId, String courseId) {
        for (JSONObject uc : server.where("userCourses", "courseId", courseId)) {
            if (userId.equals(uc.getString("userId"))) return uc;
        }
        return null;
    }

    private static boolean granted() {
        // Matches by path suffix over every request the server logged.
        return server.requests.stream().anyMatch(p -> p.endsWith("/openCourseValidityForInsider"));
    }

    @Test
    public void anInsiderFindsACourseAndOpeningItGrantsIt() {
        AppDriver d = MyCourseActivityTest.myCourses("u3");
        d.tap("内部课程");
        d.type("et_txt", "心电图");
        assertTrue(d.describe(), shows(d, "心电图快速识读"));
        assertFalse(shows(d, "静脉输液治疗护理规范"));

        d.tap("心电图快速识读");
        assertEquals("crs4", d.current(CourseDetailsActivity.class).getIntent().getStringExtra("operateCourseId"));
        // The new row's pastDueFlag of 0 shows the grant gave u3 a course that is not expired.
        assertEquals(0, held("u3", "crs4").getIntValue("pastDueFlag"));
    }

    @Test
    public void aNewQueryAfterALaterPageStartsAgainAtTheFirst() {
        // Adds 25 copies of crs4, named 心电图练习1 to 25. With the original, 心电图 then matches 26
        // courses, enough for a second page.
        for (int i = 1; i <= 25; i++) {
            JSONObject c = new JSONObject(true);
            c.putAll(server.first("studyCourses", "id", "crs4"));
            c.put("id", "ecg" + i);
            c.put("name", "心电图练习" + i);
            server.table("studyCourses").add(c);
        }
        AppDriver d = MyCourseActivityTest.myCourses("u3");
        d.tap("内部课程").type("et_txt", "心电图");
        RecyclerView list = (RecyclerView) d.find("layout_recyclerView");
        d.scroll("layout_recyclerView");
        assertEquals(26, list.getAdapter().getItemCount());

        // Only the original matches the longer query. 1 row shows only if this search starts again
        // at page one.
        d.type("et_txt", "心电图快速");
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(d.describe(), shows(d, "心电图快速识读"));
    }

    @Test
    public void theEntryIsHiddenFromNursesNotOnTheAllowList() {
        AppDriver d = MyCourseActivityTest.myCourses("u1");
        assertFalse(d.current().findViewById(R.id.tv_neibu).isShown());
    }

    @Test
    public void aCourseHeldAlreadyOpensWithoutAGrant() {
        // A copy of uc1 given to u3 makes u3 hold the course that uc1 is for, crs1, which is
        // opened below.
        JSONObject uc = new JSONObject(true);
        uc.putAll(server.first("userCourses", "id", "uc1"));
        uc.put("id", "uc-u3");
        uc.put("userId", "u3");
        server.table("userCourses").add(uc);
        AppDriver d = MyCourseActivityTest.myCourses("u3");
        d.tap("内部课程").type("et_txt", "静脉输液").tap("静脉输液治疗护理规范");
        assertEquals("crs1", d.current(CourseDetailsActivity.class).getIntent().getStringExtra("operateCourseId"));
        assertFalse(granted());
    }

    @Test
    public void whenTheGrantIsRefusedTheCourseDoesNotOpen() {
        AppDriver d = MyCourseActivityTest.myCourses("u3");
        d.tap("内部课程").type("et_txt", "心电图");
        // taken off the allow list meanwhile
        server.table("allowList").clear();
        d.tap("心电图快速识读");
        d.current(MyEmptyActivity.class);
        // The refused grant creates no crs4 row for u3.
        assertNull(held("u3", "crs4"));
    }
}
