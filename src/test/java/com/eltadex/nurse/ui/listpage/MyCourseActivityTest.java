/*
 * Tests My courses and the VIP study record through the UI, against the server's tables. Helpers
 * open each page as a logged-in user. myCourses taps the study tab's icon. vipRecord hands the
 * route to the VIP page's AndroidAPI bridge. studied adds a studySchedules row, as the player
 * would after a lesson is played. Tests read the screen texts, the launched activity's intent and
 * the userCourses rows left after a removal.
 */
package com.eltadex.nurse.ui.listpage;

import static com.eltadex.nurse.ui.listpage.CourseListsTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.eltadex.nurse.AppDriver;
import com.eltadex.nurse.AppTest;
import com.eltadex.nurse.R;
import com.eltadex.nurse.ui.activity.activity.CoursePackageActivity;
import com.eltadex.nurse.ui.activity.activity.frozenActivity;
import com.eltadex.nurse.ui.activity.payresult.ExpritCourseActivity;
import com.eltadex.nurse.ui.activity.video.CourseDetailsActivity;
import com.eltadex.nurse.ui.main_me.activity.TestCoupageActivity;
import com.eltadex.nurse.ui.webview.AndroidAPI;

import java.util.Arrays;

import org.junit.Test;

/** My courses and the VIP study record: the lists, the recent-course card, course packages, the access check (expired, frozen) and removing a course. */
public class MyCourseActivityTest extends AppTest {

    /** My courses, from the study tab's function icon, for the user logged in. */
    public static AppDriver myCourses(String userId) {
        // loginAs runs before launch, so the app opens as this user.
        loginAs(userId);
        return new AppDriver().launch().settle(1500).tap("我的课程");
    }

    /** The VIP study record, as the VIP tab's page opens it (its link through the JS bridge). */
    public static AppDriver vipRecord(String userId) {
        loginAs(userId);
        AppDriver d = new AppDriver().launch().settle(1500).tap("天使VIP");
        ((AndroidAPI) shadowOf((WebView) d.find("web_viewservice")).getJavascriptInterface("AndroidAPI"))
                .toUrl("nurse://vip.my.course");
        // The route goes through the same AndroidAPI object the page's scripts call, which is
        // taken from Robolectric's WebView shadow. settle gives the page it opens time to load.
        return d.settle(1500);
    }

    /** What the player reports once a lesson has been played: the user's progress on it. */
    private static void studied(String userId, String knowledgeId) {
        // With true, fastjson keeps the keys in insertion order. The values describe a partly
        // played, unfinished lesson: 40 percent with finishFlag 0.
        JSONObject p = new JSONObject(true);
        p.put("userId", userId);
        p.put("knowledgeId", knowledgeId);
        p.put("studyPercent", 40);
        p.put("finishFlag", 0);
        server.table("studySchedules").add(p);
    }

    private static String loadedUrl(AppDriver d) {
        // Returns the URL last given to loadUrl on the JSBridgeWebView, as the Robolectric shadow
        // records it. Tests use it to see which page a paper opened.
        return shadowOf((WebView) d.find("JSBridgeWebView")).getLastLoadedUrl();
    }

