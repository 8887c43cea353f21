/*
 * Tests the floating bar that VpManager keeps after the player is left. The lesson keeps playing,
 * its heard seconds grow, and the bar can either reopen the player or close it. VpManager is
 * reached through a static get(), so its map of heard seconds is cleared before each test. Each
 * test plays the study plan's lesson for 3 s and goes back to the main screen. The bar's views are
 * found by their id names, and the player's state is read from VpManager's fields.
 */
package com.eltadex.nurse.ui.activity.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.eltadex.nurse.AppDriver;
import com.eltadex.nurse.AppTest;
import com.eltadex.nurse.ui.activity.download.DownLoadActivity;
import com.eltadex.nurse.ui.activity.main.MainActivity;

import org.junit.Before;
import org.junit.Test;

/** Keep playing after leaving the player: the floating bar on the main screen. */
public class VpManagerTest extends AppTest {

    /** The seconds heard per lesson are kept for the process (VpManager): a new install starts with none. */
    @Before
    public void nothingHeardYet() {
        VpManager.get().getShipingJdMap().clear();
    }

    /** The study plan's lesson (冲管与封管 of crs1) plays; back leaves the player for the main screen. */
    private AppDriver leaveThePlayingLesson() {
        loginAs("u1");
        AppDriver d = new AppDriver().launch().settle(1500);
        d.tap("去学习").tap("继续播放").settle(3000).back();
        d.current(MainActivity.class);
        return d;
    }

    @Test
    public void theLessonKeepsPlayingUnderABarOnTheMainScreenAndATapReopensIt() {
        AppDriver d = leaveThePlayingLesson();
        assertTrue(d.find("tv_shipintitle").isShown());
        assertTrue(d.describe(), d.texts().contains("冲管与封管"));
        assertTrue(VpManager.get().mAliyunVodPlayerView.isPlaying());
        // Heard seconds are stored under the video's key. After 5 more seconds the position must
        // have grown, which shows playback goes on behind the main screen.
        String key = VpManager.get().getVideoBeans().getVidkey();
        int left = VpManager.get().getShipingJdBean(key).getPositionMiao();
        d.settle(5000);
        assertTrue(VpManager.get().getShipingJdBean(key).getPositionMiao() > left);

        d.tap("ll_xuanfuview");
        CourseDetailsActivity player = d.current(CourseDetailsActivity.class);
        // The reopened player gets the video id vid116 in its title extra, not the lesson's name.
        assertEquals("vid116", player.getIntent().getStringExtra("title"));
        assertTrue(d.describe(), d.texts().contains("冲管与封管"));
        assertFalse(d.describe(), d.texts().contains("本节已学 (100%)")); // a quarter of it was heard
        // Once the player is reopened, VpManager no longer holds the video.
        assertNull(VpManager.get().getVideoBeans());
    }

    @Test
    public void closingTheBarReportsWhatWasHeardAndStopsThePlayer() {
        AppDriver d = leaveThePlayingLesson();
        // The report sent when the player was left is the baseline. Closing the bar after 10 more
        // seconds must send a larger progressBar.
        int reported = server.first("studySchedules", "knowledgeId", "kn116").getIntValue("progressBar");
        d.settle(10000).tap("im_shipinguanbi");

        assertTrue(server.first("studySchedules", "knowledgeId", "kn116").getIntValue("progressBar") > reported);
        assertNull(VpManager.get().getVideoBeans());
        assertNull(VpManager.get().mAliyunVodPlayerView);
        assertFalse(d.describe(), d.texts().contains("冲管与封管"));
    }

    @Test
    public void anotherScreenPausesTheLessonAndTheMainScreenResumesIt() {
        AppDriver d = leaveThePlayingLesson();
        d.tap("离线缓存");
        d.current(DownLoadActivity.class);
        // Opening another screen pauses the player that VpManager holds. Going back to the main
        // screen resumes it and shows the bar again.
        assertFalse(VpManager.get().mAliyunVodPlayerView.isPlaying());

        d.back();
        assertTrue(VpManager.get().mAliyunVodPlayerView.isPlaying());
        assertTrue(d.find("tv_shipintitle").isShown());
    }
}
