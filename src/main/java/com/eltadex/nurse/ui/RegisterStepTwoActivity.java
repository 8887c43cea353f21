/*
 * Second registration step: initData takes the phone number from the intent and requests a check
 * code at once, and a 60-second countdown on the resend label blocks new requests until it ends.
 * The finish button copies the three fields into members, validates them in prepareForRegister,
 * and sends the registration with the chosen sex. On success the returned login is saved as the
 * current user, step one is closed, and this activity finishes with RESULT_OK.
 */
package com.eltadex.nurse.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.AppManager;
import com.eltadex.nurse.R;
import com.eltadex.nurse.api.HttpApiBase;
import com.eltadex.nurse.api.UserInfoApis;
import com.eltadex.nurse.dto.BaseDTO;
import com.eltadex.nurse.dto.UserLogin;
import com.eltadex.nurse.models.UserInfo;
import com.eltadex.nurse.ui.base.BaseActionBarActivity;
import com.eltadex.nurse.utils.NurseUtil;
import com.eltadex.nurse.utils.SharedPrefUtil;
import com.eltadex.nurse.utils.StringUtils;
import com.eltadex.nurse.utils.TDevice;
import com.eltadex.nurse.utils.UserInfoUtil;

/**
 * 注册流程第二步
 * 
 */
public class RegisterStepTwoActivity extends BaseActionBarActivity {

