/*
 * Opens the profile home from the Me tab and checks what it shows for two users: u1's stats,
 * courses, certificates and skills with no workstation block, and u4's workstation with the
 * placeholder texts for an empty profile. openFromMeTab is the path both tests share.
 */
package com.eltadex.nurse.ui.main_me.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.eltadex.nurse.AppDriver;
import com.eltadex.nurse.AppTest;
import com.eltadex.nurse.ui.webview.JsActivity;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

import org.junit.Test;

/** The profile home, opened from the Me tab's "个人中心". */
public class MeCenterActivityTest extends AppTest {

    /**
     * Stops on MeCenterActivity after a settle, since the page fills itself from the server.
     */
    private static AppDriver openFromMeTab() {
        AppDriver d = new AppDriver().launch().settle(1500);
        d.tap("我的");
        d.tap("me_tv_center").settle(1500);
        d.current(MeCenterActivity.class);
        return d;
    }

    @Test
    public void theProfileHomeShowsStatsCoursesCertificatesAndSkills() {
        loginAs("u1");
        AppDriver d = openFromMeTab();
        List<String> shown = d.texts();
        // The loop names the first text that is missing together with everything that is shown,
        // which makes a failure easy to read.
        for (String t : new String[]{"王护士", "25.00", "7", "36.50", "静脉输液治疗护理规范", "PICC维护", "伤口护理"}) {
            assertTrue(t + " not in " + shown, shown.contains(t));
        }
        // u1 has joined no workstation: the block is hidden.
        assertEquals(View.GONE, d.current(MeCenterActivity.class).llWork.getVisibility());
        RecyclerView certs = (RecyclerView) d.find("item_ne_cer_recyc_recyclerView");
        // Counts the certificate adapter's items, so all three count even when not all are laid
        // out.
        assertEquals(3, certs.getAdapter().getItemCount());
        // Two skill labels are drawn as children of the flexbox.
        assertEquals(2, ((FlexboxLayout) d.find("me_center_Flexbox")).getChildCount());
    }

    @Test
    public void aWorkstationMemberSeesItsWorkstationAndAnEmptyProfileShowsThePlaceholders() {
        loginAs("u4");
        AppDriver d = openFromMeTab();
        List<String> shown = d.texts();
        assertTrue(shown.toString(), shown.contains("朝阳居家护理工作室"));
        assertTrue(shown.toString(), shown.contains("最近在学的课程会显示在这里"));
        assertTrue(shown.toString(), shown.contains("已获得的证书会显示在这里"));
        // The stats line keeps its two tab characters between the member count and the order
        // count, and the match must be exact.
        assertTrue(shown.toString(), shown.contains("成员数：2\t\t接单数：5"));

        d.tap("me_center_ll_work");
        String url = d.current(JsActivity.class).getIntent().getStringExtra("url");
        // Tapping the block opens the workstation's web page with its id, ws1, in the URL.
        assertTrue(url, url.endsWith("studioDetails.html?workstationId=ws1"));
    }
}
