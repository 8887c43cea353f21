/*
 * Drives account flows against the server end to end: WeChat login that binds a phone by SMS code,
 * changing the phone with codes to the old and the new number, setting the password from the
 * binding screen, logging out, and logging back in with a new token. It also checks the one-click
 * login screen's failure toast. Codes are read from server.sentCodes and typed with
 * LoginTest.typeCode, and each result is checked both in SpUtils and in the server's user records.
 */
package com.eltadex.nurse.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.eltadex.nurse.AppDriver;
import com.eltadex.nurse.AppTest;
import com.eltadex.nurse.ui.activity.activity.BindingActivity;
import com.eltadex.nurse.ui.activity.activity.UpdatePhoneActivity;
import com.eltadex.nurse.ui.activity.activity.VerificationCodeActivity;
import com.eltadex.nurse.ui.activity.main.MainActivity;
import com.eltadex.nurse.ui.main_me.activity.SetActivity;
import com.eltadex.nurse.ui.welcome.OneKeyLoginActivity;
import com.eltadex.nurse.utils.SpUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The account: WeChat login, changing the phone, setting the password, logging out, one-click login. */
public class AccountTest extends AppTest {

    @Test
    public void aFirstWeChatLoginBindsAPhoneByCodeAndTheNextLogsInAtOnce() {
        AppDriver d = LoginTest.atLogin();
        d.tap("cv_view").tap("login_bt_wx");
        // With no WeChat app installed the app shows this toast; weChatAgrees with c1 then leads a
        // first login to InputPhoneActivity.
        assertEquals("用户没有安装微信", ShadowToast.getTextOfLatestToast());

        d.weChatAgrees("c1");
        d.current(InputPhoneActivity.class);
        d.type("input_et_phone", "13900000005").tap("inputPhone_bt_snedVerificationCode");
        d.current(VerificationCodeActivity.class);
        LoginTest.typeCode(d, server.sentCodes.get("13900000005"));
        d.current(MainActivity.class);
        // The server stored openId wx-c1 on the new phone's user, binding that WeChat code to the
        // account.
        assertEquals("wx-c1", server.first("users", "phone", "13900000005").getString("openId"));

        // Clearing the stored user forces a new login; the second WeChat login with the same code
        // goes straight to MainActivity with the bound phone.
        SpUtils.clearUser();
        d.launch(new Intent(d.app, LoginActivity.class));
        d.tap("login_bt_wx");
        d.weChatAgrees("c1");
        d.current(MainActivity.class);
        assertEquals("13900000005", SpUtils.getCurrentUser().getPhone());
    }

    @Test
    public void theOldPhonesCodeThenTheNewPhonesCodeChangeThePhone() {
        loginAs("u1");
        AppDriver d = new AppDriver();
        // UpdatePhoneActivity takes the current phone as its phone extra, and the first code goes
        // to that old number.
        d.launch(new Intent(d.app, UpdatePhoneActivity.class).putExtra("phone", "13800000001"));
        d.tap("update_phone_bt");
        LoginTest.typeCode(d, server.sentCodes.get("13800000001"));
        d.current(InputPhoneActivity.class);

        d.type("input_et_phone", "13900000009").tap("inputPhone_bt_snedVerificationCode");
        LoginTest.typeCode(d, server.sentCodes.get("13900000009"));
        // After the new number's code, the app returns to LoginActivity and u1's record on the
        // server holds the new phone.
        d.current(LoginActivity.class);
        assertEquals("13900000009", server.first("users", "id", "u1").getString("phone"));
    }

    @Test
    public void settingThePasswordByCodeFromTheBindingScreen() {
        loginAs("u1");
        AppDriver d = new AppDriver();
        d.launch(new Intent(d.app, SetActivity.class));
        d.tap("set_ll_binging");
        d.current(BindingActivity.class);
        d.tap("修改密码");
        d.current(VerificationCodeActivity.class);

        // The code goes to u1's phone, 13800000001; both password fields take the same value
        // before submitting.
        LoginTest.typeCode(d, server.sentCodes.get("13800000001"));
        d.type("login_update_password_et_password", "pass5678").type("login_update_password_et_phone", "pass5678");
        d.tap("login_update_password_bt_snedVerificationCode");
        assertEquals("pass5678", server.first("users", "id", "u1").getString("password"));
        d.current(BindingActivity.class);
    }

    @Test
    public void logoutClearsTheUserAndTheNextStartShowsLogin() {
        loginAs("u1");
        String token = SpUtils.getCurrentUser().getToken();
        AppDriver d = new AppDriver();
        d.launch(new Intent(d.app, SetActivity.class));
        // Logout needs 确认 in the dialog; afterwards the stored user is no longer logged in and the
        // logout request has reached the server.
        d.tap("set_bt_exit").tap("确认");
        d.current(LoginActivity.class);
        assertFalse(SpUtils.getCurrentUser().isLogin());
        assertTrue(server.requests.contains("/userService/api/app/user/nurse/login/logout"));

        // A fresh start from WelcomeActivity goes to LoginActivity because no login is stored.
        new AppDriver().launch(new Intent(d.app, com.eltadex.nurse.ui.welcome.WelcomeActivity.class)).settle(1500)
                .current(LoginActivity.class);
        assertFalse(token.isEmpty());
    }

    @Test
    public void aLoginAfterALogoutGetsATokenOfItsOwn() {
        loginAs("u1");
        String token = SpUtils.getCurrentUser().getToken();
        AppDriver d = new AppDriver();
        d.launch(new Intent(d.app, SetActivity.class));
        d.tap("set_bt_exit").tap("确认");
        d.current(LoginActivity.class);
        d.tap("login_bt_phone").tap("to_phone_tv_message_login");
        d.type("to_phone_et_phone", "13800000001").type("to_phone_et_password", "abc12345").tap("to_phone_bt_login");
        d.settle(1500).current(MainActivity.class);
        // The token from the new password login differs from the one held before logout.
        assertNotEquals(token, SpUtils.getCurrentUser().getToken());
        assertTrue(SpUtils.getCurrentUser().isLogin());
    }

    @Test
    public void oneClickLoginSaysItCannotBeDoneHere() {
        AppDriver d = new AppDriver();
        d.launch(new Intent(d.app, OneKeyLoginActivity.class));
        // The toast is shown as soon as the screen starts, without any tap.
        assertEquals("一键登录失败切换到其他登录方式", ShadowToast.getTextOfLatestToast());
    }
}
