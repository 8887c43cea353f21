package com.eltadex.nurse;

import com.alibaba.fastjson.JSONObject;
import com.eltadex.nurse.application.MyString;
import com.eltadex.nurse.bean.BeanLogin;
import com.eltadex.nurse.bean.SpStringBean;
import com.eltadex.nurse.server.StandInServer;
import com.eltadex.nurse.utils.SpUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Base of the app's tests: the backend stand-in runs in the test JVM, back to its seed data for each test. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public abstract class AppTest {

    protected static StandInServer server;

    /** Before the app is created, so that URLConstant reads this server's address. */
    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
    }

    @Before
    public void resetServer() {
        server.reset();
        // the app keeps the dialogs it shows in a static map: a new app starts with none
        MyString.DialogShowIng.clear();
    }

    /** The state a finished login leaves: past the guide and the agreement, the user and token saved. */
    protected static void loginAs(String userId) {
        SpUtils.saveStr("firstLanding", "firstLanding");
        SpUtils.saveStr(new SpUtils.sp() {
            @Override
            public void bean(SpStringBean b) {
                b.setPrivacyAgreement(true);
                b.setCheckUserAgreement(true);
                b.setSaveVersionNumber("1");
            }
        });
        JSONObject user = server.first("users", "id", userId);
        BeanLogin.UserNurseLoginInfoBean info = new BeanLogin.UserNurseLoginInfoBean();
        info.setId(userId);
        info.setPhone(user.getString("phone"));
        info.setNickname(user.getString("nickname"));
        info.setToken(server.newToken(user));
        info.setLogin(true);
        SpUtils.saveUserInfo(info);
    }
}