	protected static final String TAG = RegisterStepTwoActivity.class
			.getSimpleName();
	@BindView(R.id.et_checkcode)
	protected EditText mEtCheckCode;
	@BindView(R.id.et_nickname)
	protected EditText mEtNickName;
	@BindView(R.id.et_password)
	protected EditText mEtPassword;
	@BindView(R.id.ll_man)
	protected LinearLayout mLLMan;
	@BindView(R.id.ll_woman)
	protected LinearLayout mLLWoman;
	@BindView(R.id.btn_finish)
	protected Button mBtnFinish;
	@BindView(R.id.tv_resend)
	protected TextView mTvResend;
	private String mCheckCode;
	private String mNickName;
	private String mPassword;
	/**
	 * Sent to the server as text, "1" or "2", and set by the two sex rows in onClick.
	 */
	private int male=1;// 1:男 2:女
	private String phone;
	private TimeCount time;
	private final int requestCode = 0;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_register2;
	}

	@Override
	protected boolean hasBackButton() {
		return true;
	}

	@Override
	protected boolean haveZhuce() {
		return false;
	}

	@Override
	protected int getActionBarTitle() {
		return R.string.register;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_resend:
			resendCheckCode();
			break;
		case R.id.ll_man:
			male = 1;
			mLLMan.setBackgroundResource(R.drawable.man_border);
			mLLWoman.setBackgroundResource(R.drawable.unselector_border);
			break;
		case R.id.ll_woman:
			male = 2;
			mLLMan.setBackgroundResource(R.drawable.unselector_border);
			mLLWoman.setBackgroundResource(R.drawable.women_border);
			break;
		case R.id.btn_finish:
			handleRegister();
			break;
		default:
			break;
		}
	}

	private void resendCheckCode() {
		UserInfoApis.sendCheckCode(phone, new HttpApiBase.ApiBaseCallback() {
			@Override
			public void onFinish() {
				super.onFinish();
			}

			@Override
			public void onRequestComplete(BaseDTO respObject) {
				super.onRequestComplete(respObject);
				if (respObject.isSucceeded()) {
					// An older countdown is cancelled first so two timers do not both write to the
					// resend label.
					if (time != null) {
						time.cancel();
					}
					time = new TimeCount(60000, 1000);// 构造CountDownTimer对象
					time.start();
				} else {
					// Shows the server's message when it has one, otherwise the default
					// send-failure text.
					if (respObject.msg != null && !respObject.msg.equals("")) {
						AppContext.showToastShort(respObject.msg);
					} else {
						AppContext.showToastShort(R.string.nurse_warn_send_checkcode);
					}
				}
			}
		});
	}

	private boolean prepareForRegister() {
		// Checks run in a fixed order and stop at the first failure. That failure gets a toast
		// and, except for the network check, moves focus to its field; e.g. a 5-character password
		// is rejected once the code check has passed.
		boolean canRegister = false;
		if (!TDevice.hasInternet()) {
			AppContext.showToastShort(R.string.tip_no_internet);
		} else if (StringUtils.isEmpty(mCheckCode)) {
			AppContext.showToastShort("请填写验证码");
			mEtCheckCode.requestFocus();
		} else {
			String pwd = mEtPassword.getText().toString();
			if (StringUtils.isEmpty(pwd)) {
				AppContext.showToastShort(R.string.tip_please_input_password);
				mEtPassword.requestFocus();
			} else if (pwd.length() < 6) {
				AppContext.showToastShort("密码不能少于6位");
				mEtPassword.requestFocus();
			} else if (StringUtils.isEmpty(mNickName)) {
				AppContext.showToastShort("请填写昵称");
				mEtNickName.requestFocus();
			} else {
				canRegister = true;
			}
		}
		return canRegister;
	}

	private void handleRegister() {
		// These reads must come before prepareForRegister, which checks mCheckCode and mNickName
		// rather than the fields.
		mCheckCode = mEtCheckCode.getText().toString();
		mPassword = mEtPassword.getText().toString();
		mNickName = mEtNickName.getText().toString();
		if (prepareForRegister()) {
			showWaitDialog(R.string.progress_register);
			UserInfoApis.userRegister(male + "", mCheckCode, mNickName, phone,
					mPassword, "phone", "1", new HttpApiBase.ApiBaseCallback() {

						@Override
						public void onRequestFailure(Throwable error) {
							super.onRequestFailure(error);
							// The wait dialog shown before the request is hidden here on failure,
							// and after both outcomes in onRequestComplete.
							hideWaitDialog();
						}

						@Override
						public void onRequestComplete(BaseDTO respObject) {
							super.onRequestComplete(respObject);
							if (respObject.isSucceeded()) {
								UserInfo userInfo = new UserInfo();
								UserLogin userLogin = (UserLogin) respObject;
								UserInfoUtil.updateUserInfo(userInfo,
										userLogin);
								NurseUtil.saveUserLoginStatus(
										RegisterStepTwoActivity.this, userLogin);
								// The user name is set to the phone number after updateUserInfo
								// has filled the rest from the login response.
								userInfo.mUserName = phone;
								UserInfoUtil.saveUserInfo(ctx, userInfo);

								AppContext.setIsUserLogin(true);

								AppContext.getInstance().setUserInfo(userInfo);
								// This runs after setUserInfo because the stored exam path is
								// derived from the user info now held by AppContext.
								SharedPrefUtil
										.saveStringConfign(
												ctx,
												"examPath",
												NurseUtil
														.getTkFileFullNameByUserInfo(AppContext
																.getInstance()
																.getUserInfo()));
								handleSuccess();
							} else{
								if (respObject.msg != null && !respObject.msg.trim().equals("")) {
									AppContext.showToastShort(respObject.msg);
								} else {
									AppContext.showToastShort(R.string.nurse_warn_register_failed);
								}
							}
							hideWaitDialog();
						}
					});
		}
	}

	private void handleSuccess() {
		AppContext.showToastShort(R.string.nurse_warn_register_success);
		// Closes step one as well, then returns RESULT_OK with requestCode 0 to the caller and
		// broadcasts a user-change action to its receivers.
		AppManager.getAppManager().finishActivity(RegisterStepOneActivity.class);
		Intent data = new Intent();
		data.putExtra("BUNDLE_KEY_REQUEST_CODE", requestCode);
		setResult(Activity.RESULT_OK, data);
		sendBroadcast(new Intent("net.oschina.action.USER_CHANGE"));
		finish();
	}

	@Override
	public void initView() {
		mBtnFinish.setOnClickListener(this);
		mTvResend.setOnClickListener(this);
		mLLMan.setOnClickListener(this);
		mLLWoman.setOnClickListener(this);
	}

	@Override
	public void initData() {
		phone = getIntent().getStringExtra("phone");
		resendCheckCode();
	}

	/**
	 * Counts down over the resend label. Each tick disables it and shows whole seconds left, e.g.
	 * 59000 ms shows 59; the end re-enables it with resend text. Both steps check for a null view.
	 */
	class TimeCount extends CountDownTimer {
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
		}

		@Override
		public void onFinish() {// 计时完毕时触发
			if (mTvResend != null) {
				mTvResend.setText("重新发送");
				mTvResend.setClickable(true);
			}
		}

		@Override
		public void onTick(long millisUntilFinished) {// 计时过程显示
			if (mTvResend != null) {
				mTvResend.setClickable(false);
				mTvResend.setText(millisUntilFinished / 1000 + "秒");
			}
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancelling stops ticks that would otherwise keep arriving after the screen is gone.
		if (time != null) {
			time.cancel();
			time = null;
		}
	}

}
