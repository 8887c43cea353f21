/*
 * Drives the push-settings screen through AppDriver, opened from the settings screen, and checks
 * that the saved message-push flag in SpUtils, the two checkbox icons and SetActivity's push label
 * all agree. The first test switches push off and then on by hand. The second turns the system's
 * notifications off through Robolectric's NotificationManager shadow and checks that push stays
 * off. It also checks that push turns on once notifications are enabled again and the app-details
 * settings screen returns its result.
 */
package com.eltadex.nurse.ui.activity.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.widget.ImageView;

import com.eltadex.nurse.AppDriver;
import com.eltadex.nurse.AppTest;
import com.eltadex.nurse.R;
import com.eltadex.nurse.ui.main_me.activity.SetActivity;
import com.eltadex.nurse.utils.SpUtils;

import org.junit.Test;

/** Push on/off, from the settings' "推送设置": the saved flag, its icons and the settings label. */
public class PushSetActivityTest extends AppTest {

    /**
     * Launches the app, waits 1500 ms, then taps 我的, the settings icon and the push row in that
     * order; current() fails the test unless PushSetActivity ends up on top.
     */
    private static AppDriver openFromSettings() {
        AppDriver d = new AppDriver().launch().settle(1500);
        d.tap("我的");
        d.tap("me_img_set");
        d.tap("set_ll_push").current(PushSetActivity.class);
        return d;
    }

    /**
     * Returns the resource id the ImageView's drawable was created from, so a test tells push_true
     * from push_false by id rather than by pixels.
     */
    private static int icon(AppDriver d, String id) {
        return shadowOf(((ImageView) d.find(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void pushIsSwitchedOffAndOnAndTheSettingsShowIt() {
        loginAs("u1");
        AppDriver d = openFromSettings();
        assertEquals(R.mipmap.push_true, icon(d, "push_set_checkbox_true"));

        d.tap("push_set_ll_close");
        // Tapping the close row must store the flag at once, before leaving the screen; the two
        // icons then swap, so the view named "true" shows push_false.
        assertFalse(SpUtils.getStrBean().isMessagePushSettings());
        assertEquals(R.mipmap.push_false, icon(d, "push_set_checkbox_true"));
        assertEquals(R.mipmap.push_true, icon(d, "push_set_checkbox_false"));
        // Back lands on SetActivity, whose push label must now read 已关闭 because the stored flag is
        // false.
        d.back().current(SetActivity.class);
        assertTrue(d.texts().contains("已关闭"));

        // Opens the push screen again from the settings row and turns push back on; the label then
        // reads 已开启 after back.
        d.tap("set_ll_push").tap("push_set_ll_open");
        assertTrue(SpUtils.getStrBean().isMessagePushSettings());
        d.back();
        assertTrue(d.texts().contains("已开启"));
    }

    @Test
    public void withTheSystemsNotificationsOffPushStaysOffUntilThePersonTurnsThemOn() {
        loginAs("u1");
        NotificationManager nm = (NotificationManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        AppDriver d = new AppDriver().launch().settle(1500);
        d.tap("我的");
        d.tap("me_img_set");
        // the person turns the app's notifications off in the phone's settings
        shadowOf(nm).setNotificationsEnabled(false);
        d.tap("set_ll_push").current(PushSetActivity.class);
        assertFalse(SpUtils.getStrBean().isMessagePushSettings());

        d.tap("push_set_ll_open");
        // Tapping open while system notifications are off leaves the flag false; 设置 then sends the
        // person outside the app, and that Intent is the last one recorded in d.outside.
        assertFalse(SpUtils.getStrBean().isMessagePushSettings());
        d.tap("设置");
        Intent settings = d.outside.get(d.outside.size() - 1);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());

        // the person turns the app's notifications on in the phone's settings and comes back
        shadowOf(nm).setNotificationsEnabled(true);
        // Hands the settings Intent back to the current activity with RESULT_CANCELED, as on
        // returning from the system screen; the 500 ms settle lets the screen recheck
        // notifications, save the flag and redraw the icon.
        shadowOf(d.current()).receiveResult(settings, Activity.RESULT_CANCELED, null);
        d.settle(500);
        assertTrue(SpUtils.getStrBean().isMessagePushSettings());
        assertEquals(R.mipmap.push_true, icon(d, "push_set_checkbox_true"));
    }
}
