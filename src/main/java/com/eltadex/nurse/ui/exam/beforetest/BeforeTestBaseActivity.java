/*
 * Serves the pre-practice assessment screens. A subject code km is mapped to its assessment paper
 * id, and the saved progress for that paper decides how TopicBeforeTestActivity opens. Without
 * progress it starts directly with isContinue false; otherwise ContinueTestListener lets the user
 * choose true or false. Subclasses bind buttons to km codes and call initTitleMenu once the title
 * is set up.
 */
package com.eltadex.nurse.ui.exam.beforetest;

import android.content.Intent;

import com.eltadex.nurse.ui.dialog.ConfirmDialog;
import com.eltadex.nurse.ui.base.BaseTitleActivity;
import com.eltadex.nurse.ui.base.TitleMenuClickListener;
import com.eltadex.nurse.ui.exam.db.member.MemberDBPaperProgressDao;
import com.eltadex.nurse.ui.exam.db.service.DBTopicsService;
import com.eltadex.nurse.ui.exam.topic.TopicBeforeTestActivity;

/**
 * 练习前的测评
 * 
 */
public class BeforeTestBaseActivity extends BaseTitleActivity {
	/**
	 * 有未完成的测评时询问是否继续，否则直接开始
	 */
	public void showMyDialog(String km) {
		String paperId = DBTopicsService.getBeforeTestPaperIdByKm(km);
		int progress = MemberDBPaperProgressDao.findPaperProgress(paperId);
		// Only -1 counts as no saved progress; any other value, 0 included, brings up the continue
		// question.
		if (progress == -1) {
			switchActivity(km, paperId, false);
		} else {
			new ConfirmDialog(this, "提示：", "上次考试未完成，是否继续？", "是", "否").show(new ContinueTestListener(this, km, paperId));
		}
	}

	/**
	 * The title's right button opens the screen's options menu, as on the paper pages' title
	 * (BaseTitleExtActivity.initTitleMenu); BaseTitleActivity has no such member.
	 */
	protected void initTitleMenu() {
		getTitleView().iv_title_right.setOnClickListener(new TitleMenuClickListener(this));
	}

	final void switchActivity(String km, String paperId, boolean isContinue) {
		Intent intent = new Intent(this, TopicBeforeTestActivity.class);
		intent.putExtra("km", km);
		intent.putExtra("paperId", paperId);
		intent.putExtra("isContinue", isContinue);
		startActivity(intent);
	}
}
