/*
 * Exercises the course player screen end to end. Each test logs in as u1, launches the app and
 * reaches CourseDetailsActivity, either through the study plan's 去学习 button or through the VIP
 * record list. The play helper confirms the mobile-data prompt, and the AliyunVodPlayerView is
 * then read directly for its title, playing state, duration and seeking. Progress is checked in
 * the server's studySchedules records after settle advances the clock. The small player is checked
 * for the audio and mp4 lessons.
 */
package com.eltadex.nurse.ui.activity.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.eltadex.nurse.AppDriver;
import com.eltadex.nurse.AppTest;
import com.eltadex.nurse.R;
import com.eltadex.nurse.ui.activity.download.MyDownloadManager;
import com.eltadex.nurse.widget.alivideo.AliyunVodPlayerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The course player: catalog, lesson detail, playback, switching lessons, progress reports. */
public class CourseDetailsActivityTest extends AppTest {

    /** The study plan's "去学习" opens lesson kn116 of crs1; on mobile data the player asks first. */
    private AppDriver play() {
        loginAs("u1");
        AppDriver d = new AppDriver().launch().settle(1500);
        d.tap("去学习");
        d.current(CourseDetailsActivity.class);
        return d.tap("继续播放");
    }

    /**
     * Looks up the view in whichever activity is current at the time of the call, so it follows
     * the player after navigation.
     */
    private static AliyunVodPlayerView player(AppDriver d) {
        return d.current().findViewById(R.id.course_video_player);
    }

    /** The lesson's name in the player's title bar (the bar hides while playing). */
    private static String title(AppDriver d) {
        return ((TextView) player(d).findViewById(R.id.alivc_title_title)).getText().toString();
    }

    @Test
    public void theStudyPlanOpensTheLessonThatPlaysAndTheCatalogSwitchesLessons() {
        AppDriver d = play();
        assertTrue(d.describe(), d.texts().contains("1.2 冲管与封管"));
        assertTrue(d.describe(), d.texts().contains("2.1 静脉炎的分级与处理"));
        assertEquals("冲管与封管", title(d));
        assertTrue(player(d).isPlaying());
        // Durations are in milliseconds: lesson kn116 is expected to run 60000 ms and kn121 to run
        // 50000 ms.
        assertEquals(60000, player(d).getDuration());

        d.tap("2.1 静脉炎的分级与处理").settle(1500);
        assertEquals("静脉炎的分级与处理", title(d));
        // After the switch, the current activity's intent carries the new lesson's knowledgeId,
        // kn121.
        assertEquals("kn121", d.current().getIntent().getStringExtra("knowledgeId"));
        assertTrue(player(d).isPlaying());
        assertEquals(50000, player(d).getDuration());
    }

    @Test
    public void aSeekWhilePausedPlaysOn() {
        AppDriver d = play();
        // The player starts out playing, so this toggle pauses it. The seek that follows must
        // start playback again.
        player(d).switchPlayerState();
        assertFalse(player(d).isPlaying());
        player(d).seekTo(30000);
        assertTrue(player(d).isPlaying());
    }

    @Test
    public void watchedSecondsAreReportedAfterThirtySecondsAndOnLeaving() {
        // Settling for 31000 ms passes the 30-second mark, so the first progress report has
        // already reached the server.
        AppDriver d = play().settle(31000);
        JSONObject p = server.first("studySchedules", "knowledgeId", "kn116");
        assertEquals("u1", p.getString("userId"));
        int first = p.getIntValue("studyPercent");
        assertTrue("percent " + first, first > 0);

        // Leaving after another 5 seconds sends a second report, and its percent must be larger
        // than the first one.
        d.settle(5000).back();
        assertTrue(server.first("studySchedules", "knowledgeId", "kn116").getIntValue("studyPercent") > first);
    }

    @Test
    public void afterPlayingADownloadedLessonANetworkLessonStillAsksOnMobileData() {
        // Earlier downloads are cleared and storage permissions granted, so the 缓存 tap can save
        // the lesson from scratch.
        MyDownloadManager.getInstance().clear();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        loginAs("u1");
        AppDriver d = new AppDriver().launch().settle(1500);
        // Saves the playing lesson, waits 3 s for the download to finish, and goes back to the
        // main screen.
        d.tap("去学习").tap("缓存").settle(3000).back();

        d.tap("去学习"); // plays the downloaded file: no prompt
        assertFalse(d.describe(), d.texts().contains("继续播放"));
        assertTrue(player(d).isPlaying());

        // Switching to a lesson that is not downloaded must bring the 继续播放 prompt back, which
        // shows the offline play did not switch the prompt off.
        d.tap("2.1 静脉炎的分级与处理");
        assertTrue(d.describe(), d.texts().contains("继续播放"));
    }

    @Test
    public void audioAndMp4LessonsPlayInTheSmallPlayerTheAudioInItsBar() {
        AppDriver d = com.eltadex.nurse.ui.listpage.MyCourseActivityTest.vipRecord("u1").tap("急诊预检分诊实务");
        d.current(CourseDetailsActivity.class);
        d.tap("1.2 分诊时的沟通要点").settle(1500);
        com.eltadex.nurse.widget.video.SmallVideoPlayer small = d.current().findViewById(R.id.sv_view);
        assertTrue(small.findViewById(R.id.mv_audiofloatview).isShown());
        // For the audio lesson the main player is hidden and the small player shows its audio bar.
        // At the mp4 lesson the bar hides, but the small player stays visible and keeps playing.
        assertFalse(player(d).isShown());
        assertTrue(small.getMediaPlayer().isPlaying());
        assertEquals(30000, small.getMediaPlayer().getDuration());

        d.tap("1.3 分诊演示").settle(1500);
        assertFalse(small.findViewById(R.id.mv_audiofloatview).isShown());
        assertTrue(small.isShown());
        assertTrue(small.getMediaPlayer().isPlaying());
        assertEquals(20000, small.getMediaPlayer().getDuration());
    }
}
