/*
 * Drives the settings page as u1: cache size and clearing, the update check, the two agreements,
 * the about page, and an update that first fails to download and then downloads and goes to the
 * installer. openFromMeTab reaches the page through the Me tab's settings icon, and pageUrl reads
 * the address the web screen last loaded. For the update test the server gets an APK object and a
 * version row before the app starts.
 */
package com.eltadex.nurse.ui.main_me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.eltadex.nurse.AppDriver;
import com.eltadex.nurse.AppTest;
import com.eltadex.nurse.ui.activity.activity.AboutUsActivity;
import com.eltadex.nurse.ui.webview.JsActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Settings, opened from the Me tab's "设置". */
public class SetActivityTest extends AppTest {

    /**
     * Confirms SetActivity is current, so a broken path fails here rather than in a later tap.
     */
    static AppDriver openFromMeTab() {
        AppDriver d = new AppDriver().launch().settle(1500);
        d.tap("我的");
        d.tap("me_img_set");
        d.current(SetActivity.class);
        return d;
    }

    /**
     * Reads the last URL the WebView loaded, not what a page may later navigate to.
     */
    private static String pageUrl(AppDriver d) {
        return shadowOf((WebView) d.find("JSBridgeWebView")).getLastLoadedUrl();
    }

    @Test
    public void pushLabelCacheUpdateCheckAgreementsAndAbout() throws Exception {
        loginAs("u1");
        AppDriver d = new AppDriver();
        // The first driver is used only for its app context: a 1 MiB file is written into the
        // cache before launch, so settings shows 1.00MB.
        Files.write(new File(d.app.getCacheDir(), "old-pictures.bin").toPath(), new byte[1024 * 1024]);
        d = openFromMeTab();
        assertTrue(d.texts().toString(), d.texts().containsAll(java.util.Arrays.asList("已开启", "1.00MB", "当前V1.0.0")));

        d.tap("set_ll_clearCache");
        assertTrue(d.texts().contains("0B"));
        // Clearing leaves the cache folder with no files at all, not just a size of 0B on screen.
        assertEquals(0, d.app.getCacheDir().list().length);

        d.tap("set_ll_checkNewVersion");
        // With no newer version on the server, the check only shows a toast.
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());

        d.tap("用户协议").current(JsActivity.class);
        assertTrue(pageUrl(d).endsWith("/h5/agreementUser.html"));
        // Going back returns to settings, where the privacy link opens the web screen again with
        // its own page.
        d.back().tap("隐私政策");
        assertTrue(pageUrl(d).endsWith("/h5/agreementPrivacy.html"));

        d.back().tap("关于我们").current(AboutUsActivity.class);
        assertTrue(d.texts().toString(), d.texts().containsAll(java.util.Arrays.asList("关于我们", "官网：www.company.example")));
        // The about page's back arrow returns to settings.
        d.tap("title_back").current(SetActivity.class);
    }

    @Test
    public void aNewerVersionIsDownloadedAndHandedToTheInstaller() {
        loginAs("u1");
        JSONObject apk = new JSONObject();
        apk.put("key", "app/nurse-1.1.0.apk");
        // The bytes start with the ZIP signature and stand for the package kept in the object
        // store.
        apk.put("data", java.util.Base64.getEncoder().encodeToString(new byte[]{'P', 'K', 3, 4}));
        server.table("ossObjects").add(apk);
        JSONObject v = new JSONObject();
        v.put("version", "1.1.0");
        v.put("url", "http://127.0.0.1:1/nurse-1.1.0.apk"); // nobody answers there
        // An upgrade type and an alert count are set so that the version row leads to a download
        // when it is checked.
        v.put("upgradeType", "1");
        v.put("alertCount", 0);
        server.table("versions").add(v);
        AppDriver d = openFromMeTab();
        // Storage permissions are granted so the download can write its file.
        shadowOf(d.app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");

        // a download that fails closes its progress dialog and says so
        d.tap("set_ll_checkNewVersion").settle(1500);
        // The failed download closes its progress dialog, so no dialog is left open.
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
        assertNull(d.dialog());

        // The second check is expected to download from the test server's own file path for the
        // stored object.
        v.put("url", server.url() + "/nurse-files/app/nurse-1.1.0.apk");
        d.tap("set_ll_checkNewVersion").settle(1500);
        // The installer intent is the last one started outside the app, marked with the APK MIME
        // type.
        Intent install = d.outside.get(d.outside.size() - 1);
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("下载完成", ShadowToast.getTextOfLatestToast());
    }
}
