package com.eltadex.nurse.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/** A view pager's pages (the news and recruitment tabs): the given fragments, in order; pages out of sight are let go. */
public class FragmentsAdapter extends FragmentStatePagerAdapter {

	private final List<Fragment> fragments;

	public FragmentsAdapter(List<Fragment> fragments, FragmentManager manager) {
		super(manager);
		this.fragments = fragments;
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}
}
