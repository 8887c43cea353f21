/*
 * Launches the app with different saved preference states and checks which screen the start
 * sequence lands on: the guide, the open-screen ad or login. The route depends on the
 * "firstLanding" string and on the privacy-agreement and saved-version fields of the SpStringBean.
 * Tests that need a given state write these through SpUtils before launch(), and the flow itself
 * writes them as the user moves on.
 */
package com.eltadex.nurse.ui.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.eltadex.nurse.AppDriver;
import com.eltadex.nurse.AppTest;
import com.eltadex.nurse.bean.SpStringBean;
import com.eltadex.nurse.ui.activity.login.LoginActivity;
import com.eltadex.nurse.ui.activity.login.LoginTest;
import com.eltadex.nurse.utils.SpUtils;

import org.junit.Test;

/** The start: splash, open-screen ad, first-run guide, privacy agreement, login gate. */
public class WelcomeActivityTest extends AppTest {

    @Test
    public void firstRunGoesThroughTheGuideAndThePrivacyAgreementToLogin() {
        AppDriver d = new AppDriver().launch();
        d.current(GuideFragmntActivity.class);

        d.tap("guide_img");
        // Tapping the guide image stores "firstLanding" under its own key, marking the guide as
        // seen, and the agreement dialog with "同意" appears next.
        assertEquals("firstLanding", SpUtils.getStr("firstLanding"));
        assertTrue(d.texts().contains("同意"));

        // Tapping tv_next saves the privacy agreement as true, and the login screen opens.
        d.tap("tv_next");
        d.current(LoginActivity.class);
        assertTrue(SpUtils.getStrBean().isPrivacyAgreement());
    }

    @Test
    public void theOpenScreenAdCountsDownAndThenMovesOn() {
        // Enabling the first openScreen row before launch makes the ad screen show first, and its
        // first text ends in "s" for the seconds left.
        server.table("openScreen").getJSONObject(0).put("enabled", true);
        AppDriver d = new AppDriver().launch();
        d.current(AdActivity.class);
        assertTrue(d.texts().toString(), d.texts().get(0).endsWith("s"));

        // Once 5000 ms have passed the countdown is over, and since firstLanding was never saved
        // the guide follows.
        d.settle(5000);
        d.current(GuideFragmntActivity.class);
    }

    @Test
    public void aNewerVersionClearsTheGuideFlagSoTheGuideShowsAgain() {
        SpUtils.saveStr("firstLanding", "firstLanding");
        // The agreement is given but the saved version is "0", so launch clears the guide flag,
        // shows the guide again and saves "1" as the version.
        SpUtils.saveStr(new SpUtils.sp() {
            @Override
            public void bean(SpStringBean b) {
                b.setPrivacyAgreement(true);
                b.setSaveVersionNumber("0");
            }
        });
        AppDriver d = new AppDriver().launch();

        d.current(GuideFragmntActivity.class);
        assertEquals("1", SpUtils.getStrBean().getSaveVersionNumber());
    }

    @Test
    public void theSameVersionWithAgreementGoesStraightToLogin() {
        // past the guide and the agreement, at the installed version: the login screen at once
        LoginTest.atLogin();
    }
}
