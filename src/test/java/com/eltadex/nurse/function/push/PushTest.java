/*
 * Drives push handling through AppDriver with user u1 signed in: a UMessage goes to the Umeng
 * handler, a vendor-channel intent goes to MipushTestActivity, and a plain intent goes to
 * PopupPushActivity. Each test then checks the screen that opened, using articleUrl's read of the
 * web view's last URL, and the pushOpens record the server kept.
 */
package com.eltadex.nurse.function.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.eltadex.nurse.AppDriver;
import com.eltadex.nurse.AppTest;
import com.eltadex.nurse.application.JKHHApp;
import com.eltadex.nurse.ui.activity.main.MainActivity;
import com.eltadex.nurse.ui.webview.JsActivity;
import com.eltadex.nurse.utils.third.YMUtils;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import java.util.HashMap;

import org.android.agoo.common.AgooConstants;
import org.junit.Test;

/** Push messages: the notification the Umeng handler builds, and what a click on it opens. */
public class PushTest extends AppTest {

    private static String articleUrl(AppDriver d) {
        // Checks that the current screen is a JsActivity before its web view is read.
        d.current(JsActivity.class);
        return shadowOf((WebView) d.find("JSBridgeWebView")).getLastLoadedUrl();
    }

    @Test
    public void aPushMessageBecomesANotificationWhoseClickIsReportedAndOpensItsLink() {
        loginAs("u1");
        AppDriver d = new AppDriver().launch().settle(1500);
        d.current(MainActivity.class);
        YMUtils.get().umengPush(JKHHApp.get());   // as at a start after the privacy agreement

        UMessage msg = new UMessage();
        msg.title = "新文章";
        msg.text = "静脉输液常见并发症及处理方法";
        msg.extra = new HashMap<>();
        msg.extra.put("redirectLink", "nurse://news.detail?newsId=na3");
        msg.extra.put("taskId", "task7");
        // Building the notification also posts it, as the count of one in the NotificationManager
        // shows.
        Notification n = PushAgent.getInstance(d.app).getMessageHandler().getNotification(d.app, msg);
        NotificationManager nm = (NotificationManager) d.app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
        assertEquals("新文章", shadowOf(n).getContentTitle());

        // The intent saved in the notification's PendingIntent is launched directly, in place of
        // the user's click.
        Intent click = shadowOf(n.contentIntent).getSavedIntent();
        d.launch(click).settle(1500);
        assertEquals("task7", server.first("pushOpens", "userId", "u1").getString("taskId"));
        // The click is reported to the server with the push's taskId and an openFlag of 1.
        assertEquals("1", server.first("pushOpens", "userId", "u1").getString("openFlag"));
        assertTrue(articleUrl(d), articleUrl(d).endsWith("articleDetails.html?id=na3"));
    }

    @Test
    public void aVendorChannelClickOpensTheMessagesLink() {
        loginAs("u1");
        AppDriver d = new AppDriver().launch().settle(1500);
        // The vendor message arrives as JSON in the Agoo message body, with its link under
        // extra.redirectLink.
        d.launch(new Intent(d.app, MipushTestActivity.class).putExtra(AgooConstants.MESSAGE_BODY,
                "{\"body\":{\"title\":\"新文章\"},\"extra\":{\"redirectLink\":\"nurse://news.detail?newsId=na1\"}}"));
        d.settle(1500);
        assertTrue(articleUrl(d), articleUrl(d).endsWith("articleDetails.html?id=na1"));
    }

    @Test
    public void aPushWithoutALinkGoesToTheMainScreen() {
        loginAs("u1");
        // An article is opened first, so the main screen is not already showing when the push
        // arrives.
        AppDriver d = new AppDriver().launch().settle(1500).tap("头条").tap("春季老年人居家护理的五个要点");
        d.launch(new Intent(d.app, PopupPushActivity.class).putExtra("redirectLink", "").putExtra("taskId", "task8"));
        d.settle(1500);
        d.current(MainActivity.class);
        assertEquals("task8", server.first("pushOpens", "userId", "u1").getString("taskId"));
    }
}
