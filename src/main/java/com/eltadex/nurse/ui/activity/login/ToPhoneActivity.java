/*
 * Handles password login by phone. It validates the number and password, calls
 * MyNetClient.loginPhonee, and stores the login data on success. It shares the "myinputphone"
 * value with NewInputPhoneActivity: it fills the phone field from it on resume and saves a valid
 * number to it on pause. Its fields must be bound by ToPhoneActivity_ViewBinding before initView
 * runs, because initView uses imYan and etPassword.
 */
package com.eltadex.nurse.ui.activity.login;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.BaseActivity;
import com.eltadex.nurse.bean.BeanLogin;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.BroadcastUtils;
import com.eltadex.nurse.utils.CheckUtils;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.KeyBoardUtils;
import com.eltadex.nurse.utils.SpUtils;
import com.eltadex.nurse.utils.UIUtils;
import com.eltadex.nurse.utils.ZzTool;

/**
 * 手机号登录
 */
public class ToPhoneActivity extends BaseActivity {
    EditText etPhone;
    EditText etPassword;
    ImageView imYan;

    @Override
    public int getLayoutId() {
        return R.layout.activity_to_phone;
    }

    @Override
    public void initView() {
        // Each tap hands both the password field and the icon to KeyBoardUtils.showOrHide.
        imYan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyBoardUtils.showOrHide(etPassword, imYan);

            }
        });
        etPassword.setTypeface(Typeface.SANS_SERIF);
        // This is the same action NewInputPhoneActivity registers, so one broadcast finishes both
        // screens.
        BroadcastUtils.register(ctx, "com.lhss.mw.myapplication.utils.TYPE3", new BroadcastUtils.Receiver() {
            @Override
            public void onReceive(Intent intent) {
                ActTo.finish(ToPhoneActivity.this.ctx);
            }
        });
        EventReportingUtils.saveEventInfo(ctx, "XA1003","20XA1003-001");
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_to_phone_img_back:
                ActTo.finish(ctx);
                break;
            case R.id.to_phone_bt_login:
                String s = etPhone.getText().toString().trim();

                EventReportingUtils.saveEventInfo(ctx, "XA1003","20XA1003-004");

                // Each add pairs a failure condition with its message, in the order the checks are
                // listed, and loginPassword is given to build as the action to run.
                new CheckUtils<>()
                        .add(ZzTool.isEmpty(s),"手机号码不能为空")
                        .add(!ZzTool.isPhone(s),"手机号码格式不对")
                        .add(TextUtils.isEmpty(etPassword.getText().toString().trim()),"密码不能为空")
                        .build(()->{
                            loginPassword();
                        });
                break;
            // NewInputPhoneActivity opens this screen from a view with the same id, so finishing
            // goes back to SMS login instead of starting a new screen.
            case R.id.to_phone_tv_message_login:
                ActTo.finish(ctx);

                EventReportingUtils.saveEventInfo(ctx, "XA1003","20XA1003-002");

                break;
            case R.id.to_phone_tv_forget_password:
                Intent intent = new Intent(this, InputPhoneActivity.class);
                intent.putExtra("type", LoginPresenter.forget);
                startActivity(intent);

                EventReportingUtils.saveEventInfo(ctx, "XA1003","20XA1003-003");
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only a value that passes isPhone is set, so the "" that NewInputPhoneActivity stores
        // leaves the field as it is.
        String s = SpUtils.getStr("myinputphone");
        if (ZzTool.isPhone(s)) {
            etPhone.setText(s);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        String s = etPhone.getText().toString().trim();
        // Unlike NewInputPhoneActivity, an invalid number here keeps the last stored value rather
        // than clearing it.
        if (ZzTool.isPhone(s))
        SpUtils.saveStr("myinputphone",s);
    }

    private void loginPassword() {
        // The fields are read again here, after the checks in onClick have passed.
        String s = etPhone.getText().toString().trim();
        String pass = etPassword.getText().toString().trim();

        MyNetClient.get().loginPhonee(ctx, s, pass, new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String json) {
                BeanLogin beanLogin = JsonUtils.bean(json, BeanLogin.class);
                if (beanLogin.isLoginSuccess()) {
                    SpUtils.saveLoginData(ctx, beanLogin.getUserNurseLoginInfo());
                    EventReportingUtils.saveEventInfo(ctx, "A000002","A000002-001");
                }
            }
            @Override
            public void onReceiveError(String msg, int code) {
                // Errors show the server's msg directly, while the presenter's error handlers show
                // nothing.
                UIUtils.show(ctx,msg);
            }
        });
    }
}
