/*
 * Second step of changing the user's bound phone number. The new number arrives as the "phone"
 * argument, and a verification code is requested for it as soon as the view is built. A 60-second
 * countdown on the resend label blocks another request until it runs out. Submitting sends the
 * typed code, the current user id and the number. On success the stored user record takes the
 * number as its user name, and both this activity and the step-one activity are finished. The
 * countdown timer is state shared by the resend flow and the view lifecycle, so it is cancelled
 * when the view is destroyed.
 */
package com.eltadex.nurse.ui.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.eltadex.nurse.models.UserInfo;
import com.eltadex.nurse.ui.base.BaseFragment;
import com.eltadex.nurse.utils.StringUtils;
import com.eltadex.nurse.utils.UserInfoUtil;

/**
 * 修改手机号Fragment
 *
 */
public class UpdatePhoneStepTwoFragment extends BaseFragment {


	@BindView(R.id.btn_submit) Button mBtnSubmit;
	@BindView(R.id.et_checkcode) EditText mEtCheckCode;
	@BindView(R.id.tv_resend) TextView mTvResend;

	protected static final String TAG = UpdatePhoneStepTwoFragment.class
			.getSimpleName();

	private TimeCount time;

	private String mPhone;
	private String mCheckCode;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 取参数
		Bundle args = getArguments();
		if (args != null) {
			// Without arguments mPhone stays null, and both the resend and the update request are
			// then sent with a null number.
			mPhone = args.getString("phone");
		}
		
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		ViewGroup view = (ViewGroup) inflater.inflate(
				R.layout.fragment_update_phone2, container, false);
		// initView must run before initData, because the resend that initData starts leads to
		// timer ticks that write into mTvResend, which is bound in initView.
		initView(view);
		initData();
		return view;
	}

	@Override
	public void onDestroyView() {
		// Cancelling stops pending ticks from writing to the resend label after the view is gone;
		// nulling lets a later resend create a fresh timer.
		if (time != null) {
			time.cancel();
			time = null;
		}
		super.onDestroyView();
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.tv_resend:
			resendCheckCode();
			break;
		case R.id.btn_submit:
			handleUpdatePhone();
			break;
		default:
			break;
		}
	}

	/**
	 * 重新发送验证码
	 */
	private void resendCheckCode() 
	{
		UserInfoApis.sendCheckCode(mPhone, new HttpApiBase.ApiBaseCallback() 
		{
			@Override
			public void onFinish() {
				super.onFinish();

			}

			@Override
			public void onRequestComplete(BaseDTO respObject) {
				super.onRequestComplete(respObject);

				if (respObject.isSucceeded()) {
					// A running countdown is cancelled before the new one starts, so two timers
					// never overwrite the label in turn.
					if (time != null) {
						time.cancel();
					}
					// 60000 ms in total with a tick every 1000 ms, which gives about sixty label
					// updates before onFinish re-enables resending.
					time = new TimeCount(60000, 1000);
					time.start();
				} else
				{
					// A null or empty server message falls back to the generic send-failure
					// string. Here the message is not trimmed, unlike the check in
					// handleUpdatePhone.
					if (respObject.msg == null || respObject.msg.equals(""))
					{
						AppContext
								.showToastShort(R.string.nurse_warn_send_checkcode);
					} 
					else {
						AppContext.showToastShort(respObject.msg);
					}
				}
			}

		});
	}

	/**
	 * 更新绑定手机号
	 */
	private void handleUpdatePhone() 
	{
		mCheckCode = mEtCheckCode.getText().toString();
		// Empty input shows a toast and moves focus back to the code field, and no request is
		// sent.
		if (StringUtils.isEmpty(mCheckCode))
		{
			AppContext.showToastShort("请填写验证码");
			mEtCheckCode.requestFocus();
		} 
		else 
		{
			// The wait dialog opened here is hidden in both the failure callback and the
			// completion callback.
			showWaitDialog(R.string.progress_register);
			UserInfoApis.userPhoneNum(mCheckCode,
					AppContext.getInstance().getUserInfo().mUid, mPhone,
					new HttpApiBase.ApiBaseCallback() {

						@Override
						public void onRequestFailure(Throwable error) {
							super.onRequestFailure(error);
							hideWaitDialog();
						}

						@Override
						public void onRequestComplete(BaseDTO respObject) {
							super.onRequestComplete(respObject);
							if (respObject.isSucceeded()) {
								UserInfo userInfo = AppContext.getInstance().getUserInfo();
								// The new number becomes the user name on the shared UserInfo. It
								// is then passed to saveUserInfo and set back on AppContext before
								// the screens close.
								userInfo.mUserName = mPhone;
								
								UserInfoUtil.saveUserInfo(getActivity(), userInfo);
								AppContext.getInstance().setUserInfo(userInfo);
								
								handleSuccess();
							} 
							else 
							{
								// Trimming here means a message of only spaces also falls back to
								// the update-failed string.
								if (respObject.msg == null
										|| respObject.msg.trim().equals("")) 
								{
									AppContext
											.showToastShort(R.string.nurse_warn_update_failed);
								} 
								else {
									AppContext.showToastShort(respObject.msg);
								}
							}
							hideWaitDialog();

						}

					});

		}
	}

	/**
	 * 处理成功
	 */
	private void handleSuccess() 
	{
		AppContext.showToastShort(R.string.nurse_warn_update_success);
		// act is a static activity reference on the step-one fragment. It is finished only when it
		// is set and not already finishing, so the whole two-step flow closes together.
		if (UpdatePhoneStepOneFragment.act != null
				&& !UpdatePhoneStepOneFragment.act.isFinishing()) 
		{
			UpdatePhoneStepOneFragment.act.finish();
		}

		// 关闭自己
		getActivity().finish();

	}

	@Override
	public void initView(View contentView) 
	{
		ButterKnife.bind(this, contentView);
		mBtnSubmit.setOnClickListener(this);
		mTvResend.setOnClickListener(this);
	}

	@Override
	public void initData() 
	{
		resendCheckCode();
	}

	class TimeCount extends CountDownTimer 
	{
		public TimeCount(long millisInFuture, long countDownInterval) 
		{
			super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
		}

		@Override
		public void onFinish() 
		{// 计时完毕时触发
			// Restores the resend label and makes it clickable again once the 60 seconds are up.
			mTvResend.setText("重新发送");
			mTvResend.setClickable(true);
		}

		@Override
		public void onTick(long millisUntilFinished)
		{// 计时过程显示
			mTvResend.setClickable(false);
			// Integer division truncates: 59999 ms left shows 59, and 999 ms left shows 0.
			mTvResend.setText(millisUntilFinished / 1000 + "秒");
		}
	}

}
