package com.eltadex.nurse.ui.activity.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.eltadex.nurse.AppDriver;
import com.eltadex.nurse.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/** Sharing a course from the player's more button: a mini program (short params) or a link. */
public class CourseHelpTest extends AppTest {

    /** The study plan's lesson of crs1 plays; the player's more button opens the share menu. */
    private AppDriver shareMenu() {
        loginAs("u1");
        AppDriver d = new AppDriver().launch().settle(1500);
        d.tap("去学习").tap("继续播放").tap("alivc_title_more");
        assertTrue(d.find("朋友圈").isShown());
        return d;
    }

    /** What the app handed to Umeng share (its stand-in can't share: it reports the failure). */
    private static boolean shareTriedTo(String platform) {
        for (ShadowLog.LogItem l : ShadowLog.getLogs()) {
            if (String.valueOf(l.msg).contains("sharing to " + platform + " is not available here")) return true;
        }
        return false;
    }

    @Test
    public void sharingToWeChatSharesTheCourseAsAMiniProgramWithShortParams() {
        shareMenu().tap("微信");

        JSONObject p = server.first("shortParams", "courseId", "crs1");
        assertEquals("u1", p.getString("sourceUserId"));
        assertTrue(shareTriedTo("WEIXIN"));
    }

    @Test
    public void aCourseWithoutAMiniProgramIsSharedAsALinkWithoutShortParams() {
        server.first("studyCourses", "id", "crs1").put("appletFlag", 0);
        shareMenu().tap("朋友圈");

        assertFalse(server.requests.contains("/short/params"));
        assertTrue(shareTriedTo("WEIXIN_CIRCLE"));
    }
}
