/*
 * Builds a two-tab pager. The first tab shows MyPlaceFragment with no arguments. The second shows
 * MyActiveFragment and passes it the logged-in user under "UID". Tab titles come from a
 * string-array resource, which must hold at least two entries.
 */
package com.eltadex.nurse.ui.viewpagerfragment;

import android.os.Bundle;
import android.view.View;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.R;
import com.eltadex.nurse.ui.adapter.ViewPageFragmentAdapter;
import com.eltadex.nurse.ui.base.BaseViewPagerFragment;
import com.eltadex.nurse.ui.fragment.MyActiveFragment;
import com.eltadex.nurse.ui.fragment.MyPlaceFragment;

public class MyPlaceViewPaperFragment extends BaseViewPagerFragment {
	public final static String BUNDLE_KEY_TABIDX = "BUNDLE_KEY_TABIDX";
	private int mInitTabIdx; // 初始化的idx

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getArguments();
	}

	@Override
	protected void onSetupTabAdapter(ViewPageFragmentAdapter adapter) {
		String[] title = this.getResources().getStringArray(
				R.array.my_place_viewpage_arrays);
		adapter.addTab(title[0], "follower", MyPlaceFragment.class, null);
		adapter.addTab(title[1], "following", MyActiveFragment.class,
				getBundle());
		// Opens on the first tab regardless of BUNDLE_KEY_TABIDX or mInitTabIdx.
		mViewPager.setCurrentItem(0);

	}

	/**
	 * Builds a new Bundle on each call, so the second tab receives the login user as it is when
	 * the tabs are set up.
	 */
	private Bundle getBundle() {
		Bundle bundle = new Bundle();
		bundle.putSerializable("UID", AppContext.getInstance().getLoginUser());
		return bundle;

	}

	@Override
	public void onClick(View v) {

	}

	@Override
	public void initView(View view) {
	}

	@Override
	public void initData() {
	}

}
