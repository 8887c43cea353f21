/*
 * Builds a tabbed page. The layout holds a ViewPager, and onViewCreated gives it a
 * ViewPageFragmentAdapter on the child fragment manager, then lets the subclass add its tabs.
 */
package com.eltadex.nurse.ui.base;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eltadex.nurse.R;
import com.eltadex.nurse.ui.adapter.ViewPageFragmentAdapter;

/** Base of the older tabbed pages: a view pager with a title strip; the subclass adds its tabs in onSetupTabAdapter. */
public abstract class BaseViewPagerFragment extends BaseFragment {

	protected ViewPager mViewPager;
	protected ViewPageFragmentAdapter mTabsAdapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.base_viewpage_fragment, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mViewPager = (ViewPager) view.findViewById(R.id.base_viewpager);
		mTabsAdapter = new ViewPageFragmentAdapter(getActivity(), getChildFragmentManager());
		mViewPager.setAdapter(mTabsAdapter);
		// Tabs are added after the adapter is set and before initView and initData, so subclass
		// setup can rely on the tabs existing.
		onSetupTabAdapter(mTabsAdapter);
		initView(view);
		initData();
	}

	protected abstract void onSetupTabAdapter(ViewPageFragmentAdapter adapter);
}
