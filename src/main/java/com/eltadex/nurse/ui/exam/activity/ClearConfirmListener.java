/*
 * Handles the settings screen's clear dialog: on confirm, flag 1 deletes all saved paper progress
 * and flag 2 deletes all collected records, then a short toast reports completion. Cancel does
 * nothing.
 */
package com.eltadex.nurse.ui.exam.activity;

import android.widget.Toast;

import com.eltadex.nurse.ui.dialog.ConfirmListener;
import com.eltadex.nurse.ui.exam.db.member.MemberDBCollectDao;
import com.eltadex.nurse.ui.exam.db.service.DBPaperProgressService;

class ClearConfirmListener implements ConfirmListener {
	private final int flag;
	final ExamSettingActivity activity;

	ClearConfirmListener(ExamSettingActivity activity, int flag) {
		this.activity = activity;
		this.flag = flag;
	}

	@Override
	public void onCancel() {

	}

	@Override
	public void onConfirm() {
		// Any other flag deletes nothing but still shows the completion toast.
		if (flag == 1) {
			DBPaperProgressService.deleteAllPaperProgress();
		} else if (flag == 2) {
			MemberDBCollectDao.deleteAllCollect();
		}
		Toast.makeText(activity.getBaseContext(), "清除完成", Toast.LENGTH_SHORT).show();
	}
}
