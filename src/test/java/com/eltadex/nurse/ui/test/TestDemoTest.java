package com.eltadex.nurse.ui.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.provider.Settings;

import com.eltadex.nurse.AppDriver;
import com.eltadex.nurse.AppTest;
import com.eltadex.nurse.R;
import com.eltadex.nurse.base.MyEmptyActivity;
import com.eltadex.nurse.ui.main_me.activity.SetActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** The developer tools: the settings screen's hidden 小助手 row opens TestDemo, and its pages behind the passphrase. */
public class TestDemoTest extends AppTest {

    /** Settings hides the row; its click handler (still bound) is what opens the tool grid. */
    private static AppDriver openTools() {
        AppDriver d = new AppDriver();
        d.launch(new Intent(d.app, SetActivity.class));
        assertFalse(d.texts().contains("小助手"));
        d.current().findViewById(R.id.ll_zhushou).performClick();
        d.settle(1500);
        d.current(MyEmptyActivity.class);
        return d;
    }

    @Test
    public void theFirstToolsOpenWithoutAPassphrase() {
        loginAs("u1");
        AppDriver d = openTools();
        assertTrue(d.texts().containsAll(java.util.Arrays.asList("小助手", "App基本信息", "沙盒游览", "Crash查看", "网络数据")));

        d.tap("App基本信息");
        assertTrue(d.texts().contains("com.eltadex.nurse"));
        d.back();
        d.tap("沙盒游览");
        assertTrue(d.texts().contains("com.eltadex.nurse-dataDir"));
        d.back();
        // the system's developer settings: no app screen, so clicked here rather than through the driver
        android.view.View v = d.find("开发者选项");
        while (!v.isClickable()) v = (android.view.View) v.getParent();
        v.performClick();
        assertEquals(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS,
                shadowOf(d.app).getNextStartedActivity().getAction());
    }

    @Test
    public void laterToolsAskForThePassphraseAndAWrongOneOpensNothing() {
        loginAs("u1");
        AppDriver d = openTools();
        d.tap("Crash查看");
        assertTrue(d.dialog() != null);
        d.tap("send");
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        d.type("content", "123456").tap("send");
        assertNull(d.dialog());
        assertTrue(d.texts().contains("小助手"));
    }
}
