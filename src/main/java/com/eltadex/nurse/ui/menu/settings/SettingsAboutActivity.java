/*
 * Shows the about screen: it loads the layout, lets ViewUtils fill the annotated field, wires the
 * title bar's back action and then sets the website line as HTML text with a label part and an
 * underlined address part.
 */
package com.eltadex.nurse.ui.menu.settings;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.ui.base.BaseTitleActivity;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

/**
 * 关于页面
 * 
 */
public class SettingsAboutActivity extends BaseTitleActivity {
	
	/** 官网 */
	@ViewInject(R.id.settings_about_website)
	private TextView about_website;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu_right_setting_about);
		// Must come after setContentView, because the annotated TextView is looked up in the
		// layout just set; before it, about_website is still null.
		ViewUtils.inject(this);
		initTitleBack();
		
		//官网
		about_website.setText(Html.fromHtml("<font color='#666666'>官网：</font><font color='#1E80CC'><u>www.nursing-portal.example</u></font>"));
	}
}
