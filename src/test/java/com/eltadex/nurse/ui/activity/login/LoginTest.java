/*
 * Covers the login screens: the agreement checkbox that gates phone login, SMS-code login that
 * registers a new phone, and the slider captcha needed for a second code request. It also covers
 * password login with its local format check and the server's error, and resetting a forgotten
 * password by code. Each test starts from atLogin, which stores the first-start flag and the
 * accepted agreement so the app opens on LoginActivity. atLogin and typeCode are shared with
 * AccountTest.
 */
package com.eltadex.nurse.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.SeekBar;

import com.alibaba.fastjson.JSONObject;
import com.eltadex.nurse.AppDriver;
import com.eltadex.nurse.AppTest;
import com.eltadex.nurse.bean.SpStringBean;
import com.eltadex.nurse.ui.activity.activity.VerificationCodeActivity;
import com.eltadex.nurse.ui.activity.main.MainActivity;
import com.eltadex.nurse.ui.webview.JsActivity;
import com.eltadex.nurse.utils.SpUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Logging in: the agreement gate, SMS code with the slider captcha, password, forgotten password. */
public class LoginTest extends AppTest {

    /** Past the guide and the privacy agreement: the start opens the login screen. */
    public static AppDriver atLogin() {
        // With firstLanding set and the agreement accepted for version "1", launch lands on
        // LoginActivity; current fails the test otherwise.
        SpUtils.saveStr("firstLanding", "firstLanding");
        // The values are written through an SpUtils.sp callback that edits the stored
        // SpStringBean.
        SpUtils.saveStr(new SpUtils.sp() {
            @Override
            public void bean(SpStringBean b) {
                b.setPrivacyAgreement(true);
                b.setSaveVersionNumber("1");
            }
        });
        AppDriver d = new AppDriver().launch();
        d.current(LoginActivity.class);
        return d;
    }

    static void typeCode(AppDriver d, String code) {
        // Types one character into each of ev_view1 to ev_view4, so code must have at least four
        // characters or substring throws; for "1234" the boxes get "1", "2", "3", "4". The settle
        // lets the submit that follows the last box complete.
        for (int i = 0; i < 4; i++) d.type("ev_view" + (i + 1), code.substring(i, i + 1));
        d.settle(1500);
    }

    @Test
    public void noLoginBeforeTheAgreementIsTicked() {
        AppDriver d = atLogin();
        d.tap("login_bt_phone");
        d.current(LoginActivity.class);
        // Without ticking cv_view, the phone button leaves LoginActivity on top and shows a toast.
        assertEquals("请先勾选用户协议", ShadowToast.getTextOfLatestToast());

        d.tap("login_tv_agreement");
        // The agreement link opens JsActivity with a url extra ending in agreementUser.html.
        assertTrue(d.current(JsActivity.class).getIntent().getStringExtra("url").endsWith("agreementUser.html"));
        d.back();
        d.tap("cv_view").tap("login_bt_phone");
        d.current(NewInputPhoneActivity.class);
    }

    @Test
    public void smsCodeLoginRegistersANewPhoneAndOpensTheMainScreen() {
        AppDriver d = atLogin();
        d.tap("cv_view").tap("login_bt_phone");
        d.type("input_et_phone", "13900000002").tap("inputPhone_bt_snedVerificationCode");
        d.current(VerificationCodeActivity.class);
        // The fourth text on the code screen is the resend countdown, which appears once a code
        // has been sent.
        assertTrue(d.texts().toString(), d.texts().get(3).startsWith("重新发送("));

        typeCode(d, server.sentCodes.get("13900000002"));
        d.current(MainActivity.class);
        assertEquals("13900000002", SpUtils.getCurrentUser().getPhone());
        assertNotNull(server.first("users", "phone", "13900000002"));
    }

    @Test
    public void aSecondCodeNeedsTheSliderCaptcha() {
        AppDriver d = atLogin();
        d.tap("cv_view").tap("login_bt_phone");
        d.type("input_et_phone", "13900000003").tap("inputPhone_bt_snedVerificationCode");
        // The first code is sent without a captcha; after going back, the second request brings up
        // the slider.
        String first = server.sentCodes.get("13900000003");
        d.back();

        d.tap("inputPhone_bt_snedVerificationCode");
        // the finger slides the piece into the gap
        SeekBar slider = (SeekBar) d.find("sb_puzzle");
        // Takes the gap the server chose for the only captcha served so far.
        int gap = server.captchaGaps.values().iterator().next();
        // Turns the gap in seek units into pixels along the track: gap × (width − left and right
        // padding) / max; with gap 50, width 600, padding 20 and 20 and max 100, the drag is 50 ×
        // 560 / 100 = 280 px.
        d.drag("sb_puzzle", (float) gap * (slider.getWidth() - slider.getPaddingLeft() - slider.getPaddingRight()) / slider.getMax(), 0);

        d.current(VerificationCodeActivity.class);
        // A correct slide sends the second code and opens the code screen with a success toast.
        assertEquals("验证码发送成功", ShadowToast.getTextOfLatestToast());
        assertNotNull(server.sentCodes.get("13900000003"));
        assertTrue(first != null);
    }

    @Test
    public void passwordLoginChecksThePhoneAndShowsTheServersMessage() {
        AppDriver d = atLogin();
        d.tap("cv_view").tap("login_bt_phone").tap("to_phone_tv_message_login");
        d.current(ToPhoneActivity.class);

        // A seven-digit phone fails the local format check, so a toast shows before any login.
        d.type("to_phone_et_phone", "1380000").type("to_phone_et_password", "x").tap("to_phone_bt_login");
        assertEquals("手机号码格式不对", ShadowToast.getTextOfLatestToast());

        d.type("to_phone_et_phone", "13800000001").type("to_phone_et_password", "wrong").tap("to_phone_bt_login");
        // The server's rejection is shown as its message, and the screen stays open for another
        // try.
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        d.current(ToPhoneActivity.class);

        d.type("to_phone_et_password", "abc12345").tap("to_phone_bt_login");
        d.current(MainActivity.class);
        assertEquals("u1", SpUtils.getCurrentUser().getId());
    }

    @Test
    public void aForgottenPasswordIsResetByCodeAndThenLogsIn() {
        AppDriver d = atLogin();
        // The forgot-password link on the password screen leads to InputPhoneActivity, where the
        // code is requested for the existing phone.
        d.tap("cv_view").tap("login_bt_phone").tap("to_phone_tv_message_login").tap("to_phone_tv_forget_password");
        d.current(InputPhoneActivity.class);
        d.type("input_et_phone", "13800000001").tap("inputPhone_bt_snedVerificationCode");
        d.current(VerificationCodeActivity.class);

        typeCode(d, server.sentCodes.get("13800000001"));
        d.type("login_update_password_et_password", "new12345").type("login_update_password_et_phone", "new12345");
        d.tap("login_update_password_bt_snedVerificationCode");
        // The reset stores the new password on u1 and returns to ToPhoneActivity, where that
        // password then logs in.
        assertEquals("new12345", server.first("users", "id", "u1").getString("password"));

        d.current(ToPhoneActivity.class);
        d.type("to_phone_et_phone", "13800000001").type("to_phone_et_password", "new12345").tap("to_phone_bt_login");
        d.current(MainActivity.class);
    }
}
