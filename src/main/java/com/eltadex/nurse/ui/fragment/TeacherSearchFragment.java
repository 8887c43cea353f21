/*
 * Lets the user pick search tags in a grid. Preselected tag ids arrive as a comma-separated string
 * in the activity intent, and matching tags in the shared HappyFragment.tags list are marked
 * checked. The button toggles all tags on or off. handlerSearch joins the checked ids into a
 * comma-separated string, returns it as the activity result and finishes.
 */
package com.eltadex.nurse.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltadex.nurse.R;
import com.eltadex.nurse.os.bean.Tag;
import com.eltadex.nurse.ui.adapter.TagAdapter;
import com.eltadex.nurse.ui.base.BaseFragment;
import com.eltadex.nurse.utils.StringUtils;

import java.util.List;

public class TeacherSearchFragment extends BaseFragment {

	private List<Tag> tags;

	TagAdapter mAdapter;
	protected static final String SREACH_TAGS = "tags";
	private String searchTags;
	@BindView(R.id.gv_label)
	protected GridView mGvLabel;
	@BindView(R.id.btn_choose)
	protected Button mBtnChoose;

	public static final int REQUEST_CODE = 10000;
	private boolean isAllChoose = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Arguments are read from the activity intent's "BUNDLE_KEY_ARGS" bundle, not from the
		// fragment's own arguments.
		Bundle args = getActivity().getIntent().getBundleExtra(
				"BUNDLE_KEY_ARGS");
		if (args != null) {
			if (args.containsKey(SREACH_TAGS)) {
				searchTags = args.get(SREACH_TAGS).toString();
			}
		}

	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			@Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_search_teacher,
				container, false);
		ButterKnife.bind(this, view);
		initView(view);
		initData();
		return view;
	}

	@Override
	public void initView(View view) {
		mBtnChoose.setOnClickListener(this);
	}

	@Override
	public void initData() {
		// The list is shared with HappyFragment, so checked flags set here persist in that list.
		tags = HappyFragment.tags;
		if (tags != null) {
			if (!TextUtils.isEmpty(searchTags)) {
				// Commas on both ends stop partial matches, e.g. "3,12" becomes ",3,12,", and tag
				// 1 looks for ",1," and doesn't match while tag 12 does.
				String tmp = "," + searchTags + ",";
				for (Tag tag : tags) {
					if (tmp.indexOf("," + tag.getId() + ",") != -1) {
						tag.setChecked(true);
					}
				}
			}
			mAdapter = new TagAdapter(getActivity(), tags);
			mGvLabel.setAdapter(mAdapter);
		}
	}

	@Override
	public void onClick(View v) {
		final int id = v.getId();
		switch (id) {
		case R.id.btn_choose:
			if (tags != null) {
				// Starts false, so the first press checks every tag; tapping single tags doesn't
				// change this flag.
				isAllChoose = !isAllChoose;
				mBtnChoose.setText(isAllChoose ? "全部取消选择" : "全部选择");
				for (Tag tag : tags) {
					tag.setChecked(isAllChoose);
				}
				mAdapter.notifyDataSetChanged();
			}
			break;

		default:
			break;
		}
	}

	public void handlerSearch() {
		String searchItem = "";
		if (tags != null) {
			for (Tag tag : tags) {
				if (tag.isChecked()) {
					// Tags 3 and 12 checked give "3,12," before the trim with ','; with none
					// checked the string stays empty.
					searchItem += tag.getId() + ",";
				}
			}
		}
		searchItem = StringUtils.trim(searchItem, ',');

		Intent mIntent = new Intent();
		mIntent.putExtra(SREACH_TAGS, searchItem);
		// REQUEST_CODE is passed as the result code, and the ids go in the extra under
		// SREACH_TAGS.
		getActivity().setResult(REQUEST_CODE, mIntent);
		getActivity().finish();

	}
}
