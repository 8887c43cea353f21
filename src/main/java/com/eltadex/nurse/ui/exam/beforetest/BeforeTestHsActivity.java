/*
 * Shows the assessment menu for subject codes 3 to 6, where each annotated button passes its fixed
 * code to showMyDialog. Handler names don't follow the button ids; only the @OnClick id ties a
 * button to its code.
 */
package com.eltadex.nurse.ui.exam.beforetest;

import android.os.Bundle;
import android.view.View;

import com.eltadex.nurse.R;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.event.OnClick;

public class BeforeTestHsActivity extends BeforeTestBaseActivity {

	@OnClick(R.id.beforetest_TestScore_zywsNurse)
	public void jczsClick(View v) {
		showMyDialog("3");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exam_beforetest_hs);
		// Injection must come after setContentView so the annotated ids resolve in this layout.
		ViewUtils.inject(this);
		initTitleBack();

		initTitleMenu();
	}

	@OnClick(R.id.beforetest_TestScore_fchl)
	public void xgzyzsClick(View v) {
		showMyDialog("4");
	}

	@OnClick(R.id.beforetest_TestScore_xgzyzs)
	public void zyzsClick(View v) {
		showMyDialog("5");
	}


	@OnClick(R.id.beforetest_TestScore_zyzsNurse)
	public void zysjnlClick(View v) {
		showMyDialog("6");

	}

}
