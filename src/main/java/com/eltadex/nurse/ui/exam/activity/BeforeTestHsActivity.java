/*
 * Screen with four pre-test buttons. Each passes a fixed km code, "3" to "6", to showMyDialog,
 * which handles the resume prompt and the launch.
 */
package com.eltadex.nurse.ui.exam.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltadex.nurse.R;

public class BeforeTestHsActivity extends BeforeTestBaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exam_beforetest_hs);
		// Must come after setContentView so the binder can find the button ids and wire the
		// @OnClick methods below.
		ButterKnife.bind(this);
		initTitleBack();
	}
	
	@OnClick(R.id.beforetest_jczs)
	public void jczsClick(View view){
		showMyDialog("3");
	}
	
	@OnClick(R.id.beforetest_xgzyzs)
	public void xgzyzsClick(View view){
		showMyDialog("4");
	}
	
	@OnClick(R.id.beforetest_zyzs)
	public void zyzsClick(View view){
		showMyDialog("5");
	}
	
	@OnClick(R.id.beforetest_zysjnl)
	public void zysjnlClick(View view){
		showMyDialog("6");
	}
}
