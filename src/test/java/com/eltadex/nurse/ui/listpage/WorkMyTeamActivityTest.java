/*
 * Logs in as manager u2 and opens the workstation's member page. It checks the member tab's count
 * and ranking, the left-members tab, and the orders a member took.
 */
package com.eltadex.nurse.ui.listpage;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.eltadex.nurse.AppDriver;
import com.eltadex.nurse.AppTest;

import java.util.List;

import org.junit.Test;

/** The manager's team: four tabs with their counts, members ranked, a member's orders. */
public class WorkMyTeamActivityTest extends AppTest {

    @Test
    public void theTeamShowsItsTabsAndAMemberOpensTheOrdersTheyTook() {
        loginAs("u2");
        AppDriver d = new AppDriver().launch().settle(1500).tap("工作站").tap("工作室成员");
        List<String> shown = d.texts();
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("(2人)", "张敏", "李娜")));
        // Members are ranked: 张敏 is listed above 李娜.
        assertTrue(shown.indexOf("张敏") < shown.indexOf("李娜"));

        d.tap("已离职");
        assertTrue(d.texts().toString(), d.texts().contains("周婷") && !d.texts().contains("张敏"));
        d.tap("成员");

        // Opens a member row's orders entry. It shows only orders with 张敏 as taker, so 居家导尿护理 is
        // absent.
        d.tap("my_team_ll_resevice");
        shown = d.texts();
        assertTrue(shown.toString(), shown.contains("上门PICC导管维护") && shown.contains("老年压疮护理"));
        assertFalse(shown.contains("居家导尿护理"));
        assertTrue(shown.contains("接单人:张敏"));
    }
}
