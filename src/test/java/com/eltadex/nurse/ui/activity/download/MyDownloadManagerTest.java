/*
 * Caches lesson kn116 of course crs1 from CourseDetailsActivity and checks the whole chain: the
 * play auth request, the media fetch, the entry saved through SpUtils with its ids and progress
 * 100, and the file written into the manager's download directory with the expected length. The
 * saved list is stored under a key built from the user's id.
 */
package com.eltadex.nurse.ui.activity.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.eltadex.nurse.AppDriver;
import com.eltadex.nurse.AppTest;
import com.eltadex.nurse.ui.activity.video.CourseDetailsActivity;
import com.eltadex.nurse.utils.SpUtils;

import java.io.File;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Downloading a lesson from the course player: play auth, the HTTP fetch, the saved list. */
public class MyDownloadManagerTest extends AppTest {

    @Before
    public void storageAllowed() {
        // Clears the manager's singleton state and grants storage permissions before each test, so
        // the saved list starts empty.
        MyDownloadManager.getInstance().clear();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** The study plan's "去学习" opens the lesson kn116 (vid116) of crs1. */
    private AppDriver openLesson() {
        loginAs("u1");
        AppDriver d = new AppDriver().launch().settle(1500);
        d.tap("去学习").settle(1500);
        d.current(CourseDetailsActivity.class);
        return d;
    }

    @Test
    public void downloadingALessonSavesItsFileAndListsItForTheUser() {
        AppDriver d = openLesson();
        // The 3000 ms settle covers the auth request, the fetch and the save.
        d.tap("缓存").settle(3000);

        assertTrue(d.describe(), d.texts().contains("已缓存"));
        assertTrue(server.requests.contains("/studyService/api/app/course/getPlayAuthToken"));
        assertTrue(server.requests.contains("/media/vid116.wav"));
        List<MyAliMediaInfoPlus> saved = SpUtils.getDownBeanList();
        // Exactly one entry: the lesson tapped, with its knowledge id and course id.
        assertEquals(1, saved.size());
        MyAliMediaInfoPlus done = saved.get(0);
        assertEquals("kn116", done.getKnowledgeId());
        assertEquals("crs1", done.getOperateCourseId());
        assertEquals(100, done.getProgress());
        File file = new File(done.getSavePath());
        // Compared as File objects, so the file must sit directly in the manager's download
        // directory.
        assertEquals(new File(MyDownloadManager.getInstance().getDownloadDir()), file.getParentFile());
        assertEquals(44 + 8000 * 60, file.length());
        // saved per user: the list is kept under the user's id
        assertTrue(SpUtils.getStr("u1--视频下载数据").contains("vid116"));
    }
}
