/*
 * Lets the signed-in user edit their name, nickname, company and gender and save them to the
 * server. onCreateView inflates the layout, and initView binds the views and wires the click
 * listeners. initData then fetches the current profile and fills the form, choosing a gender row
 * with performClick so that onClick keeps the sex field and the row backgrounds in step. On submit
 * the fields are checked, URL-encoded and sent with userUpdateUserInfo. On success the cached
 * UserInfo is updated, a user-change action is broadcast and the activity is finished.
 */
package com.eltadex.nurse.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.R;
import com.eltadex.nurse.api.HttpApiBase;
import com.eltadex.nurse.api.UserInfoApis;
import com.eltadex.nurse.dto.BaseDTO;
import com.eltadex.nurse.dto.GetUserInfo;
import com.eltadex.nurse.models.UserInfo;
import com.eltadex.nurse.ui.base.BaseFragment;
import com.eltadex.nurse.utils.ZzTool;

import java.net.URLEncoder;

public class UpdateInformationFragment extends BaseFragment {
    protected static final String TAG = UpdateInformationFragment.class
            .getSimpleName();

    @BindView(R.id.ll_man)
    LinearLayout mLLMan;
    @BindView(R.id.et_company)
    EditText mEtCompany;
    @BindView(R.id.et_username)
    EditText mEtUserName;
    @BindView(R.id.ll_woman)
    LinearLayout mLLWoman;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    @BindView(R.id.et_nickname)
    EditText mEtNickName;
    private String mName;
    private String mCompany;
    /**
     * Gender code sent to the server: 1 after the man row is clicked and 2 after the woman row. It
     * stays 0 until one of the rows is clicked, either by the user or by the profile load.
     */
    private int sex;
    private String mNickName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        ViewGroup contentView = (ViewGroup) inflater
                .inflate(R.layout.fragment_update_info, container, false);

        initView(contentView);
        initData();
        return contentView;
    }


    /**
     * Each gender case sets sex and swaps the two row backgrounds, so only the chosen row shows
     * its highlighted border.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        case R.id.ll_man:
            sex = 1;
            mLLMan.setBackgroundResource(R.drawable.man_border);
            mLLWoman.setBackgroundResource(R.drawable.unselector_border);
            break;
        case R.id.ll_woman:
            sex = 2;

            mLLMan.setBackgroundResource(R.drawable.unselector_border);
            mLLWoman.setBackgroundResource(R.drawable.women_border);
            break;
        case R.id.btn_submit:
            handleUpdateInfo();
            break;
        }
    }

    /**
     * Does nothing without a cached user, because the request needs its mUid and mMemberId. Only
     * the nickname is required; the name and company may be empty.
     */
    private void handleUpdateInfo() {
        UserInfo userInfo = AppContext.getInstance()
                .getUserInfo();
        if (userInfo == null) {
            return;
        }
        mNickName = mEtNickName.getText().toString();
        mName = mEtUserName.getText().toString();
        mCompany = mEtCompany.getText().toString();


        if (TextUtils.isEmpty(mNickName)) {
            AppContext.showToast(R.string.nurse_warn_nickname_is_null);
            return;
        }


        // Kept before encoding so the cached profile stores the text as typed. For example, "Ann
        // Lee" is sent as "Ann+Lee", because URLEncoder turns spaces into plus signs.
        final String rawNickName = mNickName;
        try {
            mNickName = URLEncoder.encode(mNickName, "UTF-8");
            mName = URLEncoder.encode(mName, "UTF-8");
            mCompany = URLEncoder.encode(mCompany, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        showWaitDialog(R.string.progress_update);

        UserInfoApis.userUpdateUserInfo(userInfo.mUid, userInfo.mMemberId
                , mName, mNickName, mCompany, null, sex, new HttpApiBase.ApiBaseCallback() {
            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onRequestComplete(BaseDTO respObject) {
                super.onRequestComplete(respObject);
                if (respObject.isSucceeded()) {
                    UserInfo userInfo = AppContext.getInstance().getUserInfo();
                    // The cached nickname is the raw input, not the URL-encoded value that was
                    // sent.
                    userInfo.mNickName = rawNickName;
                    userInfo.gender = sex;
                    AppContext.getInstance().setUserInfo(userInfo);
                    AppContext.showToast(R.string.nurse_warn_update_success);
                    handleSuccess();
                } else {
                    // A null or empty server message falls back to the generic failure string;
                    // otherwise the server's own text is shown.
                    if (respObject.msg == null || respObject.msg.equals("")) {
                        AppContext.showToast(R.string.nurse_warn_update_failed);
                    } else {
                        AppContext.showToast(respObject.msg);
                    }
                }

                // Hides the dialog opened before the request, after both the success branch and
                // the failure branch.
                hideWaitDialog();
            }

        });


    }


    /**
     * Skips everything once the fragment is detached, because both the broadcast and finish need
     * the activity. It sends the user-change action before finishing.
     */
    private void handleSuccess() {

        if (getActivity() == null) {
            return;
        }
        getActivity().sendBroadcast(
                new Intent(
                        "net.oschina.action.USER_CHANGE"));
        getActivity().finish();
    }

    @Override
    public void initView(View view) {
        ButterKnife.bind(this, view);
        mBtnSubmit.setOnClickListener(this);
        mLLMan.setOnClickListener(this);
        mLLWoman.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getUserDetailInfo(AppContext.getInstance()
                .getUserInfo());
    }

    /**
     * Loads the profile for the given user and fills the form; a null user leaves the fields as
     * they are. Each non-null text field is passed through ZzTool.decode1 before it is shown. Any
     * exception is printed and stops the form from being filled.
     */
    private void getUserDetailInfo(UserInfo user) {
        if (user == null) return;

        UserInfoApis.userGetUserInfo(user.mUid, user.mMemberId, new HttpApiBase.ApiBaseCallback() {
            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onRequestComplete(BaseDTO respObject) {
                super.onRequestComplete(respObject);
                GetUserInfo userDetail = (GetUserInfo) respObject;

                try {
                    if (userDetail.name != null)
                        userDetail.name = ZzTool.decode1(userDetail.name);
                    if (userDetail.org_name != null)
                        userDetail.org_name = ZzTool.decode1(userDetail.org_name);
                    if (userDetail.nickname != null)
                        userDetail.nickname = ZzTool.decode1(userDetail.nickname);

                    if (userDetail != null) {
                        mEtUserName.setText(userDetail.name);
                        mEtCompany.setText(userDetail.org_name);
                        mEtNickName.setText(userDetail.nickname);
                        // A male value of 1 selects the man row, and any other value selects the
                        // woman row. performClick goes through onClick, so sex and the backgrounds
                        // are set just as if the user had tapped the row.
                        if (userDetail.male == 1) {
                            mLLMan.performClick();
                        } else {
                            mLLWoman.performClick();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        });
    }
}
