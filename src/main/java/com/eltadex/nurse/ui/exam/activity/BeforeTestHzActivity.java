/*
 * Two-button pre-test screen that sends km codes "1" and "2" to showMyDialog. The Hs screen uses
 * "3" to "6".
 */
package com.eltadex.nurse.ui.exam.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltadex.nurse.R;

public class BeforeTestHzActivity extends BeforeTestBaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exam_beforetest_hz);
		// Runs after setContentView so both button ids exist.
		ButterKnife.bind(this);
		initTitleBack();
	}
	
	@OnClick(R.id.beforetest_zyws)
	public void zywsClick(View view){
		showMyDialog("1");
	}
	
	@OnClick(R.id.beforetest_sjnl)
	public void sjnlClick(View view){
		showMyDialog("2");
	}
}
