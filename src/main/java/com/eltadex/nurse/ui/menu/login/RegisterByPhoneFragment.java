/*
 * Phone-number registration page, and it mirrors the email page except for the input field and
 * channel name. onCreateView inflates the layout, looks up the widgets, sets the underlined login
 * link and wires the listeners. The spinner stores its zero-based position plus one in
 * userSelected. The register button validates phone number, password and confirmation in that
 * order, and a mismatched confirmation stops the request. The button then calls UserApi.register
 * with the channel "phone". The response either closes the host activity after a success toast or
 * shows the server's message or a default failure warning.
 */
package com.eltadex.nurse.ui.menu.login;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.eltadex.nurse.R;
import com.eltadex.nurse.api.RequestCallback;
import com.eltadex.nurse.api.UserApi;
import com.eltadex.nurse.dto.BaseDTO;
import com.eltadex.nurse.ui.base.BaseFragment;

/**
 * Listed first in the registration pager, so it is the page shown when that screen opens.
 */
public class RegisterByPhoneFragment extends BaseFragment {

    private Spinner mSpnUserKSType;

    private EditText mEtPhoneNumber;

    private EditText mEtUserPswd;

    private EditText mEtConfirmUserPswd;

    private Button mBtnRegister;

    private TextView mTxLogin;

    /**
     * Root view inflated in onCreateView and returned to the fragment manager.
     */
    public View view;

    /**
     * Stays 0 until the spinner reports a selection. After that it is position plus one, for
     * example position 1 sends "2".
     */
    int userSelected = 0;

    private String mPhoneNumber = null;
    private String mUserPswd = null;
    private String mConfirmUserPswd = null;

    /**
     * Does nothing when given a null view, so the widget fields keep their null defaults.
     */
    private void findView(View v) {
        if (v == null) {
            return;
        }
        mEtPhoneNumber = (EditText) v.findViewById(R.id.et_phone_number);
        mEtUserPswd = (EditText) v.findViewById(R.id.et_user_password);
        mEtConfirmUserPswd = (EditText) v.findViewById(R.id.et_confirm_user_password);
        mSpnUserKSType = (Spinner) v.findViewById(R.id.spinner_bk_type);
        mBtnRegister = (Button) v.findViewById(R.id.btn_user_register);
        mTxLogin = (TextView) v.findViewById(R.id.tx_to_login);
    }

    private void setOnClickListeners() {
        mSpnUserKSType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int pos, long arg3) {
                userSelected = pos + 1;
                // Keeps the spinner visible on each selection callback, as onNothingSelected does
                // below.
                arg0.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
                arg0.setVisibility(View.VISIBLE);
            }
        });

        mBtnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userRegisterByPhone();
            }
        });

        mTxLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ends the shared host activity, which removes this page and the email page
                // together.
                getActivity().finish();
            }
        });
    }

    /**
     * Each empty field gets its own warning in the order phone, password, confirmation, and only
     * after those pass are the two passwords compared.
     */
    final void userRegisterByPhone() {
        mPhoneNumber = mEtPhoneNumber.getText().toString();
        mUserPswd = mEtUserPswd.getText().toString();
        mConfirmUserPswd = mEtConfirmUserPswd.getText().toString();
        // toString on the EditText text does not return null, so in practice this tests for an
        // empty string; spaces count as input.
        if (mPhoneNumber != null && !mPhoneNumber.equals("")) {
            if (mUserPswd != null && !mUserPswd.equals("")) {
                if (mConfirmUserPswd != null && !mConfirmUserPswd.equals("")) {
                    // Case-sensitive exact match, so "Pass1" and "pass1" count as different and no
                    // request is sent.
                    if (!mConfirmUserPswd.equals(mUserPswd)) {
                        Toast.makeText(getActivity(), "两次输入的密码不一致", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // Uses the same call as the email page, with the phone number as the account
                    // name and "phone" as the channel.
                    UserApi.register(mPhoneNumber,mUserPswd,"phone",String.valueOf(userSelected),new RequestCallback(){
                        @Override
                        public void onFinish() {
                            super.onFinish();
                        }

                        @Override
                        public void onRequestComplete(BaseDTO dto) {
                            super.onRequestComplete(dto);
                            if(dto.isSucceeded()){
                                Toast.makeText(getActivity(), R.string.nurse_warn_register_success, Toast.LENGTH_LONG).show();
                                getActivity().finish();
                            } else {
                                // A message of only spaces is treated as missing, and the default
                                // register-failed string is shown instead.
                                if(dto.msg != null && !dto.msg.trim().equals("")){
                                    Toast.makeText(getActivity(), dto.msg, Toast.LENGTH_LONG).show();
                                }else {
                                    Toast.makeText(getActivity(), R.string.nurse_warn_register_failed, Toast.LENGTH_LONG).show();
                                }
                            }
                        }});
                } else {
                    Toast.makeText(getActivity(), R.string.nurse_warn_new_pswd_is_null, Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(getActivity(), R.string.nurse_warn_pswd_is_null, Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(getActivity(), R.string.nurse_warn_phone_number_is_null, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the view is returned unattached and the fragment manager
        // places it in the container.
        view = inflater.inflate(R.layout.register_by_phone, container, false);

        findView(view);
        // Runs after findView, because mTxLogin is null until findView has assigned it.
        mTxLogin.setText(Html.fromHtml("<font color='#666666'><u>已有账号？</u></font><font color='#2D95E1'><u>登录</u></font>"));
        setOnClickListeners();

        return view;
    }
}
