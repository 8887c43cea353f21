/*
 * Collects a phone number and asks the server for a verification code, branching on the intent's
 * "type" extra. After the input passes its checks, "wx" calls the presenter and opens
 * VerificationCodeActivity in its callback, "updatePhone" sends changePhoneNewSendCode with the
 * intent's token, and "forget" sends forgetPasswordSendCode. The two server branches open
 * VerificationCodeActivity and finish this screen on success. The last valid number is saved in
 * onPause and restored in onResume under "myinputphone".
 */
package com.eltadex.nurse.ui.activity.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.eltadex.nurse.R;
import com.eltadex.nurse.application.JKHHApp;
import com.eltadex.nurse.base.BaseActivity;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.ui.activity.activity.VerificationCodeActivity;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.SpUtils;
import com.eltadex.nurse.utils.UIUtils;
import com.eltadex.nurse.utils.ZzTool;

public class InputPhoneActivity extends BaseActivity {


    /**
     * Assigned by InputPhoneActivity_ViewBinding and null until that binding runs.
     */
    EditText etPhone;
    /**
     * 微信登录，忘记密码，修改手机号码
     * "wx", "forget", "updatePhone"
     */
    String type;
    private LoginPresenter mPresenter;
    /**
     * Read from the intent and passed on only in the "wx" branch.
     */
    String code;

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_phone;
    }

    @Override
    public void initView() {
        type = getIntent().getStringExtra("type");
        code = getIntent().getStringExtra("code");
        KLog.log("type", type);
        mPresenter = new LoginPresenter(ctx);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.inputPhone_back:
                ActTo.finish(ctx);
                break;
            case R.id.inputPhone_bt_snedVerificationCode://根据 type 对应不同的接口
                // The empty check comes before the length check. Digits are not checked here: "
                // 1380013800 " trims to 10 characters and is rejected, while any 11 characters
                // pass.
                if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                    UIUtils.show(ctx, "手机号不能为空");
                    return;
                }
                if (etPhone.getText().toString().trim().length() != 11) {
                    UIUtils.show(ctx, "请输入正确的手机号！");
                    return;
                }
                String phone = etPhone.getText().toString().trim();
                // Any other type, including null, passes the checks but sends no request.
                if (TextUtils.equals(type, "wx")) {
                    String openId = getIntent().getStringExtra("OpenId");
                    // Unlike the other two branches, this one does not finish the screen, so going
                    // back returns here.
                    mPresenter.微信登录发送验证码(phone, new MyOnClick.position() {
                        @Override
                        public void OnClick(int t) {
                            Intent intent = new Intent(ctx, VerificationCodeActivity.class);
                            intent.putExtra("phone", phone);
                            intent.putExtra("type", type);
                            intent.putExtra("code", code);
                            intent.putExtra("OpenId", openId);
                            ActTo.go(ctx, intent);
                        }
                    });
                } else if (TextUtils.equals(type, "updatePhone")) {
                    sendNewPhoneMessage();
                } else if (TextUtils.equals(type, "forget")) {
                    JsonObject o = new JsonObject();
                    o.addProperty("phone", phone);
                    MyNetClient.get().forgetPasswordSendCode(o, new MyCallBack(ctx) {
                        @Override
                        public void onReceiveData(String result) {
                            // The loading indicator is hidden on both success and error.
                            InputPhoneActivity.this.hideLoadingPro();
                            Intent intent = new Intent(ctx, VerificationCodeActivity.class);
                            intent.putExtra("phone", phone);
                            intent.putExtra("type", type);
                            startActivity(intent);
                            ActTo.finish(ctx);
                        }

                        @Override
                        public void onReceiveError(String result, int errorCode) {
                            InputPhoneActivity.this.hideLoadingPro();
                        }
                    });
                }
                break;
            default:
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        String myinputphone = SpUtils.getStr("myinputphone");
        // A saved number is restored only if ZzTool.isPhone accepts it, and never in the "wx"
        // flow.
        if (ZzTool.isPhone(myinputphone)) {
            if (!TextUtils.equals(this.type, "wx")) {
                etPhone.setText(myinputphone);
            }
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        String text = etPhone.getText().toString().trim();
        // Only a valid number is saved, so invalid text never overwrites an earlier saved one.
        if (ZzTool.isPhone(text)) {
            SpUtils.saveStr("myinputphone", text);
        }
    }


    /**
     * 修改新手机号， 获取验证码
     */
    public void sendNewPhoneMessage() {
        // The token from the intent goes both into the request and on to the next screen, which
        // receives type "updateNewPhone" instead of this screen's type.
        JsonObject o = new JsonObject();
        final String phone = etPhone.getText().toString().trim();
        o.addProperty("phone", phone);
        o.addProperty("token", getIntent().getStringExtra("token"));
        MyNetClient.get().changePhoneNewSendCode(o, new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String result) {
                InputPhoneActivity.this.hideLoadingPro();
                UIUtils.show(JKHHApp.app, "验证码发送成功");
                Intent intent = new Intent(ctx, VerificationCodeActivity.class);
                intent.putExtra("type", "updateNewPhone");
                intent.putExtra("phone", phone);
                intent.putExtra("token", getIntent().getStringExtra("token"));
                startActivity(intent);
                ActTo.finish(ctx);
            }

            @Override
            public void onReceiveError(String result, int errorCode) {
                InputPhoneActivity.this.hideLoadingPro();
            }
        });
    }
}
