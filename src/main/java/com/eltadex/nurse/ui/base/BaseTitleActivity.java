/*
 * Helpers for a TitleView with id common_title in the activity's layout: it is looked up once and
 * cached, then used to set the title, a position hint and a back button that finishes the
 * activity.
 */
package com.eltadex.nurse.ui.base;

import android.view.View;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.widget.TitleView;

public class BaseTitleActivity extends BaseActivity {
	private TitleView common_title;

	public TitleView getTitleView() {
		// Called before setContentView, the lookup returns null and nothing is cached, so a later
		// call tries again.
		if (common_title == null) {
			common_title = (TitleView) findViewById(R.id.common_title);
		}
		return common_title;
	}
	
	protected void initTitleTitle(String title) {
		getTitleView().title_title.setText(title);
	}

	protected void initTitleHint(int cur, int total) {
		TextView t = (TextView) getTitleView().title_hint_layout.findViewById(R.id.title_hint);
		// cur is zero-based: cur 0 with total 20 shows "1/20".
		t.setText(new StringBuilder().append(cur+1).append("/").append(total).toString());
	}
	
	protected void initTitleBack() {
		getTitleView().title_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
	
}
