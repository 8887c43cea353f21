/*
 * Fragment version of the title helpers. The TitleView is found inside the view passed in and
 * cached in a field. The back handler shows a short toast and pops the host activity's support
 * fragment back stack.
 */
package com.eltadex.nurse.ui.base;

import android.view.View;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.R;
import com.eltadex.nurse.ui.activity.main.MainActivity;
import com.eltadex.nurse.widget.TitleView;

public class BaseTitleFragment extends BaseNurseFragment {
	private TitleView common_title;
	public TitleView getTitleView(View view) {
		// The cache belongs to the fragment instance. The first non-null result is kept, and later
		// calls ignore their view argument.
		if (common_title == null) {
			common_title = (TitleView) view.findViewById(R.id.common_title);
		}
		return common_title;
	}
	public void initTitleTitle(View view,String title) {
		getTitleView(view).title_title.setText(title);
	}
	public void initTitleBack(View view) {
		getTitleView(view).title_back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				AppContext.showToastShort("返回");
				// popBackStack runs asynchronously and does nothing when the back stack is empty.
				getActivity().getSupportFragmentManager().popBackStack();
			}
		});
	}
	public void initTitleHome(View view) {
		getTitleView(view).title_home.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MainActivity ma = (MainActivity) getActivity();
			}
		});
	}
	public void initTitleUser(View view) {
		getTitleView(view).title_user.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MainActivity ma = (MainActivity) getActivity();
			}
		});
	}

	
}
