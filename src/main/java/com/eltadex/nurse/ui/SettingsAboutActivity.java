/*
 * Shows the about screen: sets its layout, binds the label, adds the title-bar back action and
 * fills the label with two colored HTML spans.
 */
package com.eltadex.nurse.ui;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltadex.nurse.R;
import com.eltadex.nurse.ui.base.BaseTitleActivity;

/**
 * 关于页面
 * 
 */
public class SettingsAboutActivity extends BaseTitleActivity {

	@BindView(R.id.settings_about_website) protected TextView about_website;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu_right_setting_about);
		// Binding has to follow setContentView, since the label is looked up in the content just
		// set.
		ButterKnife.bind(this);
		initTitleBack();
		about_website.setText(Html.fromHtml("<font color='#666666'>" + "官网：" + "</font>" + "<font color='#1E80CC'><u>" + "www.company.example" + "</u></font>"));
	}
	
}
