package com.eltadex.nurse.ui.viewpagerfragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltadex.nurse.ui.base.BaseFragment;

/** A news column of the older news pages (its name is the title). Nothing in this build says what it lists, so it shows that it has nothing to show. */
public class NewsViewPagerFragment extends BaseFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		TextView text = new TextView(getActivity());
		text.setGravity(Gravity.CENTER);
		text.setText("暂无内容");
		return text;
	}
}
