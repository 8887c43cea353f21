/*
 * Lists the logged-in user's teacher-message threads page by page. It parses each XML reply into a
 * TMessageList and caches it under one fixed key. Tapping a row opens the thread detail and clears
 * that row's new-reply badge. Each successful load also sends a clearNotice request whose outcome
 * is ignored.
 */
package com.eltadex.nurse.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.R;
import com.eltadex.nurse.os.api.remote.OSChinaApi;
import com.eltadex.nurse.os.bean.TMessage;
import com.eltadex.nurse.os.bean.TMessageList;
import com.eltadex.nurse.ui.adapter.TeacherMessageAdapter;
import com.eltadex.nurse.ui.base.BaseListFragment;
import com.eltadex.nurse.utils.UIHelper;
import com.eltadex.nurse.utils.XmlUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.InputStream;
import java.io.Serializable;
import java.util.List;

import org.apache.http.Header;

public class TeacherMessageFragment extends BaseListFragment<TMessage> {

	protected static final String TAG = TeacherMessageFragment.class
			.getSimpleName();
	/** fragment标题 */
	public final static String TITLE = "TeacherMessageFragment_title";

	/**
	 * The key has no user or type part, so all use of this list shares one cache entry.
	 */
	private static final String CACHE_KEY_PREFIX = "nurse_teacher_message_list";

	@Override
	public void initView(View view) {
		super.initView(view);

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	protected TeacherMessageAdapter getListAdapter() {
		return new TeacherMessageAdapter(true);
	}

	@Override
	protected String getCacheKeyPrefix() {
		return CACHE_KEY_PREFIX;
	}

	@Override
	protected TMessageList parseList(InputStream is) throws Exception {
		TMessageList list = XmlUtils.toBean(TMessageList.class, is);
		return list;
	}

	@Override
	protected TMessageList readList(Serializable seri) {
		return (TMessageList) seri;
	}

	@Override
	public void sendRequestData() {

		// The uid is stored as a string and parsed here; a non-numeric value throws
		// NumberFormatException. Pages are sent one-based as mCurrentPage + 1.
		OSChinaApi.getTMessageList(Integer.parseInt(AppContext.getInstance()
				.getUserInfo().mUid), 2, mCurrentPage + 1, mHandler);

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// set the readitem
		TMessage item = mAdapter.getItem(position);
		if (item != null) {
			UIHelper.showTeacherMessageDetail(getActivity(),
					item.getFriendid(), item.getFriendname(), item.getId(),
					false, item);
			// The reply count on the item is zeroed and the badge view is hidden, so the row looks
			// read without a reload.
			item.setNew_reply_count(0);
		}
		TextView textView = (TextView) view.findViewById(R.id.tv_msg_count);
		if (textView != null) {
			if (textView.getVisibility() == View.VISIBLE) {
				textView.setVisibility(View.GONE);
			}

		}


	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_teacher_message;
	}

	@Override
	protected void executeOnLoadDataSuccess(List<TMessage> data) {
		
		// Sent before the base class shows the data; both callbacks are empty, so a failure has no
		// visible effect.
		OSChinaApi.clearNotice(Integer.parseInt(AppContext.getInstance().getUserInfo().mUid), 8, new AsyncHttpResponseHandler() {

			@Override
			public void onSuccess(int statusCode, Header[] headers,
					byte[] responseBody) {
				
			}

			@Override
			public void onFailure(int statusCode, Header[] headers,
					byte[] responseBody, Throwable error) {
				
			}
		});
		
		super.executeOnLoadDataSuccess(data);

		
	}
}
