/*
 * Shows the assessment menu for subject codes 1 and 2, each tied by its @OnClick id to
 * showMyDialog. onCreate loads the layout before injecting, then sets up the back button and menu.
 */
package com.eltadex.nurse.ui.exam.beforetest;

import android.os.Bundle;
import android.view.View;

import com.eltadex.nurse.R;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.event.OnClick;

public class BeforeTestHzActivity extends BeforeTestBaseActivity {

	@OnClick(R.id.beforetest_TestScore_zywsTeacher)
	public void zywsClick(View v) {
		showMyDialog("1");
	}

	@OnClick(R.id.beforetest_Score_zysjnlTeacher)
	public void sjnlClick(View v) {
		showMyDialog("2");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exam_beforetest_hz);
		ViewUtils.inject(this);
		initTitleBack();

		initTitleMenu();
	}
}