    @Test
    public void listAccessCheckAndRemove() {
        AppDriver d = myCourses("u1");
        assertTrue(d.texts().toString(), shows(d, "静脉输液治疗护理规范") && shows(d, "心电图快速识读"));

        // The access check sends one row to ExpritCourseActivity and the other to frozenActivity.
        // back returns to the list after each.
        d.tap("压力性损伤的预防与护理");
        d.current(ExpritCourseActivity.class);
        d.back();
        d.tap("心电图快速识读");
        d.current(frozenActivity.class);
        d.back();

        RecyclerView list = (RecyclerView) d.find("layout_recyclerView");
        // Clicks the delete icon inside the first laid-out row. The assertions below show that
        // this row was crs1 and that u1 keeps 4 held courses.
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.item_my_course_delete).performClick();
        d.settle(1500);
        assertEquals(4, server.where("userCourses", "userId", "u1").size());
        assertTrue(server.where("userCourses", "courseId", "crs1").isEmpty());
    }

    @Test
    public void theRecentCardResumesTheLessonStudiedLast() {
        // The schedule row is added before the page opens, so the first load already sees kn116 as
        // the lesson studied last.
        studied("u1", "kn116");
        AppDriver d = myCourses("u1");
        assertTrue(d.describe(), shows(d, "外周静脉留置针的维护 > 冲管与封管"));

        d.tap("my_course_rl_go");
        // The card opens the lesson itself: the intent carries both the course id crs1 and the
        // lesson id kn116.
        Intent lesson = d.current(CourseDetailsActivity.class).getIntent();
        assertEquals("crs1", lesson.getStringExtra("operateCourseId"));
        assertEquals("kn116", lesson.getStringExtra("knowledgeId"));
    }

    @Test
    public void comingBackFromACourseReloadsTheList() {
        AppDriver d = myCourses("u1");
        d.tap("静脉输液治疗护理规范");
        d.current(CourseDetailsActivity.class);
        // The schedule is added while CourseDetailsActivity is in front. The card can show it only
        // if the list loads again on return.
        studied("u1", "kn116");
        d.back();
        assertTrue(d.describe(), shows(d, "外周静脉留置针的维护 > 冲管与封管"));
    }

    @Test
    public void withNothingStudiedThereIsNoRecentCard() {
        AppDriver d = myCourses("u1");
        // isShown is false when the card or any ancestor is not VISIBLE.
        assertFalse(d.current().findViewById(R.id.my_course_rl_go).isShown());
    }

    @Test
    public void theVipRecordListsOnlyCoursesHeldThroughVip() {
        studied("u1", "kn116");
        AppDriver d = vipRecord("u1");
        // Only 急诊预检分诊实务, a course held through VIP, is listed. 静脉输液治疗护理规范, which u1 holds
        // otherwise, is left out.
        assertTrue(d.describe(), shows(d, "急诊预检分诊实务"));
        assertFalse(shows(d, "静脉输液治疗护理规范"));
        // the lesson studied last is of a course not held through VIP: no card
        assertFalse(d.current().findViewById(R.id.my_course_rl_go).isShown());

        d.tap("急诊预检分诊实务");
        assertEquals("crs8", d.current(CourseDetailsActivity.class).getIntent().getStringExtra("operateCourseId"));
    }

    @Test
    public void aPackageOpensItsChaptersAndATestPackageItsPapers() {
        AppDriver d = myCourses("u1");
        d.tap("护理技能提升套餐");
        d.current(CoursePackageActivity.class);
        // Each chapter shows its lesson count and how many were studied (8节 | 已学0节). The test
        // package shows its paper count (2卷), and a paper on its own shows its question count
        // (50题).
        assertTrue(d.describe(), d.texts().containsAll(Arrays.asList("静脉治疗专项", "8节 | 已学0节",
                "护理操作考核题库", "2卷", "基础护理模拟卷", "50题")));

        d.tap("护理操作考核题库");
        d.current(TestCoupageActivity.class);
        assertTrue(d.describe(), d.texts().containsAll(Arrays.asList("静脉输液操作考核卷", "30题", "无菌技术考核卷", "20题")));
        d.tap("无菌技术考核卷");
        // The paper's URL carries the package pkg1 as operateCourseId, the test package chp2 as
        // coursePackageId and the paper pp2 as testPaperNo.
        assertTrue(loadedUrl(d), loadedUrl(d).endsWith("topicStudy.html?operateCourseId=pkg1&coursePackageId=chp2&testPaperNo=pp2"));
    }

    @Test
    public void aPackagesPaperOpensItsPracticePage() {
        AppDriver d = myCourses("u1");
        d.tap("护理技能提升套餐").tap("基础护理模拟卷");
        // A paper placed directly under the package gets an empty coursePackageId and its own id,
        // chp3, as testPaperNo.
        assertTrue(loadedUrl(d), loadedUrl(d).endsWith("topicStudy.html?operateCourseId=pkg1&coursePackageId=&testPaperNo=chp3"));
    }

    @Test
    public void removingRowsOneAfterAnotherRemovesTheRowsTapped() {
        // uc1 is marked past due before the page opens. The first row is then deleted twice. The
        // assertions check that the second click removes crs3, the row that moved up into first
        // place.
        server.first("userCourses", "id", "uc1").put("pastDueFlag", 1);
        AppDriver d = myCourses("u1");
        RecyclerView list = (RecyclerView) d.find("layout_recyclerView");
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.item_my_course_delete).performClick();
        d.settle(1500);
        // 压力性损伤的预防与护理 has moved up to the first row
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.item_my_course_delete).performClick();
        d.settle(1500);

        assertTrue(server.where("userCourses", "courseId", "crs3").isEmpty());
        assertFalse(d.describe(), shows(d, "压力性损伤的预防与护理"));
        assertTrue(d.describe(), shows(d, "心电图快速识读") && shows(d, "护理技能提升套餐"));
    }
}
