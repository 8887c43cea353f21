/*
 * Covers the offline-cache list. Each test first caches lesson kn116 of course crs1 from the study
 * plan, then opens DownLoadActivity. The tests check the course and lesson rows, the validity
 * request sent before the player opens, deletion of the saved entry together with its file, a
 * swipe delete next to a cancelled edit, and the expired-course path. The download manager is
 * cleared and storage permissions granted before every test, so each one starts with no downloads.
 */
package com.eltadex.nurse.ui.activity.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import com.eltadex.nurse.AppDriver;
import com.eltadex.nurse.AppTest;
import com.eltadex.nurse.R;
import com.eltadex.nurse.ui.activity.payresult.ExpritCourseActivity;
import com.eltadex.nurse.ui.activity.video.CourseDetailsActivity;
import com.eltadex.nurse.utils.SpUtils;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** My downloads: the finished lessons grouped by course, opened after the validity check, deleted. */
public class DownLoadActivityTest extends AppTest {

    @Before
    public void storageAllowed() {
        // Clears the singleton manager so no download from an earlier test carries over; the
        // permissions are granted on the shadowed application so the cache can write its file.
        MyDownloadManager.getInstance().clear();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Caches the study plan's lesson (冲管与封管 of crs1) and opens 离线缓存 on the Study tab. */
    private AppDriver myDownloads() {
        loginAs("u1");
        AppDriver d = new AppDriver().launch().settle(1500);
        // The 3000 ms settle lets the download finish before going back; 离线缓存 is then tapped on
        // the screen behind.
        d.tap("去学习").tap("缓存").settle(3000).back();
        d.tap("离线缓存");
        d.current(DownLoadActivity.class);
        return d;
    }

    @Test
    public void aCachedLessonIsListedUnderItsCourseAndOpensThePlayer() {
        AppDriver d = myDownloads();
        assertTrue(d.describe(), d.texts().contains("静脉输液治疗护理规范"));
        assertTrue(d.describe(), d.texts().contains("冲管与封管"));

        d.tap("冲管与封管");
        // Opening a cached lesson first asks the server for the course's validity, and only then
        // does CourseDetailsActivity open with the lesson marked 已缓存.
        assertTrue(server.requests.contains("/studyService/api/app/course/getCourseValidityInfo"));
        d.current(CourseDetailsActivity.class);
        assertTrue(d.describe(), d.texts().contains("已缓存"));
    }

    @Test
    public void editSelectAllAndDeleteRemoveTheLessonAndItsFile() {
        AppDriver d = myDownloads();
        // Reads the path from the saved list so the test can check that the file itself is
        // removed, not only the list entry.
        File file = new File(SpUtils.getDownBeanList().get(0).getSavePath());
        assertTrue(file.exists());

        d.tap("编辑").tap("tv_all");
        // With one lesson cached, select all makes the delete button read 删除(1).
        assertTrue(d.describe(), d.texts().contains("删除(1)"));
        d.tap("tv_delete");

        assertEquals(0, SpUtils.getDownBeanList().size());
        assertFalse(file.exists());
        assertFalse(d.describe(), d.texts().contains("冲管与封管"));
    }

    @Test
    public void aSwipeDeleteRemovesOnlyItsLessonNotOneTickedBeforeEditingWasCancelled() {
        loginAs("u1");
        AppDriver d = new AppDriver().launch().settle(1500);
        d.tap("去学习").tap("缓存").settle(3000);
        // Caches a second lesson, so two rows exist and the swipe delete below has one to leave
        // behind.
        d.tap("2.1 静脉炎的分级与处理").tap("缓存").settle(3000).back();
        d.tap("离线缓存");
        d.current(DownLoadActivity.class);
        // Ticks the first lesson while editing, then cancels, so that tick must not carry over
        // into the swipe delete below.
        d.tap("编辑").tap("冲管与封管").tap("取消");

        View row = d.find("静脉炎的分级与处理");
        while (row.findViewById(R.id.item_first_normal_btnHide) == null) row = (View) row.getParent();
        row.findViewById(R.id.item_first_normal_btnHide).performClick();

        // Only the swiped lesson goes; the one left is kn116, the lesson ticked before editing was
        // cancelled.
        assertEquals(1, SpUtils.getDownBeanList().size());
        assertEquals("kn116", SpUtils.getDownBeanList().get(0).getKnowledgeId());
    }

    @Test
    public void aLessonOfACourseWhoseAccessEndedOpensTheExpiredScreen() {
        AppDriver d = myDownloads();
        // Gives crs1's user course a past validUntil after caching, so the validity check made on
        // tapping the lesson opens ExpritCourseActivity instead of the player.
        server.first("userCourses", "id", "uc1").put("validUntil", "2020-01-01");

        d.tap("冲管与封管");
        d.current(ExpritCourseActivity.class);
    }
}
