/*
 * Runs the settings screen, where each of two clear buttons opens a confirmation dialog. The tip
 * text fills the question, for example "学习" gives "您确定要清除学习记录？". The flag tells
 * ClearConfirmListener what to delete: 1 for paper progress, 2 for collected records.
 */
package com.eltadex.nurse.ui.exam.activity;

import android.os.Bundle;
import android.view.View;

import com.eltadex.nurse.R;
import com.eltadex.nurse.ui.dialog.ConfirmDialog;
import com.eltadex.nurse.ui.base.BaseTitleActivity;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

public class ExamSettingActivity extends BaseTitleActivity {
	@ViewInject(R.id.settings_switch)
	private View settings_switch;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exam_setting);
		// Injection must follow setContentView, so that the annotated view and click handlers find
		// their ids in the loaded layout.
		ViewUtils.inject(this);
		initTitleBack();
	}

	private void clearDialog(String tips, int flag) {
		new ConfirmDialog(this, "提示：", "您确定要清除" + tips + "记录？", "确定", "取消").show(new ClearConfirmListener(this, flag));
	}

	@OnClick(R.id.settings_clear_study)
	public void clearStudyClick(View v) {
		clearDialog("学习", 1);
	}

	@OnClick(R.id.settings_clear_error)
	public void clearWrongClick(View v) {
		clearDialog("错题本", 2);
	}
}
