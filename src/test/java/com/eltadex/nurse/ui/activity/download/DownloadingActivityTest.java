/*
 * Exercises downloads still in flight, both on DownloadingActivity and on the VIP page's download
 * record shown in MyEmptyActivity. whileTheLessonIsDownloading starts caching lesson kn116 and
 * runs its steps while holding the server's monitor, so the download stays in progress. After the
 * lock is released, settle lets the fetch complete and the tests check what was saved, written or
 * removed. Pause all, start all, resume by tap and delete are covered, plus the frozen-course
 * screen reached from the VIP record.
 */
package com.eltadex.nurse.ui.activity.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.eltadex.nurse.AppDriver;
import com.eltadex.nurse.AppTest;
import com.eltadex.nurse.base.MyEmptyActivity;
import com.eltadex.nurse.ui.activity.activity.frozenActivity;
import com.eltadex.nurse.ui.webview.AndroidAPI;
import com.eltadex.nurse.utils.SpUtils;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Downloads in progress (DownloadingActivity, and the VIP pages): pause all, start all, resume, delete. */
public class DownloadingActivityTest extends AppTest {

    /**
     * A field rather than a local because the lambdas passed to whileTheLessonIsDownloading read
     * it and a local reassigned here could not be captured.
     */
    private AppDriver d;

