/*
 * Shows the signed-in user's name and links to the edit-profile, change-password and invite
 * screens. Log-out clears the user both from storage and from the application object, then swaps
 * this screen for LoginActivity.
 */
package com.eltadex.nurse.ui.menu.personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.eltadex.nurse.NurseApplication;
import com.eltadex.nurse.R;
import com.eltadex.nurse.ui.base.BaseTitleActivity;
import com.eltadex.nurse.ui.menu.login.LoginActivity;
import com.eltadex.nurse.utils.UserInfoUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/**
 * "个人"界面
 * <p/>
 * Register
 * <p/>
 * UpdateData
 * <p/>
 * UpdatePassword
 * <p/>
 * Exit
 */
public class PersonalActivity extends BaseTitleActivity {

    @ViewInject(R.id.tv_user_name)
    private TextView mUserName;      // 用户名
    @ViewInject(R.id.personal_score)
    private TextView personal_score;  //用户积分

    // 与 “修改资料” 相关
    @OnClick(R.id.personal_update_information)
    public void updateDataClick(View v) {
        startActivity(new Intent(this, UpdateDataActivity.class));
    }

    // 与 “修改密码” 相关
    @OnClick(R.id.personal_update_password)
    public void updatePasswordClick(View v) {
        startActivity(new Intent(this, UpdatePasswordActivity.class));
    }

    // 与 “邀请注册” 相关
    @OnClick(R.id.personal_register)
    public void registerClick(View v) {
        startActivity(new Intent(this, RegisterActivity.class));
    }

    /**
     * 用户点击“注销”按钮
     */
    @OnClick(R.id.tv_user_exit)
    public void exitClick(View v) {
        // All three clears run before leaving, so later screens see the user as logged out and
        // getUserInfo returns null.
        UserInfoUtil.deleteUserInfo(this);
        NurseApplication.getInstance().setUserInfo(null);
        NurseApplication.setIsUserLogin(false);
        mUserName.setText(R.string.nurse_user_is_not_login);
        // finish() only marks the activity to close, so startActivity still works from it
        // afterwards.
        finish();
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu_right_personal);
        ViewUtils.inject(this);
        initTitleBack();

        // Relies on user info being set whenever the login flag is true; when logged out, the name
        // view keeps its layout text.
        if (NurseApplication.isUserLogin()) {
            mUserName.setText(NurseApplication.getInstance().getUserInfo().mUserName);
        }
    }
}
