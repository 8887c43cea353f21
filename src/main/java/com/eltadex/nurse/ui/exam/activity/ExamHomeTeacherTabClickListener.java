/*
 * Handles clicks on the nurse tab, which initChangeBtn wires to this listener, and starts a switch
 * to type "1". When a network is available and the logged-in user is not already type "1", it
 * restyles the title view and opens the confirmation dialog. Offline, it shows the error toast.
 */
package com.eltadex.nurse.ui.exam.activity;

import android.view.View;
import android.widget.Toast;

import com.eltadex.nurse.NurseApplication;
import com.eltadex.nurse.R;
import com.eltadex.nurse.models.UserInfo;
import com.eltadex.nurse.utils.NetworkUtil;

class ExamHomeTeacherTabClickListener implements View.OnClickListener {
	final ExamHomeBaseActivity activity;

	ExamHomeTeacherTabClickListener(ExamHomeBaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		if (NetworkUtil.isNetWorkAvailable(activity.getBaseContext())) {
			UserInfo userInfo = NurseApplication.getInstance().getUserInfo();
			// If there is no user info, or the user already has type "1", the click changes
			// nothing and shows no dialog.
			if (userInfo != null && !"1".equals(userInfo.mUserType)) {

				activity.getTitleView().switchButton.setBackgroundResource(R.drawable.button_change_hz);
				activity.getTitleView().nurseTab.setTextColor( 0xffffffff);
				activity.getTitleView().teacherTab.setTextColor(0xff2d95e1);
				//当前状态为护师状态，点击护士版之后把护师按钮的状态设成未选中的 护士按钮设成选中的
				
				activity.showMyDialog("1");//1为护士版
			}
		} else {
			Toast.makeText(activity.getBaseContext(), R.string.nurse_unknown_error, Toast.LENGTH_LONG).show();
		}
	}
}
