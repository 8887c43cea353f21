package com.eltadex.nurse.ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltadex.nurse.ui.base.BaseFragment;

/** The older "my information" page. Nothing in this build says what it lists, so it shows that it has nothing to show. */
public class MyInformationFragment extends BaseFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		TextView text = new TextView(getActivity());
		text.setGravity(Gravity.CENTER);
		text.setText("暂无内容");
		return text;
	}
}
