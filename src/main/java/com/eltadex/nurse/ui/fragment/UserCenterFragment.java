/*
 * Shows the name passed in the "his_name" argument, centred at 20 sp, as the whole page.
 */
package com.eltadex.nurse.ui.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltadex.nurse.ui.base.BaseFragment;

/** A user's page (arguments "his_id", "his_name"): the user's name. */
public class UserCenterFragment extends BaseFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		TextView name = new TextView(getActivity());
		name.setGravity(Gravity.CENTER);
		name.setTextSize(20);
		Bundle args = getArguments();
		// Without arguments, or without the key, the text is empty rather than null.
		name.setText(args == null ? "" : args.getString("his_name", ""));
		return name;
	}
}
