/*
 * initView reads the stored user's phone, shows it, and wires the password row to
 * sendPasswordCode. sendPasswordCode posts that phone in a JSON body to
 * updatePasswordSendVerifyCode. On success it shows a toast and starts VerificationCodeActivity
 * with the type and phone extras; on error it shows the message and stays.
 */
package com.eltadex.nurse.ui.activity.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.eltadex.nurse.R;
import com.eltadex.nurse.application.JKHHApp;
import com.eltadex.nurse.base.BaseActivity;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.utils.NoDoubleClickL;
import com.eltadex.nurse.utils.SpUtils;
import com.eltadex.nurse.utils.UIUtils;

/**
 * 账号绑定：显示绑定的手机号；修改密码时先给该手机号发验证码，再到验证码页（type "update_password"）
 */
public class BindingActivity extends BaseActivity {
    /**
     * Set once in initView and reused for both the request body and the intent extra, so both
     * carry the same number.
     */
    private String phone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_binding;
    }

    @Override
    public void initView() {
        setNormalStatusBar("账号绑定");
        // Read once when the view is set up; a later change to the stored user isn't seen until
        // the screen is rebuilt.
        phone = SpUtils.getCurrentUser().getPhone();
        TextView tvPhone = (TextView) findViewById(R.id.binding_tv_phone);
        tvPhone.setText(phone);
        findViewById(R.id.binding_ll_password).setOnClickListener(new NoDoubleClickL() {
            @Override
            public void onNoDoubleClick(View v) {
                sendPasswordCode();
            }
        });
    }

    /**
     * 发修改密码的验证码，成功后打开验证码页
     */
    private void sendPasswordCode() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("phone", phone);
        // The request body holds only the phone key; onReceiveData's data string goes unused, so
        // the success callback alone opens the next page.
        MyNetClient.get().updatePasswordSendVerifyCode(jsonObject, new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String data) {
                // The success toast uses the application context, so it can show even as the next
                // screen opens.
                UIUtils.show(JKHHApp.app, "验证码发送成功");
                Intent intent = new Intent(ctx, VerificationCodeActivity.class);
                intent.putExtra("type", "update_password");
                intent.putExtra("phone", phone);
                startActivity(intent);
            }

            @Override
            public void onReceiveError(String msg, int code) {
                // The error message comes from the callback; the user stays here and can tap the
                // row again.
                UIUtils.show(ctx, msg);
            }
        });
    }
}
