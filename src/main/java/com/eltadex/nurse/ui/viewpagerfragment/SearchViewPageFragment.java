/*
 * Shows a centred text that is filled only when the title bar's search box submits a query.
 * setSearch can run before or after onCreateView; result is null until the view exists.
 */
package com.eltadex.nurse.ui.viewpagerfragment;

import android.os.Bundle;
import android.support.v7.widget.SearchView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltadex.nurse.ui.base.BaseFragment;

/** The older search page: it takes the title bar's search box (setSearch) and shows what was asked for. */
public class SearchViewPageFragment extends BaseFragment {

	private TextView result;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		result = new TextView(getActivity());
		result.setGravity(Gravity.CENTER);
		return result;
	}

	public void setSearch(SearchView search) {
		search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
			@Override
			public boolean onQueryTextSubmit(String query) {
				// A submit that arrives before the view is created is dropped instead of throwing.
				if (result != null) {
					result.setText("没有找到“" + query + "”的相关内容");
				}
				// Returning true marks the submit as handled, so SearchView does not start its
				// default search action.
				return true;
			}

			@Override
			public boolean onQueryTextChange(String newText) {
				// false leaves typing to SearchView's default handling; nothing is shown until
				// submit.
				return false;
			}
		});
	}
}
