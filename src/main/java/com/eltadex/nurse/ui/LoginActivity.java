/*
 * Drives the login screen: it checks connectivity and the typed credentials, sends a password or
 * third-party login request, and on success stores the returned user record in preferences and in
 * AppContext before finishing with RESULT_OK. Clicks on the login button, the forgot-password link
 * and the two social icons all go through onClick, which initView registers for each of them. The
 * four-argument loginRequest takes an openId and token instead of a password. A failed response
 * shows the server message or a default text and clears stored login info, and the wait dialog is
 * hidden after every completed or failed request.
 */
package com.eltadex.nurse.ui;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.R;
import com.eltadex.nurse.api.HttpApiBase;
import com.eltadex.nurse.api.UserInfoApis;
import com.eltadex.nurse.dto.BaseDTO;
import com.eltadex.nurse.dto.UserLogin;
import com.eltadex.nurse.models.UserInfo;
import com.eltadex.nurse.openapi.LoginUtils;
import com.eltadex.nurse.ui.base.BaseActionBarActivity;
import com.eltadex.nurse.utils.NurseUtil;
import com.eltadex.nurse.utils.SharedPrefUtil;
import com.eltadex.nurse.utils.StringUtils;
import com.eltadex.nurse.utils.TDevice;
import com.eltadex.nurse.utils.UIHelper;
import com.eltadex.nurse.utils.UserInfoUtil;

public class LoginActivity extends BaseActionBarActivity {

	protected static final String TAG = LoginActivity.class.getSimpleName();
	
	/**
	 * These fields are injected by LoginActivity$$ViewBinder, which assigns them directly, so they
	 * must not be private.
	 */
	@BindView(R.id.btn_login)
	protected Button mBtnLogin;
	@BindView(R.id.tv_forget_password)
	protected TextView tvForgetPassword;
	@BindView(R.id.weixin_login)
	protected ImageView mBtnWeiXinLogin;
	@BindView(R.id.qq_login)
	protected ImageView mBtnQQLogin;
	@BindView(R.id.et_password)
	protected EditText mEtPassword;
	@BindView(R.id.et_username)
	protected EditText mEtUserName;

	/**
	 * These hold the values last submitted through handleLogin.
	 */
	private String mPassword;
	private String mUserName;
	/**
	 * Always 0; it is passed back to the caller under BUNDLE_KEY_REQUEST_CODE.
	 */
	private final int requestCode = 0;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_login;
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
	protected int getActionBarTitle() {
		return R.string.login;
	}

	@Override
	public void onClick(View v) {
		// Ids other than these four are ignored.
		int id = v.getId();
		switch (id) {
		case R.id.btn_login:
			handleLogin();
			break;

		case R.id.tv_forget_password:
			gotoForgetPasswordActivity();
			break;

		case R.id.qq_login:
			qqLogin();
			break;
		case R.id.weixin_login:
				weixinLogin();
			break;
		default:
			break;
		}
	}

	private void gotoForgetPasswordActivity() {
		UIHelper.showForgetPwdActivity(this);

	}

	/**
	 * 登陆处理
	 */
	private void handleLogin() {
		// A false result has already shown a toast, so nothing else happens here.
		boolean authentication = prepareForLogin();
		if (authentication) {
			mUserName = mEtUserName.getText().toString();
			mPassword = mEtPassword.getText().toString();
			loginRequest(mUserName, mPassword);
		}
	}

	private void afterLoginSuccess() {
		Intent intent = new Intent();
		// The result intent carries the request code with RESULT_OK, and the broadcast goes out
		// before finish closes the screen.
		intent.putExtra("BUNDLE_KEY_REQUEST_CODE", requestCode);
		setResult(RESULT_OK, intent);
		sendBroadcast(new Intent("net.oschina.action.USER_CHANGE"));
		finish();
	}

	/**
	 * 验证登录用户信息
	 */
	private boolean prepareForLogin() {
		boolean prepared = false;
		// Checks stop at the first failure. For example, with internet available but an empty user
		// name, the user-name toast shows, that field gains focus, and the password is never read.
		if (!TDevice.hasInternet()) {
			AppContext.showToastShort(R.string.tip_no_internet);
		} else {
			String name = mEtUserName.getText().toString();
			if (StringUtils.isEmpty(name)) {
				AppContext.showToastShort(R.string.tip_please_input_username);
				mEtUserName.requestFocus();
			} else {
				String ps = mEtPassword.getText().toString();
				if (StringUtils.isEmpty(ps)) {
					AppContext.showToastShort(R.string.tip_please_input_password);
					mEtPassword.requestFocus();
				} else {
					prepared = true;
				}
			}
		}
		return prepared;
	}

