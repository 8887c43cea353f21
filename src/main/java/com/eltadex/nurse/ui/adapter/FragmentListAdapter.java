/*
 * Feeds a view pager its pages straight from a fragment list, one page per entry in list order.
 */
package com.eltadex.nurse.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/** A view pager's pages: the given fragments, in order. */
public class FragmentListAdapter extends FragmentPagerAdapter {

	private final List<Fragment> fragments;

	public FragmentListAdapter(List<Fragment> fragments, FragmentManager manager) {
		super(manager);
		this.fragments = fragments;
	}

	@Override
	public Fragment getItem(int position) {
		// FragmentPagerAdapter asks here only when no fragment for this position is already in the
		// manager.
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}
}
