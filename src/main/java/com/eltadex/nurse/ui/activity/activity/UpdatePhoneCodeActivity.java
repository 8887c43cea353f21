/*
 * Screen for entering a phone code whose onclick, wired by its binding class, opens
 * VerificationCodeActivity. Its initView does nothing.
 */
package com.eltadex.nurse.ui.activity.activity;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.BaseActivity;

//输入手机验证码
public class UpdatePhoneCodeActivity extends BaseActivity {

    public void onclick() {
        toActivity(VerificationCodeActivity.class);
    }

    @Override
    public void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_phone_code;
    }
}