    @Before
    public void storageAllowed() {
        MyDownloadManager.getInstance().clear();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Opens the study plan's lesson (冲管与封管 of crs1), taps 缓存 and, once the play auth has
     * come, holds the stand-in server (a slow network): the lesson's media is not answered, so its
     * download stays in flight while `steps` run.
     */
    private void whileTheLessonIsDownloading(Runnable steps) throws InterruptedException {
        loginAs("u1");
        d = new AppDriver().launch().settle(1500);
        d.tap("去学习").settle(1500);
        View cache = d.find("缓存");
        while (!cache.isClickable()) cache = (View) cache.getParent();
        cache.performClick();
        // the play auth's answer waits on the main looper (time stands still until settle)
        long deadline = System.currentTimeMillis() + 20000;
        while (!server.requests.contains("/studyService/api/app/course/getPlayAuthToken")
                || shadowOf(Looper.getMainLooper()).isIdle()) {
            assertTrue("no play auth came", System.currentTimeMillis() < deadline);
            Thread.sleep(20);
        }
        Thread.sleep(200);
        // Steps run while this thread holds the server's lock; the settle processes the queued
        // play auth answer so the download starts, and back returns to the screen that shows 离线缓存.
        synchronized (server) {
            d.settle(1500).back();
            steps.run();
        }
    }

    private void openInProgress() {
        // The in-progress entry reads 缓存中(1) for the one lesson in flight and opens
        // DownloadingActivity.
        d.tap("离线缓存").tap("缓存中(1)");
        d.current(DownloadingActivity.class);
    }

    @Test
    public void pauseAllThenStartAllFinishesTheLessonAndTheScreenCloses() throws InterruptedException {
        whileTheLessonIsDownloading(() -> {
            openInProgress();
            assertTrue(d.describe(), d.texts().contains("冲管与封管"));
            assertTrue(d.describe(), d.texts().contains("下载中"));
            d.tap("全选暂停");
            assertTrue(d.describe(), d.texts().contains("暂停中"));
        });
        d.settle(3000); // the network answers: a paused download takes nothing
        assertTrue(d.describe(), d.texts().contains("暂停中"));
        // While the lesson is paused, the saved list stays empty.
        assertEquals(0, SpUtils.getDownBeanList().size());

        d.tap("全选开始").settle(3000);
        // When the only download finishes, DownloadingActivity closes and DownLoadActivity shows
        // the lesson with no 缓存中(1) entry left.
        d.current(DownLoadActivity.class);
        assertTrue(d.describe(), d.texts().contains("冲管与封管"));
        assertFalse(d.describe(), d.texts().contains("缓存中(1)"));
        // The same length MyDownloadManagerTest expects, so the restarted download wrote the whole
        // file.
        assertEquals(44 + 8000 * 60, new File(SpUtils.getDownBeanList().get(0).getSavePath()).length());
    }

    @Test
    public void aPausedLessonTappedResumesEvenBeforeTheStoppedFetchHasEnded() throws InterruptedException {
        whileTheLessonIsDownloading(() -> {
            openInProgress();
            // The paused row is tapped right after pausing, while the stopped fetch is still held
            // behind the lock, and must show 下载中 at once.
            d.tap("全选暂停").tap("冲管与封管");
            assertTrue(d.describe(), d.texts().contains("下载中"));
        });
        d.settle(3000);
        d.current(DownLoadActivity.class);
        assertEquals(1, SpUtils.getDownBeanList().size());
        // After the network answers, the one saved entry is complete at progress 100, so the
        // resume was not undone by the stopped fetch ending.
        assertEquals(100, SpUtils.getDownBeanList().get(0).getProgress());
    }

    @Test
    public void deletingTheLastDownloadInProgressClosesTheScreenAndKeepsNothing() throws InterruptedException {
        whileTheLessonIsDownloading(() -> {
            openInProgress();
            d.tap("编辑").tap("全选");
            assertTrue(d.describe(), d.texts().contains("删除(1)"));
            d.tap("删除(1)");
            // Deleting the last download in progress closes the screen back to DownLoadActivity
            // while the lock is still held.
            d.current(DownLoadActivity.class);
        });
        d.settle(3000);
        assertEquals(0, SpUtils.getDownBeanList().size());
        // After the network answers, nothing is saved or queued and no vid116_0.wav is left in the
        // download directory.
        assertEquals(0, MyDownloadManager.getInstance().getAllDownloadingList().size());
        assertFalse(new File(MyDownloadManager.getInstance().getDownloadDir(), "vid116_0.wav").exists());
        assertFalse(d.describe(), d.texts().contains("冲管与封管"));
    }

    /** The VIP page calls the app's bridge with nurse://vip.download, as its H5 page does. */
    private void openVipDownloads() {
        // Opens the VIP tab, then calls toUrl on the JavaScript interface registered as AndroidAPI
        // on the web view, as the page's script would.
        d.tap("天使VIP");
        ((AndroidAPI) shadowOf((WebView) d.find("web_viewservice")).getJavascriptInterface("AndroidAPI"))
                .toUrl("nurse://vip.download");
        d.settle(1500);
        d.current(MyEmptyActivity.class);
    }

    @Test
    public void theVipDownloadRecordPausesAndStartsTheLessonThenListsIt() throws InterruptedException {
        whileTheLessonIsDownloading(() -> {
            openVipDownloads();
            assertTrue(d.describe(), d.texts().contains("下载记录"));
            d.tap("缓存中(1)");
            assertTrue(d.describe(), d.texts().contains("下载中"));
            d.tap("全选暂停");
            assertTrue(d.describe(), d.texts().contains("暂停中"));
        });
        d.settle(3000);
        // While paused, nothing reaches the saved list even after the network answers.
        assertEquals(0, SpUtils.getDownBeanList().size());

        d.tap("全选开始").settle(3000);
        // After start all, the VIP record lists the finished lesson under its offline-viewing
        // note, and the saved list holds one entry.
        assertTrue(d.describe(), d.texts().contains("已下载的视频可在无网络时观看"));
        assertTrue(d.describe(), d.texts().contains("冲管与封管"));
        assertEquals(1, SpUtils.getDownBeanList().size());
    }

    @Test
    public void aLessonOfAFrozenCourseInTheVipRecordOpensTheFrozenScreen() {
        loginAs("u1");
        d = new AppDriver().launch().settle(1500);
        // Not under the lock: the lesson is cached fully first, then crs1's user course is marked
        // frozen so the tap from the VIP record opens frozenActivity.
        d.tap("去学习").tap("缓存").settle(3000).back();
        server.first("userCourses", "id", "uc1").put("frozenFlag", 1);
        openVipDownloads();

        d.tap("冲管与封管");
        d.current(frozenActivity.class);
    }
}
