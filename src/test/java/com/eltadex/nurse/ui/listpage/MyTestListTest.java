package com.eltadex.nurse.ui.listpage;

import static com.eltadex.nurse.ui.listpage.CourseListsTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.eltadex.nurse.AppDriver;
import com.eltadex.nurse.AppTest;
import com.eltadex.nurse.utils.third.JkhhMessageutils;

import org.junit.Test;

/** My exams: three tabs, the category menu and the exam-room number page. */
public class MyTestListTest extends AppTest {

    @Test
    public void threeTabsTheCategoryMenuAndTheRoomNumberPage() {
        AppDriver d = openExamList();
        assertTrue(d.texts().toString(), shows(d, "临床护理月度理论考试1"));
        RecyclerView list = shownList(d);
        // 20 rows come first. One scroll loads 2 more, for 22.
        assertEquals(20, list.getAdapter().getItemCount());
        d.scroll("layout_recyclerView");
        assertEquals(22, list.getAdapter().getItemCount());

        d.tap("未开始");
        assertTrue(d.texts().toString(), shows(d, "护士资格模拟考试"));
        d.tap("已过期");
        assertTrue(shows(d, "院感防控考核"));

        // the category menu reloads the tab shown
        d.tap("进行中").tap("my_test_tv_title").tap("考试");
        assertTrue(d.texts().toString(), shows(d, "急救技能考试"));
        // Picking the category 考试 leaves a single row in the in-progress list.
        assertEquals(1, list.getAdapter().getItemCount());

        d.tap("my_test_tv_number");
        // The number typed in et_num is sent with bt_exter. The page it leads to shows 院感防控考核.
        d.type("et_num", "20240301").tap("bt_exter");
        assertTrue(d.texts().toString(), shows(d, "院感防控考核"));
    }

    @Test
    public void inProgressRowsDrawnAfterTheExpiredTabLoadedStayInProgress() {
        AppDriver d = openExamList();
        d.tap("已过期").tap("进行中");
        RecyclerView list = shownList(d);
        // rows further down are drawn now, after the expired tab's load
        list.scrollBy(0, 800);
        d.settle(300);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = (TextView) list.getChildAt(i).findViewById(com.eltadex.nurse.R.id.my_test_tv_name);
            // 0xFF222222 is the colour asserted for in-progress names. Every child laid out after
            // the scroll is checked, so a colour taken over from the expired tab's load would fail
            // here.
            assertEquals(name.getText().toString(), 0xFF222222, name.getCurrentTextColor());
        }
    }

    /** My exams, opened by its deep link as u1. */
    private AppDriver openExamList() {
        loginAs("u1");
        AppDriver d = new AppDriver().launch().settle(1500);
        JkhhMessageutils.toUrl(d.current(), "nurse://study.exam.list");
        return d.settle(1500);
    }

    /** The list of the tab shown. */
    private static RecyclerView shownList(AppDriver d) {
        ViewPager pager = (ViewPager) d.find("viewPager");
        return (RecyclerView) pager.getChildAt(pager.getCurrentItem()).findViewById(com.eltadex.nurse.R.id.layout_recyclerView);
    }
}
