/*
 * Has the workstation admin u2 open members from the team tabs and agree to or refuse their
 * requests, then checks each member row's state and reason id on the test server and the member
 * count on the page. teamTab is the shared path into a given tab.
 */
package com.eltadex.nurse.ui.main_work.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.eltadex.nurse.AppDriver;
import com.eltadex.nurse.AppTest;
import com.eltadex.nurse.base.MyEmptyActivity;

import org.junit.Test;

/** The admin agrees to or refuses a join or leave request from the team list. */
public class MemberDetailsActivityTest extends AppTest {

    /**
     * Logs in as u2 and opens the named tab of the member list.
     */
    private static AppDriver teamTab(String tab) {
        loginAs("u2");
        return new AppDriver().launch().settle(1500).tap("工作站").tap("工作室成员").tap(tab);
    }

    @Test
    public void agreeingToAJoinRequestMakesTheNurseAMember() {
        // The join request waits on the pending tab.
        AppDriver d = teamTab("待处理").tap("孙悦");
        d.current(MemberDetailsActivity.class);
        assertTrue(d.texts().toString(), d.texts().contains("北京朝阳医院") && d.texts().contains("朝阳居家护理工作室"));

        d.tap("member_details_bt_aggree");
        d.current(MyEmptyActivity.class);
        assertEquals("joined", server.first("workstationMembers", "id", "wm5").getString("state"));
        // Agreeing to a join is stored with reason id 2 and state joined.
        assertEquals("2", server.first("workstationMembers", "id", "wm5").getString("approveReasonId"));
        // The count goes up to three and the nurse leaves the pending list.
        assertTrue(d.texts().toString(), d.texts().contains("(3人)"));
        assertTrue(!d.texts().contains("孙悦"));
    }

    @Test
    public void refusingALeaveRequestKeepsTheMember() {
        AppDriver d = teamTab("已离职").tap("周婷");
        // Refusing a leave keeps the state joined and stores reason id 3, and the count stays at
        // three.
        d.tap("member_details_bt_no_aggree");
        assertEquals("joined", server.first("workstationMembers", "id", "wm6").getString("state"));
        assertEquals("3", server.first("workstationMembers", "id", "wm6").getString("approveReasonId"));
        assertTrue(d.texts().toString(), d.texts().contains("(3人)"));
    }

    @Test
    public void aMemberOpenedFromTheMembersTabHasNoApprovalButtons() {
        // Switches to the members tab first, where the member page shows no 同意 button.
        AppDriver d = teamTab("已拒绝").tap("成员").tap("张敏");
        assertTrue(d.texts().toString(), d.texts().contains("张敏") && !d.texts().contains("同意"));
    }
}
