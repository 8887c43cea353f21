/*
 * First step of changing the account's phone number. initData shows the cached user's mUserName as
 * the current number. On submit, the typed number is checked with phoneNumberIsBind. Only a number
 * reported as not bound opens the UPDATE_PHONE2 page, which receives the number in a bundle; other
 * replies, failures and timeouts show a toast.
 */
package com.eltadex.nurse.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.R;
import com.eltadex.nurse.api.HttpApiBase;
import com.eltadex.nurse.api.UserInfoApis;
import com.eltadex.nurse.dto.BaseDTO;
import com.eltadex.nurse.dto.PhoneNumberIsBind;
import com.eltadex.nurse.models.UserInfo;
import com.eltadex.nurse.os.bean.SimpleBackPage;
import com.eltadex.nurse.ui.base.BaseFragment;
import com.eltadex.nurse.utils.UIHelper;

public class UpdatePhoneStepOneFragment extends BaseFragment {

    protected static final String TAG = UpdatePhoneStepOneFragment.class
            .getSimpleName();
    @BindView(R.id.tv_old_phone)
    TextView mTvOldPhone;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    private String mPhone;
    /**
     * Static and public, so it holds the last activity that created this view until onCreateView
     * runs again.
     */
    public static Activity act;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        ViewGroup contentView = (ViewGroup) inflater
                .inflate(R.layout.fragment_update_phone, container, false);
        initView(contentView);
        initData();
        act = getActivity();
        return contentView;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btn_submit:
                handleUpdatePhone();
                break;
        }
    }

    private void handleUpdatePhone() {
        // mPhone is read before the request, and the callback later passes this same value on to
        // the next page.
        mPhone = mEtPhone.getText().toString();
        UserInfoApis.phoneNumberIsBind(mPhone,new HttpApiBase.RequestCallback() {
            @Override
            public void onRequestComplete(BaseDTO respObject) {
                PhoneNumberIsBind isBind = (PhoneNumberIsBind)respObject;

                // There are three outcomes. A reply saying the number is not bound moves on, one
                // saying it is bound shows the already-bound toast, and a null reply shows the
                // generic failure toast.
                if(isBind!=null && !isBind.isBind()){
                    Bundle bundle = new Bundle();
                    bundle.putString("phone", mPhone);
                    // Stores the number under the key "phone" for the second step.
                    UIHelper.showSimpleBack(getActivity(), SimpleBackPage.UPDATE_PHONE2,bundle);
                }else if(isBind!=null &&  isBind.isBind()){
                    AppContext.showToast("手机号已绑定");
                }else{
                    AppContext.showToast(R.string.nurse_warn_get_data_failed);
                }

            }

            @Override
            public void onRequestCanceled() {

            }

            // Failure and timeout show the same generic toast, while cancel, finish and the cache
            // hooks do nothing.
            @Override
            public void onRequestFailure(Throwable error) {
                AppContext.showToast(R.string.nurse_warn_get_data_failed);
            }

            @Override
            public void onRequestTimeout() {
                AppContext.showToast(R.string.nurse_warn_get_data_failed);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onCacheLoaded(BaseDTO localData) {

            }

            @Override
            public void handleLocalCache(BaseDTO respObject) {

            }

            @Override
            public boolean isShowError() {
                return false;
            }
        });
    }

    @Override
    public void initView(View view) {
        ButterKnife.bind(this, view);
        mBtnSubmit.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Without a cached user, the old-phone text stays as the layout left it.
        UserInfo userInfo = AppContext.getInstance()
                .getUserInfo();
        if (userInfo != null) {
            mTvOldPhone.setText(userInfo.mUserName);
        }
    }
}
