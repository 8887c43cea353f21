/*
 * Same resume-or-restart launch as PaperBaseActivity, built on BaseTitleExtActivity so that
 * screens with this title bar, such as PaperActivity, can call showMyDialog.
 */
package com.eltadex.nurse.ui.exam.mypaper;

import android.content.Intent;

import com.eltadex.nurse.ui.dialog.ConfirmDialog;
import com.eltadex.nurse.ui.dialog.ConfirmListener;
import com.eltadex.nurse.ui.base.BaseTitleExtActivity;
import com.eltadex.nurse.ui.exam.db.member.MemberDBPaperProgressDao;
import com.eltadex.nurse.ui.exam.topic.TopicMyPaperActivity;

public class PaperBaseExtActivity extends BaseTitleExtActivity {

	/**
	 * isReset travels as the "isContinue" extra; true tells TopicMyPaperActivity to continue the
	 * saved attempt.
	 */
	final void switchActivity(String packageId,String paperId, boolean isReset) {
		
		Intent intent = new Intent(this, TopicMyPaperActivity.class);
		intent.putExtra("packId", packageId);
		intent.putExtra("paperId",paperId);
		intent.putExtra("isContinue",isReset);
		startActivity(intent);
	}

	/**
	 * 请求请求是否重置
	 * 
	 * @param paperId
	 */
	public void showMyDialog(final String packageId, final String paperId) {
		// Progress of -1 means nothing is saved, so the paper opens fresh without asking.
		int progress = MemberDBPaperProgressDao.findPaperProgress(paperId);
		if(progress == -1){//没有找到进度,直接跳转到下一个界面
			switchActivity(packageId,paperId,false);
			return;
		}
		// Either choice opens the paper, differing only in the continue flag: true for yes, false
		// for no.
		new ConfirmDialog(this, "提示：", "上次考试未完成，是否继续？", "是", "否").setConfirmListener(new ConfirmListener() {
			
			@Override
			public void onConfirm() {//继续考试
				switchActivity(packageId,paperId,true);
				
			}

			@Override
			public void onCancel() {//重新考
				switchActivity(packageId,paperId,false);
			}
		});
		
	}

}
