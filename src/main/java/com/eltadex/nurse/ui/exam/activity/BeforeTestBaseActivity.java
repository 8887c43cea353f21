/*
 * Starts a pre-test for the code km. It looks up the paper id and the saved progress for that
 * paper, then either opens TopicBeforeTestActivity directly or first asks whether to continue. The
 * test screen receives the extras km, paperId and isContinue.
 */
package com.eltadex.nurse.ui.exam.activity;

import android.content.Intent;

import com.eltadex.nurse.ui.base.BaseTitleActivity;
import com.eltadex.nurse.ui.dialog.MyDialog;
import com.eltadex.nurse.ui.exam.db.MemberDBPaperProgressDao;
import com.eltadex.nurse.ui.exam.db.service.DBTopicsService;

public class BeforeTestBaseActivity extends BaseTitleActivity {
	public void showMyDialog(final String km){
		final String paperId = DBTopicsService.getBeforeTestPaperIdByKm(km);
		int endIndex = MemberDBPaperProgressDao.findPaperProgress(paperId);
		// A result of -1 skips the prompt and starts with isContinue false. Any other value,
		// including 0, shows the prompt, and either answer launches the test.
		if (endIndex == -1) {
			switchActivity(km,paperId,false);
		} else {
			MyDialog dialog = new MyDialog(this, "提示：", "上次考试未完成，是否继续？", "是", "否");
			dialog.setOnDialogClickListener(new MyDialog.OnDialogClickListener() {
				@Override
				public void onConfirm() {
					switchActivity(km,paperId,true);
				}

				@Override
				public void onCancel() {
					switchActivity(km,paperId,false);
				}
			});
		}
	}
	
	private void switchActivity(String km,String paperId,boolean isContinue){
		Intent intent = new Intent(BeforeTestBaseActivity.this, TopicBeforeTestActivity.class);
		intent.putExtra("km", km);
		intent.putExtra("paperId", paperId);
		intent.putExtra("isContinue", isContinue);
		startActivity(intent);
	}
}
