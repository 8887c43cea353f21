/*
 * Tests handing the workstation admin role to another member. The member list opens through
 * JkhhMessageutils.toUrl with the changeAdmin route, as the logged-in admin. One test checks a
 * member, confirms in the dialog, then checks the result page and the stored
 * workstationAdminChanges row. The other shows that a studio with nobody else to pick gives a
 * toast and stores nothing.
 */
package com.eltadex.nurse.ui.listpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.eltadex.nurse.AppDriver;
import com.eltadex.nurse.AppTest;
import com.eltadex.nurse.ui.main_work.activity.UpdateAdminResultActivity;
import com.eltadex.nurse.utils.third.JkhhMessageutils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Handing the admin role to a member (nurse://workstation.changeAdmin). */
public class MyMemberListActivityTest extends AppTest {

    private static AppDriver memberList(String admin) {
        loginAs(admin);
        AppDriver d = new AppDriver().launch().settle(1500);
        // The route is handed to the app's link dispatcher from the activity in front.
        JkhhMessageutils.toUrl(d.current(), "nurse://workstation.changeAdmin");
        return d.settle(1500);
    }

    @Test
    public void theAdminPicksAMemberConfirmsAndTheRequestIsKept() {
        AppDriver d = memberList("u2");
        assertTrue(d.texts().toString(), d.texts().contains("张敏"));
        assertFalse(d.texts().contains("李娜"));

        d.tap("work_member_checkbox").tap("my_member_btSure").tap("dialog_two_type_tv_sure");
        d.current(UpdateAdminResultActivity.class);
        assertTrue(d.texts().contains("提交申请成功"));
        // The stored request runs from u2 to u4, the member checked above.
        assertEquals("u4", server.first("workstationAdminChanges", "fromUserId", "u2").getString("toUserId"));
    }

    @Test
    public void aStudioWithNoOtherMemberHasNobodyToPick() {
        AppDriver d = memberList("u3").tap("my_member_btSure");
        // With no row checked, the sure button only toasts 请选择成员, and the table stays empty.
        assertEquals("请选择成员", ShadowToast.getTextOfLatestToast());
        assertTrue(server.table("workstationAdminChanges").isEmpty());
    }
}
