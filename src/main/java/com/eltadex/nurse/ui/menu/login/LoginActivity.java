/*
 * Login screen. onCreate inflates the layout, adds the back title and lets xUtils inject the
 * annotated views and click handlers. It then fills the register and forgot-password links with
 * underlined, colored HTML. loginClick requires a non-empty name and password before calling
 * UserApi.login. On success the callback builds a UserInfo, saves it, marks the application as
 * logged in, stores the per-user exam file path under "examPath" and closes the screen. On failure
 * it shows the server's message or a default warning. The remaining handlers open the registration
 * or password-recovery screens.
 */
package com.eltadex.nurse.ui.menu.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.eltadex.nurse.NurseApplication;
import com.eltadex.nurse.R;
import com.eltadex.nurse.api.RequestCallback;
import com.eltadex.nurse.api.UserApi;
import com.eltadex.nurse.dto.BaseDTO;
import com.eltadex.nurse.dto.UserLogin;
import com.eltadex.nurse.models.UserInfo;
import com.eltadex.nurse.ui.base.BaseTitleActivity;
import com.eltadex.nurse.utils.NurseUtil;
import com.eltadex.nurse.utils.SharedPrefUtil;
import com.eltadex.nurse.utils.UserInfoUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/**
 * 登陆界面
 */
public class LoginActivity extends BaseTitleActivity {
    
    @ViewInject(R.id.et_login_name)
    private EditText mLoginNameEditText;
    @ViewInject(R.id.et_login_pswd)
    private EditText mLoginPswdEditText;
    @ViewInject(R.id.login_register)
    private TextView login_register;
    @ViewInject(R.id.login_forget_pswd)
    private TextView mForgetPswd;
    /**
     * Package-private and read later inside the login callback, so the stored user name is
     * whatever this held at the last click.
     */
    String mLoginName;
    private String mLoginPswd;
    
    /**
     * 登陆
     */
    @OnClick(R.id.btn_login)
    public void loginClick(View v){
        // EditText text converted with toString is never null, so the checks below act as
        // empty-string tests; a name of only spaces still passes.
        mLoginName = mLoginNameEditText.getText().toString();
        mLoginPswd = mLoginPswdEditText.getText().toString();
        if(mLoginName != null && !mLoginName.equals("")){
            if(mLoginPswd != null && !mLoginPswd.equals("")){
                UserApi.login(mLoginName,mLoginPswd,new RequestCallback() {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                    
                    @Override
                    public void onRequestComplete(BaseDTO dto) {
                        super.onRequestComplete(dto);
                        if(dto.isSucceeded()){
                            UserInfo ui = new UserInfo();
                            // The cast to UserLogin is done only on the success branch, where the
                            // response is expected to carry login fields such as nickName.
                            UserLogin mLoginRet = (UserLogin)dto;
                            // updateUserInfo fills ui from the response first, and the user name
                            // and nickname are then set on top of it.
                            UserInfoUtil.updateUserInfo(ui, mLoginRet);
                            ui.mUserName = mLoginName;
                            ui.mNickName = mLoginRet.nickName;
                            UserInfoUtil.saveUserInfo(LoginActivity.this, ui);
                            NurseApplication.setIsUserLogin(true);
                            // Must come before the exam path below, because that path is built
                            // from the user info read back from the application instance.
                            NurseApplication.getInstance().setUserInfo(ui);
                            // 登陆成功后，设置当前用户的tk路径
                            SharedPrefUtil.saveStringConfign(LoginActivity.this, "examPath", 
                                    NurseUtil.getTkFileFullNameByUserInfo(NurseApplication.getInstance().getUserInfo()));
                            LoginActivity.this.finish();
                        } else {
                            // Because of trim, a message made only of spaces falls back to the
                            // default login-failed warning.
                            if(dto.msg != null && !dto.msg.trim().equals("")){
                                Toast.makeText(LoginActivity.this, dto.msg, Toast.LENGTH_LONG).show();
                            }else {
                                Toast.makeText(LoginActivity.this, R.string.nurse_warn_login_failed, Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                });
            } else {
                Toast.makeText(this, R.string.nurse_warn_pswd_is_null, Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(this, R.string.nurse_warn_user_name_invalid, Toast.LENGTH_LONG).show();
        }
    }
    
    /**
     * 注册
     */
    @OnClick(R.id.btn_login_register)
    public void registerClick(View v){
        Intent i = new Intent(LoginActivity.this,RegisterMainActivity.class);
        startActivity(i);
    }
    
    // 忘记密码
    @OnClick(R.id.login_forget_pswd)
    public void forgetPswdClick(View v){
        Intent i = new Intent(LoginActivity.this,ForgetPswdActivity.class);
        startActivity(i);
    }
    
    /**
     * Opens the same registration screen as registerClick.
     */
    @OnClick(R.id.btn_login_stroll)
    public void strollClick(View v){
        Intent i = new Intent(LoginActivity.this,RegisterMainActivity.class);
        startActivity(i);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu_right_login);
        initTitleBack();
        // Must follow setContentView so the annotated fields can be found, and must precede the
        // setText calls below, which use those injected fields.
        ViewUtils.inject(this);
        
        login_register.setText(Html.fromHtml("<font color='#666666'><u>没有账号？</u></font><font color='#2D95E1'><u>点击注册</u></font>"));
        mForgetPswd.setText(Html.fromHtml("<font color='#2D95E1'><u>忘记密码</u></font>"));
    }
}
