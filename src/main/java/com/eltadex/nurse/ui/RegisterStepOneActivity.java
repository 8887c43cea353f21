/*
 * First registration step: the user types a phone number, a text watcher keeps its first two
 * characters to an allowed prefix, and the next button asks the server whether the number is
 * already bound. Only an unbound number moves on to step two, with the number passed along. The
 * title-bar right button, labelled login in initView, leaves for the login screen instead.
 */
package com.eltadex.nurse.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.R;
import com.eltadex.nurse.api.HttpApiBase;
import com.eltadex.nurse.api.UserInfoApis;
import com.eltadex.nurse.dto.BaseDTO;
import com.eltadex.nurse.dto.PhoneNumberIsBind;
import com.eltadex.nurse.ui.base.BaseActionBarActivity;
import com.eltadex.nurse.utils.SimpleTextWatcher;
import com.eltadex.nurse.utils.UIHelper;

/**
 * 注册流程第一步
 *
 */
public class RegisterStepOneActivity extends BaseActionBarActivity {

	protected static final String TAG = LoginActivity.class.getSimpleName();
	@BindView(R.id.et_phone) protected EditText mEtPhone;
	@BindView(R.id.btn_next) protected Button mBtnNext;
	private String mPhone;
	/**
	 * Result of the prefix check in onTextChanged, read and reset by afterTextChanged; starts
	 * false.
	 */
	private boolean islegal;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_register;
	}

	@Override
	protected boolean hasBackButton() {
		return true;
	}

	@Override
	protected boolean haveZhuce() {
		return true;
	}

	@Override
	protected void rightButtonClick(View view) {
		UIHelper.showLoginActivity(ctx);
		finish();
	}
	
	@Override
	protected int getActionBarTitle() {
		return R.string.register;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_next:
			handleRegister();
			break;
		default:
			break;
		}
	}

	private void handleRegister() {
		mPhone = mEtPhone.getText().toString();
		// The answer decides the path: unbound goes to step two with mPhone, bound shows an
		// already-bound toast, and a null response shows the generic failure toast.
		UserInfoApis.phoneNumberIsBind(mPhone, new HttpApiBase.RequestCallback() {
			@Override
			public void onRequestTimeout() {
				AppContext.showToast(R.string.nurse_warn_get_data_failed);
			}

			@Override
			public void onRequestFailure(Throwable error) {
				AppContext.showToast(R.string.nurse_warn_get_data_failed);
			}

			@Override
			public void onRequestComplete(BaseDTO respObject) {
				PhoneNumberIsBind isBind = (PhoneNumberIsBind) respObject;
				if(isBind != null && !isBind.isBind()){
					UIHelper.showStepTwoActivity(RegisterStepOneActivity.this,mPhone);
				}else if(isBind != null && isBind.isBind()){
					AppContext.showToast("手机号已绑定");
				}else{
					AppContext.showToast(R.string.nurse_warn_get_data_failed);
				}
			}

			@Override
			public void onRequestCanceled() {
			}

			@Override
			public void onFinish() {
			}

			@Override
			public void onCacheLoaded(BaseDTO localData) {
			}

			@Override
			public boolean isShowError() {
				return false;
			}

			@Override
			public void handleLocalCache(BaseDTO respObject) {
			}
		});
	}

	@Override
	public void initView() {
		tvZhuce.setText(R.string.login);
		mBtnNext.setOnClickListener(this);
		mEtPhone.addTextChangedListener(mUserNameWatcher);
	}

	@Override
	public void initData() {

	}

	private final TextWatcher mUserNameWatcher = new SimpleTextWatcher() {

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			String phoneNum = String.valueOf(s);
			int phoneNumLen = phoneNum.length();
			// Only lengths 1 and 2 are checked: "1" and "13" match, "12" does not; at three or
			// more characters the last result stands.
			if (phoneNumLen < 3 && phoneNumLen > 0) {
				islegal = phoneNum.matches("1[3,5,7,8]{0,1}");
			}
		}

		@Override
		public void afterTextChanged(Editable s) {
			int selectionStart = mEtPhone.getSelectionStart();
			int selectionEnd = mEtPhone.getSelectionEnd();
			// On a failed check the character before the cursor is removed. islegal is set true
			// first because setText re-enters this watcher, and leaving it false would delete
			// again on that pass.
			if (!islegal) {
				islegal = true;
				if (selectionStart - 1 >= 0) {
					s.delete(selectionStart - 1, selectionEnd);
					int tempSelection = selectionStart - 1;
					mEtPhone.setText(s);
					mEtPhone.setSelection(tempSelection);
				}
				return;
			}
		}
	};
}
