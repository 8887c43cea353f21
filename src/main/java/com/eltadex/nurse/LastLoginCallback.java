package com.eltadex.nurse;

import com.eltadex.nurse.api.RequestCallback;
import com.eltadex.nurse.dto.BaseDTO;
import com.eltadex.nurse.utils.NurseUtil;
import com.eltadex.nurse.utils.SharedPrefUtil;
import com.eltadex.nurse.utils.UserInfoUtil;

/**
 * The answer to NurseApplication's start-up check whether the saved user last signed in on this
 * device. Yes: the saved user is signed in, with the question bank of that user. No (the account was
 * used on another device since): the app starts signed out and marked abnormal. No answer (the server
 * can't be reached): the saved user is signed in, as when the phone is offline.
 */
class LastLoginCallback extends RequestCallback {

	private final NurseApplication app;

	LastLoginCallback(NurseApplication app) {
		this.app = app;
	}

	@Override
	public void onRequestComplete(BaseDTO dto) {
		super.onRequestComplete(dto);
		if (dto != null && dto.isSucceeded()) {
			signInSavedUser();
		} else {
			NurseApplication.setAbnormal(true);
			NurseApplication.setIsUserLogin(false);
		}
	}

	@Override
	public void onRequestFailure(Throwable error) {
		super.onRequestFailure(error);
		signInSavedUser();
	}

	private void signInSavedUser() {
		NurseApplication.setAbnormal(false);
		NurseApplication.setIsUserLogin(true);
		app.setUserInfo(UserInfoUtil.getUserInfo(app));
		SharedPrefUtil.saveStringConfign(app, "examPath", NurseUtil.getTkFileFullNameByUserInfo(app.getUserInfo()));
	}
}
