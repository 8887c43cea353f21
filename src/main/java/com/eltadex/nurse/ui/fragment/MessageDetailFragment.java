/*
 * Shows one message thread as a list driven by BaseListFragment. sendRequestData asks for a page
 * through OSChinaApi.getMessageList, parseList reads the XML reply, and MessageAdapter draws each
 * message. While the page is resumed, a Handler repeats a poll every 30 seconds that asks for
 * messages after the last one listed and appends them. Sending a message triggers the same poll at
 * once. Arguments are read in onCreate, and the emoji input is attached as a child fragment after
 * the base view is made.
 */
package com.eltadex.nurse.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.R;
import com.eltadex.nurse.emoji.EmojiFragment;
import com.eltadex.nurse.emoji.OnSendClickListener;
import com.eltadex.nurse.os.api.remote.OSChinaApi;
import com.eltadex.nurse.os.bean.Comment;
import com.eltadex.nurse.os.bean.CommentList;
import com.eltadex.nurse.os.bean.ListEntity;
import com.eltadex.nurse.ui.base.BaseListFragment;
import com.eltadex.nurse.ui.base.ListBaseAdapter;
import com.eltadex.nurse.utils.StringUtils;
import com.eltadex.nurse.utils.XmlUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

import java.io.InputStream;
import java.io.Serializable;

/**
 * A conversation with a friend (mFid), by message thread (msgid): its messages, newest last, a text input
 * under them (emojiFragment), new messages polled every half minute while the page shows. The teacher and
 * drift-bottle conversations build on it.
 */
