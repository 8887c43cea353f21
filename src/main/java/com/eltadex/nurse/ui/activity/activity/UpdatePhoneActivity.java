/*
 * Shows the current phone number passed in the intent and, on button press, asks the server to
 * send a code to that old number. On success it opens VerificationCodeActivity with type
 * "updatePhone" and the same phone, clears the saved "myinputphone" value, and shows a toast. A
 * static field exposes the live instance to other code until it is destroyed.
 */
package com.eltadex.nurse.ui.activity.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.eltadex.nurse.R;
import com.eltadex.nurse.application.JKHHApp;
import com.eltadex.nurse.base.BaseActivity;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.utils.SpUtils;
import com.eltadex.nurse.utils.SpannableStringUtils;
import com.eltadex.nurse.utils.UIUtils;

//更换手机号界面
public class UpdatePhoneActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Read from the "phone" intent extra and used both for display and as the request body.
     */
    private String phone;
    /**
     * Points to the most recent instance, assigned at the end of initView.
     */
    public static UpdatePhoneActivity updatePhoneActivity;
    Button bt;
    TextView tvCall;
    TextView tvPhone;

    @Override
    public void initView() {
        setNormalStatusBar("更换手机号");
        phone=getIntent().getStringExtra("phone");
        tvPhone.setText(phone);
        setOnClick();
        setSpannableText();
        // Assigned last, after the views are filled and the click listener is set.
        updatePhoneActivity = this;
    }

    private void setOnClick() {
        bt.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.update_phone_bt:
                sendOldPhoneMessage();
                break;
        }
    }

    private void sendOldPhoneMessage() {
        JsonObject obj = new JsonObject();
        obj.addProperty("phone", phone);
        MyNetClient.get().changePhoneOldSendCode(obj, new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String t) {
                Intent intent = new Intent(UpdatePhoneActivity.this, VerificationCodeActivity.class);
                intent.putExtra("type","updatePhone");
                intent.putExtra("phone",phone);
                startActivity(intent);
                // Stored as an empty string rather than removed, so later reads get "" instead of
                // a missing value.
                SpUtils.saveStr("myinputphone","");
                UIUtils.show(JKHHApp.app,"验证码发送成功");
            }

            @Override
            public void onReceiveError(String tData, int code) {

            }


        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_phone;
    }

    @Override
    protected void onDestroy() {
        // Cleared only if it still points to this instance, so a newer instance's reference is not
        // wiped by an older one being destroyed.
        if (updatePhoneActivity == this) {
            updatePhoneActivity = null;
        }
        super.onDestroy();
    }

    public void setSpannableText() {
        tvCall.setText(SpannableStringUtils.getBuilder(ctx,
                "若手机不慎遗失，可联系客服电话 400-000-0000"
        ).create());
    }
}
