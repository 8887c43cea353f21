/*
 * Drives the main screen under Robolectric with AppDriver and the server from AppTest. Each test
 * stores a login for u1, launches the app, waits 1.5 s and reads the texts on screen. One test
 * taps each bottom tab and checks its first content, then finds the VIP web page by walking the
 * view tree. Another calls ActTo.goHomeSelect with a route and a channel. A third revokes the
 * token on the server before launch and expects the login screen with the stored token emptied.
 */
package com.eltadex.nurse.ui.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.eltadex.nurse.AppDriver;
import com.eltadex.nurse.AppTest;
import com.eltadex.nurse.ui.activity.login.LoginActivity;
import com.eltadex.nurse.utils.ActTo;

import java.util.List;

import org.junit.Test;

/** The main screen: the tabs the server's system info names, each with its first content. */
public class MainActivityTest extends AppTest {

    /**
     * Checks each text on its own, and a failure message names the missing text together with the
     * full list of texts on screen.
     */
    private static void assertShows(AppDriver d, String... texts) {
        List<String> shown = d.texts();
        for (String t : texts) assertTrue(t + " not in " + shown, shown.contains(t));
    }

    @Test
    public void aSavedLoginOpensTheMainScreenAndEachTabShowsItsContent() {
        loginAs("u1");
        AppDriver d = new AppDriver().launch().settle(1500);
        d.current(MainActivity.class);
        assertShows(d, "学习", "服务", "天使VIP", "头条", "发现", "工作站", "我的");
        assertShows(d, "推荐", "热门榜", "我的课程");

        assertShows(d.tap("头条"), "春季老年人居家护理的五个要点");
        assertShows(d.tap("服务"), "PICC导管维护", "人正在预约护理服务");
        assertShows(d.tap("工作站"), "朝阳居家护理工作室", "开设我的工作室");
        assertShows(d.tap("发现"), "上门PICC导管维护", "产后母婴护理");
        assertShows(d.tap("我的"), "王护士", "我的钱包");

        d.tap("天使VIP");
        // the study tab's web channel has a page of the same id; the VIP tab's is the one given vipIndex
        boolean vip = false;
        // Several WebViews can be in the tree at once. Only one that is shown and whose last
        // loaded URL contains vipIndex.html counts, and the |= keeps one match from being undone
        // by views visited later.
        for (WebView w : webViews(d.current().getWindow().getDecorView())) {
            String url = shadowOf(w).getLastLoadedUrl();
            vip |= w.isShown() && url != null && url.contains("vipIndex.html");
        }
        assertTrue(vip);
    }

    /**
     * Walks the tree depth first from the given view and collects every WebView, each parent
     * before its children.
     */
    private static List<WebView> webViews(android.view.View v) {
        List<WebView> out = new java.util.ArrayList<>();
        if (v instanceof WebView) out.add((WebView) v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                out.addAll(webViews(((android.view.ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    @Test
    public void goHomeSelectOpensTheNamedTabAndChannel() {
        loginAs("u1");
        AppDriver d = new AppDriver().launch().settle(1500);
        // The second argument names the tab's route and the third the channel. The later call with
        // an empty channel must still land on the find tab's content.
        ActTo.goHomeSelect(d.current(), "nurse://study.home", "nav2");
        d.settle(1500);
        assertShows(d, "本周热学");

        ActTo.goHomeSelect(d.current(), "nurse://find.home", "");
        d.settle(1500);
        assertShows(d, "上门PICC导管维护");
    }

    @Test
    public void anExpiredLoginGoesBackToTheLoginScreen() {
        loginAs("u1");
        server.revoke(com.eltadex.nurse.utils.SpUtils.getCurrentUser().getToken());
        AppDriver d = new AppDriver().launch().settle(1500);
        d.current(LoginActivity.class);
        // After the server rejects the token, the stored user is still there, but its token is now
        // the empty string rather than null.
        assertEquals("", com.eltadex.nurse.utils.SpUtils.getCurrentUser().getToken());
    }
}
