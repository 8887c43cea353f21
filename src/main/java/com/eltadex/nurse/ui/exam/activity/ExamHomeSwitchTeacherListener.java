/*
 * Handles the confirm dialog for the teacher version. Confirm sends the held user's member id and
 * uid with userType to switchActivity. Cancel hands userType to ChangeRecover, which restores the
 * tab and button styling.
 */
package com.eltadex.nurse.ui.exam.activity;

import com.eltadex.nurse.models.UserInfo;
import com.eltadex.nurse.ui.dialog.ConfirmListener;

class ExamHomeSwitchTeacherListener implements ConfirmListener {
	private final String userType;
	private final UserInfo userInfo;
	final ExamHomeBaseActivity activity;

	ExamHomeSwitchTeacherListener(ExamHomeBaseActivity activity, UserInfo info, String userType) {
		this.activity = activity;
		this.userInfo = info;
		this.userType = userType;
	}

	@Override
	public void onCancel() {
		activity.ChangeRecover(userType);
	}

	@Override
	public void onConfirm() {
		activity.switchActivity(userInfo.mMemberId, userInfo.mUid, userType);
	}
}
