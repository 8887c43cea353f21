/*
 * Handles the dialog for switching to the nurse version. Confirm passes the current user's member
 * id and uid, with the chosen type, to switchActivity. Cancel calls ChangeRecover to undo the
 * styling set by the tab click.
 */
package com.eltadex.nurse.ui.exam.activity;

import com.eltadex.nurse.models.UserInfo;
import com.eltadex.nurse.ui.dialog.ConfirmListener;

class ExamHomeSwitchNurseListener implements ConfirmListener {
	private final String userType;
	private final UserInfo userInfo;
	final ExamHomeBaseActivity activity;

	ExamHomeSwitchNurseListener(ExamHomeBaseActivity activity, UserInfo info, String userType) {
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
