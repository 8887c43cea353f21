/*
 * Handles clicks on the teacher tab, which initChangeBtn wires to this listener, and starts a
 * switch to type "2". With a network and a logged-in user not already of type "2", it restyles the
 * switch button and tab colours and then asks for confirmation through showMyDialog. With no
 * network it shows an error toast.
 */
package com.eltadex.nurse.ui.exam.activity;

import android.view.View;
import android.widget.Toast;

import com.eltadex.nurse.NurseApplication;
import com.eltadex.nurse.R;
import com.eltadex.nurse.models.UserInfo;
import com.eltadex.nurse.utils.NetworkUtil;

class ExamHomeNurseTabClickListener implements View.OnClickListener {
	final ExamHomeBaseActivity activity;

	ExamHomeNurseTabClickListener(ExamHomeBaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (NetworkUtil.isNetWorkAvailable(activity.getBaseContext())) {
			UserInfo userInfo = NurseApplication.getInstance().getUserInfo();
			// A null user, or one already of type "2", makes the click do nothing, so no dialog
			// opens.
			if (userInfo != null && !"2".equals(userInfo.mUserType)) {

				activity.getTitleView().switchButton.setBackgroundResource(R.drawable.button_change_hs);
				activity.getTitleView().nurseTab.setTextColor(0xff2d95e1);
				activity.getTitleView().teacherTab.setTextColor( 0xffffffff);
				// 当前状态为护士状态，点击护师版之后把护士按钮的状态设成未选中的 护师按钮设成选中的
			
				activity.showMyDialog("2");//2为护师版
			}
		} else {
			Toast.makeText(activity.getBaseContext(), R.string.nurse_unknown_error, Toast.LENGTH_LONG).show();
		}
	}
}
