/*
 * Hosts two recruitment tabs, nurse and senior, in a ViewPager with a StripView tab strip.
 * initViewPager builds the fragment list and the matching title array in the same order, so page 0
 * is the nurse list and page 1 is the senior list.
 */
package com.eltadex.nurse.ui.recruitment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.eltadex.nurse.R;
import com.eltadex.nurse.ui.adapter.FragmentListAdapter;
import com.eltadex.nurse.ui.base.BaseTitleActivity;
import com.eltadex.nurse.view.StripView;

import java.util.ArrayList;
import java.util.List;

/**
 * 招聘主页面
 * 
 *
 */
public class RecruitmentMainActivity extends BaseTitleActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.recruitment_main);
		initTitleBack();
		initViewPager();
	}
	
	private void initViewPager(){
		ViewPager pager = (ViewPager)findViewById(R.id.base_viewpager);
		StripView strip = (StripView)findViewById(R.id.common_strip);
		List<Fragment> objs = new ArrayList<Fragment>();
		objs.add(new NurseRecruitmentFragment()); //护士招聘
		objs.add(new SeniorRecruitmentFragment()); //高端招聘
		// Titles are passed with the pager to strip.setup; keep them matching objs in both order
		// and count.
		String[] names = {"护士招聘", "高端招聘"};
		// With one page kept offscreen on each side and only two pages, both fragments stay alive
		// while switching tabs.
		pager.setOffscreenPageLimit(1);
		FragmentListAdapter adapter = new FragmentListAdapter(objs, getSupportFragmentManager());
		pager.setAdapter(adapter);
		strip.setup(pager, names);
	}
}
