/*
 * Handles the reply to the user-switch request. On success it merges the returned login data into
 * the application's current UserInfo, saves it, marks the user logged in, stores a derived path
 * under "examPath", refreshes through initGui and starts InitDbTask. On failure it toasts the
 * server message, or a generic login-failure text when that message is null or blank.
 */
package com.eltadex.nurse.ui.exam.activity;

import android.widget.Toast;

import com.eltadex.nurse.NurseApplication;
import com.eltadex.nurse.R;
import com.eltadex.nurse.api.RequestCallback;
import com.eltadex.nurse.dto.BaseDTO;
import com.eltadex.nurse.dto.UserLogin;
import com.eltadex.nurse.models.UserInfo;
import com.eltadex.nurse.utils.NurseUtil;
import com.eltadex.nurse.utils.SharedPrefUtil;
import com.eltadex.nurse.utils.UserInfoUtil;

class UserLoginCallback extends RequestCallback {
	final ExamHomeBaseActivity activity;

	UserLoginCallback(ExamHomeBaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFinish() {
		super.onFinish();
	}

	@Override
	public void onRequestComplete(BaseDTO baseDTO) {
		super.onRequestComplete(baseDTO);
		if (baseDTO.isSucceeded()) {
			UserInfo userInfo = NurseApplication.getInstance().getUserInfo();
			// The cast requires every succeeded reply to this request to be a UserLogin.
			UserInfoUtil.updateUserInfo(userInfo, (UserLogin) baseDTO);
			UserInfoUtil.saveUserInfo(activity.getBaseContext(), userInfo);
			NurseApplication.setIsUserLogin(true);

			NurseApplication.getInstance().setUserInfo(userInfo);
			// The path is computed after setUserInfo, so it comes from the updated user data.
			String fp = NurseUtil.getTkFileFullNameByUserInfo(NurseApplication.getInstance().getUserInfo());
			SharedPrefUtil.saveStringConfign(activity.getBaseContext(), "examPath", fp);
			activity.initGui();
			// 初始化数据库
			new InitDbTask(activity).execute();
		} else {
			if (baseDTO.msg != null && !baseDTO.msg.trim().equals("")) {
				Toast.makeText(activity.getBaseContext(), baseDTO.msg, Toast.LENGTH_LONG).show();
			} else {
				Toast.makeText(activity.getBaseContext(), R.string.nurse_warn_login_failed, Toast.LENGTH_LONG).show();
			}
		}
	}
}
