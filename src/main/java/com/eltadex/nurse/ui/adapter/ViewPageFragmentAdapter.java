/*
 * Keeps each tab as a title, tag, fragment class and argument bundle in four lists that share one
 * index, and builds the tab's fragment from its class name when the pager asks for that page.
 */
package com.eltadex.nurse.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/** The tabs of an older view-pager page: each a title and a fragment class made (with its arguments) when first shown. */
public class ViewPageFragmentAdapter extends FragmentPagerAdapter {

	private final Context context;
	private final List<String> titles = new ArrayList<String>();
	private final List<String> tags = new ArrayList<String>();
	private final List<Class<?>> classes = new ArrayList<Class<?>>();
	private final List<Bundle> args = new ArrayList<Bundle>();

	public ViewPageFragmentAdapter(Context context, FragmentManager manager) {
		super(manager);
		this.context = context;
	}

	public void addTab(String title, String tag, Class<?> clss, Bundle arguments) {
		titles.add(title);
		tags.add(tag);
		classes.add(clss);
		args.add(arguments);
		// Tells the pager the count has grown so the new tab appears.
		notifyDataSetChanged();
	}

	@Override
	public Fragment getItem(int position) {
		// Fragment.instantiate needs a public no-argument constructor on the class and throws
		// otherwise.
		return Fragment.instantiate(context, classes.get(position).getName(), args.get(position));
	}

	@Override
	public int getCount() {
		return classes.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return titles.get(position);
	}
}
