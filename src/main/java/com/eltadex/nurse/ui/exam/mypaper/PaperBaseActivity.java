/*
 * Base title activity that opens a paper in TopicMyPaperActivity, first asking whether to resume
 * when the member has saved progress for that paper.
 */
package com.eltadex.nurse.ui.exam.mypaper;

import android.content.Intent;

import com.eltadex.nurse.ui.dialog.ConfirmDialog;
import com.eltadex.nurse.ui.dialog.ConfirmListener;
import com.eltadex.nurse.ui.base.BaseTitleActivity;
import com.eltadex.nurse.ui.exam.db.member.MemberDBPaperProgressDao;
import com.eltadex.nurse.ui.exam.topic.TopicMyPaperActivity;

public class PaperBaseActivity extends BaseTitleActivity {

	/**
	 * isReset is sent as the "isContinue" extra, where true means resume the saved attempt.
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
		
		// -1 means no stored progress for this paper; any other value shows the prompt.
		int progress = MemberDBPaperProgressDao.findPaperProgress(paperId);
		if(progress == -1){//没有找到进度,直接跳转到下一个界面
			switchActivity(packageId,paperId,false);
			return;
		}
		
		// Both answers open the paper: yes passes true to continue, no passes false to start over.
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
