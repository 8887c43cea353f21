package com.eltadex.nurse.ui.listpage;

import static com.eltadex.nurse.ui.listpage.CourseListsTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.eltadex.nurse.AppDriver;
import com.eltadex.nurse.AppTest;
import com.eltadex.nurse.R;
import com.eltadex.nurse.ui.activity.activity.frozenActivity;
import com.eltadex.nurse.ui.activity.payresult.ExpritCourseActivity;
import com.eltadex.nurse.utils.third.JkhhMessageutils;

import org.junit.Test;

/** My courses: the list, the access check (expired, frozen) and removing a course. */
public class MyCourseActivityTest extends AppTest {

    @Test
    public void listAccessCheckAndRemove() {
        loginAs("u1");
        AppDriver d = new AppDriver().launch().settle(1500);
        JkhhMessageutils.toUrl(d.current(), "nurse://study.my.course");
        d.settle(1500);
        assertTrue(d.texts().toString(), shows(d, "静脉输液治疗护理规范") && shows(d, "心电图快速识读"));

        d.tap("压力性损伤的预防与护理");
        d.current(ExpritCourseActivity.class);
        d.back();
        d.tap("心电图快速识读");
        d.current(frozenActivity.class);
        d.back();

        RecyclerView list = (RecyclerView) d.find("layout_recyclerView");
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.item_my_course_delete).performClick();
        d.settle(1500);
        assertEquals(2, server.where("userCourses", "userId", "u1").size());
        assertTrue(server.where("userCourses", "courseId", "crs1").isEmpty());
    }
}
