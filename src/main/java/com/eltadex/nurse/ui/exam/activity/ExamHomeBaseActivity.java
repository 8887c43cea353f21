package com.eltadex.nurse.ui.exam.activity;

import com.eltadex.nurse.NurseApplication;
import com.eltadex.nurse.R;
import com.eltadex.nurse.api.UserApi;
import com.eltadex.nurse.models.UserInfo;
import com.eltadex.nurse.ui.dialog.ConfirmDialog;
import com.eltadex.nurse.ui.base.BaseTitleActivity;

/**
 * Shared base for exam home screens: the title tabs switch the account between nurse and teacher
 * versions, with a confirm dialog between the click and the server call.
 */
public class ExamHomeBaseActivity extends BaseTitleActivity {
	/**
	 * 显示切换版本的确认对话框
	 */
	public void showMyDialog(final String userType) {
		final UserInfo info = NurseApplication.getInstance().getUserInfo();
		// "1" shows the nurse-version prompt; any other value shows the teacher-version prompt.
		if (userType == "1") {
			new ConfirmDialog(this, "提示：", "您是否切换至护士版", "是", "否").show(new ExamHomeSwitchNurseListener(this, info, userType));
		} else {
			new ConfirmDialog(this, "提示：", "您是否切换至护师版", "是", "否").show(new ExamHomeSwitchTeacherListener(this, info, userType));
		}

	}

	/**
	 * Asks the server to switch the account to sysType; UserLoginCallback handles the reply.
	 */
	final void switchActivity(String memberId, String uid, String sysType) {
		UserApi.switchUser(memberId, uid, sysType, new UserLoginCallback(this));
	}

	/**
	 * Called after a successful switch; does nothing unless overridden.
	 */
	protected void initGui() {

	}

	/**
	 * Runs when the switch is cancelled and puts the title tabs back to how they were before the
	 * click.
	 */
	protected void ChangeRecover(String userType) {
		//更改之前的状态
		if (userType == "1") {
			// 目前切换的状态单击护士版按钮后 把护师按钮的状态设成选中的
			getTitleView().switchButton.setBackgroundResource(R.drawable.button_change_hs);
			getTitleView().nurseTab.setTextColor(0xff2d95e1);
			getTitleView().teacherTab.setTextColor(0xffcccccc);
		} else {
			// 目前切换的状态单击护师版按钮后 把护士按钮的状态设成选中的
			getTitleView().switchButton.setBackgroundResource(R.drawable.button_change_hz);
			getTitleView().nurseTab.setTextColor(0xffcccccc);
			getTitleView().teacherTab.setTextColor(0xff2d95e1);
		}
	}

	/**
	 * Reads the tabs from getTitleView(), so the title view must already be set up. Each listener
	 * is named for the version the user is in: the nurse's one offers the teacher version, so it
	 * sits on the teacher tab, and the other way round.
	 */
	public void initChangeBtn() {
		getTitleView().nurseTab.setOnClickListener(new ExamHomeTeacherTabClickListener(this));
		getTitleView().teacherTab.setOnClickListener(new ExamHomeNurseTabClickListener(this));
	}
}