public class MessageDetailFragment extends BaseListFragment<Comment> implements OnSendClickListener,
		AdapterView.OnItemLongClickListener {

	public static final String BUNDLE_KEY_FID = "BUNDLE_KEY_FID";
	public static final String BUNDLE_KEY_FNAME = "BUNDLE_KEY_FNAME";
	public static final String BUNDLE_KEY_MSGID = "BUNDLE_KEY_MSGID";
	public static final String BUNDLE_KEY_TITLE = "BUNDLE_KEY_TITLE";

	/**
	 * 30000 ms, that is 30 seconds between polls.
	 */
	private static final long POLL_INTERVAL = 30000;

	protected int mFid;
	protected String mFName;
	protected int msgid;
	protected String title;
	/** Set when a page shorter than a full one came: there is nothing older. */
	protected boolean isLastPage;
	public EmojiFragment emojiFragment;

	/**
	 * A Handler made without a Looper binds to the creating thread's Looper, so poll runs on that
	 * thread.
	 */
	private final Handler pollTimer = new Handler();
	private final Runnable poll = new Runnable() {
		@Override
		public void run() {
			// Once the fragment is detached, the runnable does not queue itself again, so the
			// chain ends.
			if (isAdded()) {
				requestPollMessage();
				// It is queued again right after sending, without waiting for the reply: requests
				// go out every 30 s even if earlier ones are still pending.
				pollTimer.postDelayed(this, POLL_INTERVAL);
			}
		}
	};

	/** New messages of the conversation: added under the others. */
	protected AsyncHttpResponseHandler mPollHandler = new AsyncHttpResponseHandler() {
		@Override
		public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
			// Replies arriving after detach, or with no body, are dropped without touching the
			// list.
			if (!isAdded() || responseBody == null) {
				return;
			}
			try {
				ListEntity<Comment> list = parseList(new java.io.ByteArrayInputStream(responseBody));
				if (list != null && list.getList() != null && !list.getList().isEmpty()) {
					mAdapter.addData(list.getList());
					// Scrolls to the last row so the new messages show; for example, 12 rows gives
					// position 11.
					mListView.setSelection(mListView.getCount() - 1);
				}
			} catch (Exception e) {
				// a reply that can't be read brings nothing new
			}
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		if (args != null) {
			mFid = args.getInt(BUNDLE_KEY_FID);
			mFName = args.getString(BUNDLE_KEY_FNAME);
			msgid = args.getInt(BUNDLE_KEY_MSGID);
			// Falls back to the friend's name when no title argument is present.
			title = args.getString(BUNDLE_KEY_TITLE, mFName);
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_message_detail;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		emojiFragment = new EmojiFragment();
		// The base onCreateView inflates getLayoutId's layout, which must contain
		// R.id.emoji_container for this transaction to find its container.
		getChildFragmentManager().beginTransaction().replace(R.id.emoji_container, emojiFragment).commit();
		return view;
	}

	@Override
	public void initView(View view) {
		super.initView(view);
		mListView.setOnItemLongClickListener(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		// The first poll comes 30 s after resume, not at once.
		pollTimer.postDelayed(poll, POLL_INTERVAL);
	}

	@Override
	public void onPause() {
		// Removed before super.onPause so no poll fires while paused; onResume then queues a
		// single fresh chain instead of stacking a second one.
		pollTimer.removeCallbacks(poll);
		super.onPause();
	}

	@Override
	protected ListBaseAdapter<Comment> getListAdapter() {
		return new MessageAdapter();
	}

	@Override
	protected String getCacheKeyPrefix() {
		// One cache key per friend; for example, mFid 42 gives "message_detail_42".
		return "message_detail_" + mFid;
	}

	@Override
	protected ListEntity<Comment> parseList(InputStream is) throws Exception {
		return XmlUtils.toBean(CommentList.class, is);
	}

	@Override
	protected ListEntity<Comment> readList(Serializable seri) {
		return (CommentList) seri;
	}

	@Override
	public void sendRequestData() {
		// The page sent is one more than mCurrentPage; for example, mCurrentPage 0 asks for page
		// 1.
		OSChinaApi.getMessageList(msgid, mFid, 0, mCurrentPage + 1, mHandler);
	}

	/** Asks for the messages after the newest one shown. */
	protected void requestPollMessage() {
		// Uses the id of the last listed message, or 0 when the list is empty; for example, if the
		// last row's id is 87, only messages after 87 are asked for.
		int lastId = mAdapter.getDataSize() == 0 ? 0 : mAdapter.getData().get(mAdapter.getDataSize() - 1).getId();
		OSChinaApi.pollMessage(AppContext.getInstance().getLoginUid(), msgid, lastId, 0, mPollHandler);
	}

	@Override
	public void onClickSendButton(Editable text) {
		// Empty text is refused with a toast and nothing is sent.
		if (StringUtils.isEmpty(text.toString())) {
			AppContext.showToastShort("请输入内容");
			return;
		}
		OSChinaApi.publicMessage(AppContext.getInstance().getLoginUid(), mFid, text.toString(),
				new AsyncHttpResponseHandler() {
					@Override
					public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
						if (!isAdded()) {
							return;
						}
						// A successful send polls at once, so the new message appears without
						// waiting up to 30 s.
						requestPollMessage();
					}

					@Override
					public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
						AppContext.showToastShort("发送失败");
					}
				});
	}

	@Override
	public void onClickFlagButton() {
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		// Returns false, so the long press is not consumed.
		return false;
	}

	/** The messages: the sender's name, the text and when. */
	class MessageAdapter extends ListBaseAdapter<Comment> {
		@Override
		protected View getRealView(int position, View convertView, ViewGroup parent) {
			// Rows are plain TextViews built here, so convertView is reused only when it is one.
			TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
			Comment c = mDatas.get(position);
			// Converts 12 dp to pixels; for example, density 2.0 gives 24 px at the sides and 12
			// px at the top and bottom.
			int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
			text.setPadding(pad, pad / 2, pad, pad / 2);
			// A null author drops the name prefix. The second line is the publish date as
			// friendly_time formats it.
			text.setText((c.getAuthor() == null ? "" : c.getAuthor() + "：") + c.getContent() + "\n"
					+ StringUtils.friendly_time(c.getPubDate()));
			return text;
		}
	}
}
