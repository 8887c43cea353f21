/*
 * Tests three order lists, each reached as a logged-in user. The manager's received orders open
 * from a count on the workstation page. The studio's sent orders open through the
 * releaseOrder.list route. A member's own orders show counts per status. Each test reads the
 * screen texts and checks which orders appear under the filter chosen.
 */
package com.eltadex.nurse.ui.listpage.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.eltadex.nurse.AppDriver;
import com.eltadex.nurse.AppTest;
import com.eltadex.nurse.utils.third.JkhhMessageutils;

import java.util.List;

import org.junit.Test;

/** The studio's received and sent orders, and a member's own orders. */
public class WorkServiceOrderActivityTest extends AppTest {

    @Test
    public void aCountOnTheManagerPageOpensTheOrdersOfThatStatus() {
        loginAs("u2");
        // The cancelled-order count opens the received list filtered to that status. 老年压疮护理 is
        // absent until 全部 is tapped.
        AppDriver d = new AppDriver().launch().settle(1500).tap("工作站").tap("admin_header_Receive_ll_cancelOrderCount");
        List<String> shown = d.texts();
        assertTrue(shown.toString(), shown.contains("居家导尿护理") && shown.contains("服务取消"));
        assertFalse(shown.contains("老年压疮护理"));

        d.tap("全部");
        assertTrue(d.texts().toString(), d.texts().contains("老年压疮护理") && d.texts().contains("居家导尿护理"));
    }

    @Test
    public void theSentOrdersRouteListsTheOrdersTheStudioSent() {
        loginAs("u2");
        AppDriver d = new AppDriver().launch().settle(1500);
        JkhhMessageutils.toUrl(d.current(), "nurse://workstation.releaseOrder.list");
        List<String> shown = d.settle(1500).texts();
        assertTrue(shown.toString(), shown.contains("术后康复训练指导") && shown.contains("发单人:李娜"));
        assertFalse(shown.contains("老年压疮护理"));
    }

    @Test
    public void aMemberSeesTheirOwnOrdersWithCountsAndFilters() {
        loginAs("u4");
        AppDriver d = new AppDriver().launch().settle(1500).tap("工作站").tap("我的订单");
        List<String> shown = d.texts();
        assertTrue(shown.toString(), shown.contains("上门PICC导管维护") && shown.contains("老年压疮护理"));
        assertFalse(shown.contains("居家导尿护理"));
        // Each count comes just before its tab label, so the sublist starts one text before 全部.
        // The counts are 3 for all, 1 in service, 2 done and 0 cancelled, and 1+2+0 makes the 3.
        int tabs = shown.indexOf("全部") - 1;
        assertEquals(java.util.Arrays.asList("3", "全部", "1", "服务中", "2", "已完成", "0", "已取消"),
                shown.subList(tabs, tabs + 8));

        d.tap("已完成");
        // The 已完成 filter leaves 老年压疮护理 out and shows 留置胃管护理.
        assertFalse(d.texts().toString(), d.texts().contains("老年压疮护理"));
        assertTrue(d.texts().contains("留置胃管护理"));
    }
}
