/*
 * Changes the signed-in user's password. The button handler first checks that the old, new and
 * confirmation boxes are non-empty, in that order, then that the confirmation equals the new
 * password. It shows the first failing warning without sending. When all checks pass and a user is
 * stored, the old and new passwords go to UserApi.changePassword as typed. The reply either closes
 * the screen with a success toast or shows the server's message or a generic failure.
 */
package com.eltadex.nurse.ui.menu.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.eltadex.nurse.NurseApplication;
import com.eltadex.nurse.R;
import com.eltadex.nurse.api.RequestCallback;
import com.eltadex.nurse.api.UserApi;
import com.eltadex.nurse.dto.BaseDTO;
import com.eltadex.nurse.models.UserInfo;
import com.eltadex.nurse.ui.base.BaseTitleActivity;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/**
 * “个人”界面中“修改密码”界面
 * */
public class UpdatePasswordActivity extends BaseTitleActivity {

    @ViewInject(R.id.et_old_pswd)
    private EditText mOldPswdEditText;
    /**
     * The three string fields hold the values from the last button press; the request callback
     * does not read them.
     */
    private String mOldPswd;

    @ViewInject(R.id.et_new_pswd)
    private EditText mNewPswdEditText;
    private String mNewPswd;

    @ViewInject(R.id.et_confirm_new_pswd)
    private EditText mConfirmNewPswdEditText;
    private String mConfirmNewPswd;

    @OnClick(R.id.btn_change_pswd)
    public void changeUserPswd(View v){
        mOldPswd = mOldPswdEditText.getText().toString();
        mNewPswd = mNewPswdEditText.getText().toString();
        mConfirmNewPswd = mConfirmNewPswdEditText.getText().toString();
        // Each check tests the text from getText().toString(), so whitespace counts as filled and
        // only an empty box fails.
        if(mOldPswd!=null && !mOldPswd.equals("")){
            if(mNewPswd!=null && !mNewPswd.equals("")){
                if(mConfirmNewPswd!=null && !mConfirmNewPswd.equals("")){
                    // Exact, case-sensitive comparison: a new password "abc1" with confirmation
                    // "abc2" shows the mismatch warning and sends nothing.
                    if(!mConfirmNewPswd.equals(mNewPswd)){
                        Toast.makeText(this, R.string.nurse_warn_confrim_new_pswd_wrong, Toast.LENGTH_LONG).show();
                    }else{
                        final UserInfo userInfo = NurseApplication.getInstance().getUserInfo();
                        if (userInfo != null) {
                            // Unlike the profile screens, the passwords are not URL-encoded before
                            // sending.
                            UserApi.changePassword(userInfo.mUid,
                                    userInfo.mMemberId,
                                    mOldPswd,
                                    mNewPswd,
                                    new RequestCallback() {
                                        @Override
                                        public void onFinish() {
                                            super.onFinish();
                                        }

                                        @Override
                                        public void onRequestComplete(BaseDTO dto) {
                                            super.onRequestComplete(dto);
                                            if(dto.isSucceeded()) {
                                                Toast.makeText(UpdatePasswordActivity.this, R.string.nurse_warn_change_pswd_success, Toast.LENGTH_LONG).show();
                                                // The screen closes only on success, so a failed
                                                // change leaves the entered values in place for a
                                                // retry.
                                                UpdatePasswordActivity.this.finish();
                                            } else {
                                                // The message is trimmed before the check, so one
                                                // made only of spaces also falls back to the generic
                                                // failure text.
                                                if(dto.msg!=null && !dto.msg.trim().equals("")){
                                                    Toast.makeText(UpdatePasswordActivity.this,dto.msg,Toast.LENGTH_LONG).show();
                                                }else{
                                                    Toast.makeText(UpdatePasswordActivity.this, R.string.nurse_warn_change_pswd_failed, Toast.LENGTH_LONG).show();
                                                }
                                            }
                                        }
                                    });
                        } else {
                            Toast.makeText(this, R.string.nurse_warn_please_login_first, Toast.LENGTH_LONG).show();
                        }
                    }
                }else{
                    Toast.makeText(this, R.string.nurse_warn_confrim_new_pswd_is_null, Toast.LENGTH_LONG).show();
                }
            }else{
                Toast.makeText(this, R.string.nurse_warn_new_pswd_is_null, Toast.LENGTH_LONG).show();
            }
        }else{
            Toast.makeText(this, R.string.nurse_warn_old_pswd_is_null, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu_right_update_password);
        // Injection must follow setContentView so the annotated edit texts and the button click
        // are found in this layout.
        ViewUtils.inject(this);
        initTitleBack();
    }
}