	@Override
	public void initView() {
		mBtnLogin.setOnClickListener(this);
		mBtnQQLogin.setOnClickListener(this);
		mBtnWeiXinLogin.setOnClickListener(this);
		tvForgetPassword.setOnClickListener(this);
		// Underlines the link text; antialiasing smooths the drawn text.
		tvForgetPassword.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		tvForgetPassword.getPaint().setAntiAlias(true);// 抗锯齿
	}

	@Override
	public void initData() {
	}

	/**
	 * 登陆请求
	 * 
	 */
	public void loginRequest(final String userName, String password) {
		// The dialog stays up until one of the callbacks below hides it.
		showWaitDialog(R.string.progress_login);
		UserInfoApis.userLogin(userName, password, new HttpApiBase.ApiBaseCallback() {
			@Override
			public void onRequestFailure(Throwable error) {
				super.onRequestFailure(error);
				hideWaitDialog();
			}

			@Override
			public void onRequestComplete(BaseDTO respObject) {
				super.onRequestComplete(respObject);
				if (respObject.isSucceeded()) {
					UserInfo mUserInfo = new UserInfo();
					// The cast requires a successful response to be a UserLogin; any other type
					// throws here.
					UserLogin userLogin = (UserLogin) respObject;
					UserInfoUtil.updateUserInfo(mUserInfo, userLogin);
					// The record's user name comes from what the user typed, not from the
					// response.
					mUserInfo.mUserName = userName;
					// 保存用户登录状态
					NurseUtil.saveUserLoginStatus(LoginActivity.this, userLogin);
					UserInfoUtil.saveUserInfo(LoginActivity.this, mUserInfo);
					AppContext.setIsUserLogin(true);
					AppContext.getInstance().setUserInfo(mUserInfo);
					// The exam path saved under examPath is derived from the record just set on
					// AppContext, so this line must follow setUserInfo.
					SharedPrefUtil.saveStringConfign(LoginActivity.this, "examPath",
							NurseUtil.getTkFileFullNameByUserInfo(AppContext.getInstance().getUserInfo()));
					afterLoginSuccess();
				} else {
					// A missing, blank or whitespace-only server message falls back to the generic
					// login-failed text.
					if (respObject.msg == null || respObject.msg.trim().equals("")) {
						AppContext.showToastShort(R.string.nurse_warn_login_failed);
					} else {
						AppContext.showToastShort(respObject.msg);
					}

					AppContext.getInstance().cleanLoginInfo();
				}
				hideWaitDialog();
			}
		});
	}
	
	/**
	 * Third-party variant with the same success and failure handling, except that mUserName on the
	 * record is left as updateUserInfo sets it.
	 */
	public void loginRequest(final String openId, String accessToken, String nickName, String loginType) {
		showWaitDialog(R.string.progress_login);
		UserInfoApis.userLoginThirdPart(openId, accessToken, nickName,loginType, new HttpApiBase.ApiBaseCallback() {
			@Override
			public void onRequestFailure(Throwable error) {
				super.onRequestFailure(error);
				hideWaitDialog();
			}

			@Override
			public void onRequestComplete(BaseDTO respObject) {
				super.onRequestComplete(respObject);
				if (respObject.isSucceeded()) {
					UserInfo mUserInfo = new UserInfo();
					UserLogin userLogin = (UserLogin) respObject;
					UserInfoUtil.updateUserInfo(mUserInfo, userLogin);
					// 保存用户登录状态
					NurseUtil.saveUserLoginStatus(LoginActivity.this, userLogin);
					UserInfoUtil.saveUserInfo(LoginActivity.this, mUserInfo);
					AppContext.setIsUserLogin(true);
					AppContext.getInstance().setUserInfo(mUserInfo);
					SharedPrefUtil.saveStringConfign(LoginActivity.this, "examPath",
							NurseUtil.getTkFileFullNameByUserInfo(AppContext.getInstance().getUserInfo()));
					afterLoginSuccess();
				} else {
					if (respObject.msg == null || respObject.msg.trim().equals("")) {
						AppContext.showToastShort(R.string.nurse_warn_login_failed);
					} else {
						AppContext.showToastShort(respObject.msg);
					}

					AppContext.getInstance().cleanLoginInfo();
				}
				hideWaitDialog();
			}
		});
	}
	
	/**
	 * Both social logins only hand off to LoginUtils with this activity.
	 */
	private void weixinLogin() {
		LoginUtils.loginForWeichat(this);
	}
	
	private void qqLogin() {
		LoginUtils.loginForQQ(this);
	}

}
