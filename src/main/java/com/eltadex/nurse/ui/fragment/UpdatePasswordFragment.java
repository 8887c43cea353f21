/*
 * Lets the signed-in user change their password. onCreateView inflates the layout, and initView
 * binds the views, sends submit clicks to onClick and attaches a text watcher to each password
 * field. On submit, both fields are checked for text and sent with the user's ids through
 * userChangePswd. A successful reply shows a message and finishes the activity; otherwise the
 * server's message or a default failure string is shown.
 */
package com.eltadex.nurse.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.R;
import com.eltadex.nurse.api.HttpApiBase;
import com.eltadex.nurse.api.UserInfoApis;
import com.eltadex.nurse.dto.BaseDTO;
import com.eltadex.nurse.models.UserInfo;
import com.eltadex.nurse.ui.base.BaseFragment;
import com.eltadex.nurse.utils.SimpleTextWatcher;

/**
 * 修改密码
 */
public class UpdatePasswordFragment extends BaseFragment {
    protected static final String TAG = UpdatePasswordFragment.class
            .getSimpleName();

    @BindView(R.id.et_new_password)
    EditText mEtNewPassword;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    @BindView(R.id.et_old_password)
    EditText mEtOldPassword;
    private String mNewPassword;
    private String mOldPassword;


    /**
     * Sets the old-password field INVISIBLE while its text is empty and VISIBLE once it has any
     * characters. The new-password watcher below does the same for its own field.
     */
    private final TextWatcher mOldPasswordWatcher = new SimpleTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            mEtOldPassword.setVisibility(TextUtils.isEmpty(s) ? View.INVISIBLE
                    : View.VISIBLE);
        }


    };

    private final TextWatcher mNewPasswordWatcher = new SimpleTextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            mEtNewPassword.setVisibility(TextUtils.isEmpty(s) ? View.INVISIBLE
                    : View.VISIBLE);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        ViewGroup contentView = (ViewGroup) inflater
                .inflate(R.layout.fragment_update_password, container, false);

        initView(contentView);
        initData();
        return contentView;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        case R.id.btn_submit:
            handleUpdateInfo();
            break;
        }
    }

    /**
     * Needs a cached user for mUid and mMemberId, and returns without any message when there is
     * none. The old password is checked first, so when both fields are empty only the old-password
     * warning appears.
     */
    private void handleUpdateInfo() {
        UserInfo userInfo = AppContext.getInstance()
                .getUserInfo();
        if (userInfo == null) {
            return;
        }
        mOldPassword = mEtOldPassword.getText().toString();
        mNewPassword = mEtNewPassword.getText().toString();

        if (TextUtils.isEmpty(mOldPassword)) {
            AppContext.showToast(R.string.nurse_warn_old_pswd_is_null);
            return;
        }

        if (TextUtils.isEmpty(mNewPassword)) {
            AppContext.showToast(R.string.nurse_warn_new_pswd_is_null);
            return;
        }


        // The dialog is shown only after both checks pass, so an empty field never leaves it open.
        showWaitDialog(R.string.progress_register);

        UserInfoApis.userChangePswd(userInfo.mUid, userInfo.mMemberId
                , mOldPassword, mNewPassword, new HttpApiBase.ApiBaseCallback() {
            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onRequestComplete(BaseDTO respObject) {
                super.onRequestComplete(respObject);
                if (respObject.isSucceeded()) {
                    AppContext.showToast(R.string.nurse_warn_change_pswd_success);
                    handleSuccess();
                } else {
                    // A null message, or one that is empty after trimming such as "  ", falls back
                    // to the default failure string.
                    if (respObject.msg == null || respObject.msg.trim().equals("")) {
                        AppContext.showToast(R.string.nurse_warn_change_pswd_failed);
                    } else {
                        AppContext.showToast(respObject.msg);
                    }
                }
                // Hides the dialog after either branch.
                hideWaitDialog();
            }


        });


    }


    /**
     * Closes the hosting activity only while the fragment is still attached.
     */
    private void handleSuccess() {

        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * The views must be bound before listeners are attached, because the fields are null until
     * ButterKnife.bind fills them.
     */
    @Override
    public void initView(View view) {
        ButterKnife.bind(this, view);
        mBtnSubmit.setOnClickListener(this);

        mEtNewPassword.addTextChangedListener(mNewPasswordWatcher);
        mEtOldPassword.addTextChangedListener(mOldPasswordWatcher);
    }

    @Override
    public void initData() {
    }
}
