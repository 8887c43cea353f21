/*
 * Builds the change-password screen directly with Robolectric, with no driver or app launch, and
 * checks the toasts its submit button gives for an empty form and for new passwords that do not
 * match.
 */
package com.eltadex.nurse.ui.menu.personal;

import android.widget.EditText;

import com.eltadex.nurse.AppTest;
import com.eltadex.nurse.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** The first version's change-password form: its checks before anything is sent. */
public class UpdatePasswordActivityTest extends AppTest {

    @Test
    public void theSubmitButtonChecksTheForm() {
        // setup() takes the activity through create, start and resume, so the views can be
        // clicked.
        UpdatePasswordActivity activity = Robolectric.buildActivity(UpdatePasswordActivity.class).setup().get();

        // Every field is empty, and the first check asks for the old password.
        activity.findViewById(R.id.btn_change_pswd).performClick();
        assertEquals("请输入原密码", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.et_old_pswd)).setText("abc12345");
        ((EditText) activity.findViewById(R.id.et_new_pswd)).setText("new12345");
        ((EditText) activity.findViewById(R.id.et_confirm_new_pswd)).setText("new54321");
        // The old password is filled in and the two new ones differ by their digits, so the match
        // check is what fails.
        activity.findViewById(R.id.btn_change_pswd).performClick();
        assertEquals("两次输入的新密码不一致", ShadowToast.getTextOfLatestToast());
    }
}
