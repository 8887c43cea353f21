/*
 * Shows one message thread, either a teacher thread or a mutual-help thread, chosen by whether
 * BUNDLE_KEY_TEACHER is present in the arguments. sendRequestData asks for a page, and ParserTask
 * parses the XML reply off the UI thread into a TCommentList. That list is kept in tList and
 * supplies msgid and the user shown in the list header; it is also cached, and if parsing fails
 * the cache is read instead. executeOnLoadDataSuccess fills the header and inserts later pages
 * above the comments already shown. Replies and liking the teacher use their own handlers, which
 * update the adapter or the tv_good view.
 */
package com.eltadex.nurse.ui.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.R;
import com.eltadex.nurse.os.api.remote.OSChinaApi;
import com.eltadex.nurse.os.bean.Comment;
import com.eltadex.nurse.os.bean.CommentList;
import com.eltadex.nurse.os.bean.ListEntity;
import com.eltadex.nurse.os.bean.Result;
import com.eltadex.nurse.os.bean.ResultBean;
import com.eltadex.nurse.os.bean.TCommentList;
import com.eltadex.nurse.os.bean.TMUser;
import com.eltadex.nurse.task.SaveCacheTask;
import com.eltadex.nurse.ui.dialog.CommonDialog;
import com.eltadex.nurse.ui.dialog.DialogHelper;
import com.eltadex.nurse.utils.HTMLUtil;
import com.eltadex.nurse.utils.TDevice;
import com.eltadex.nurse.utils.UIHelper;
import com.eltadex.nurse.utils.XmlUtils;
import com.eltadex.nurse.widget.AvatarView;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.kymjs.kjframe.utils.StringUtils;

public class TeacherMessageDetailFragment extends MessageDetailFragment {

	/**
	 * Only the presence of this key is checked in onCreate; its value is ignored.
	 */
	public static final String BUNDLE_KEY_TEACHER = "BUNDLE_KEY_TEACHER";
	public static final String BUNDLE_KEY_TEACHER_ENTITY = "BUNDLE_KEY_TEACHER_ENTITY";
	/**
	 * The last response, parsed or read from cache, set by parseList and readList; fillUI
	 * dereferences it, so it must be set before executeOnLoadDataSuccess runs.
	 */
	private TCommentList tList;
	private static final String CACHE_KEY_PREFIX = "nurse_teacher_message_detail_list";

	/**
	 * Selects the header layout, the type argument sent with each page request, one part of the
	 * cache key and which branch of fillUI runs.
	 */
	private boolean isTeacher = false;
	private View header;
	private TextView tv_good;
	/**
	 * Set when the server reports is_like == 1 or after a successful addGoodTeacher call; while
	 * true, handlerGood sends nothing.
	 */
	private boolean isGoodTeacher = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle args = getArguments();
		if (args != null) {
			if (args.containsKey(BUNDLE_KEY_TEACHER)) {
				isTeacher = true;
			}
		}
	}

	@Override
	protected String getCacheKeyPrefix() {
		// Teacher and help threads with the same fid get separate cache entries, e.g. teacher mode
		// with mFid 42 gives "nurse_teacher_message_detail_list_0_42" and help mode gives
		// "..._1_42".
		return CACHE_KEY_PREFIX + "_" + (isTeacher ? 0 : 1) + "_" + mFid;
	}

	protected void requestPollMessage() {

		// Polls for content after the newest loaded comment, the last adapter item, or from 0 when
		// the adapter is empty.
		int lastContentId = mAdapter.getDataSize() == 0 ? 0
				: mAdapter.getData().get(mAdapter.getDataSize() - 1)
						.getId();
		OSChinaApi.pollMessage(AppContext.getInstance().getLoginUid(), msgid,
				lastContentId, 3, mPollHandler);

	}

	@Override
	public void initView(View view) {

		if (isTeacher) {
			header = LayoutInflater.from(getActivity()).inflate(
					R.layout.fragment_teacher_message_detail_header, null,
					false);
		} else {
			header = LayoutInflater.from(getActivity()).inflate(
					R.layout.fragment_helper_message_detail_header, null,
					false);
		}

		// The header takes list row 0, so adapter indexes are one less than list positions (see
		// onItemLongClick).
		mListView.addHeaderView(header);
		super.initView(view);

	}

	@Override
	public void sendRequestData() {
		// The second argument is 2 for help threads and 1 for teacher threads; pages are sent
		// one-based, so mCurrentPage 0 requests page 1.
		if (!isTeacher) {
			// 互助跟帖
			OSChinaApi.getTeacherMessageList(3, 2, mFid, msgid,
					mCurrentPage + 1, mHandler);
		} else {
			// 导师贴
			OSChinaApi.getTeacherMessageList(3, 1, mFid, msgid,
					mCurrentPage + 1, mHandler);

		}
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {
		try {
			// Subtracts one for the header row; any exception, such as a long press on the header,
			// is swallowed and no dialog appears.
			final Comment message = mAdapter.getItem(position - 1);
			String[] itemStr = { getResources().getString(R.string.copy) };

			final CommonDialog dialog = DialogHelper
					.getPinterestDialogCancelable(getActivity());
			dialog.setItemsWithoutChk(itemStr,
					new AdapterView.OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> parent,
								View view, int position, long id) {
							dialog.dismiss();
							// Only item 0 (copy) acts; HTML tags are removed before the text goes
							// to the clipboard.
							switch (position) {
							case 0:
								// 复制消息内容
								TDevice.copyTextToBoard(HTMLUtil
										.delHTMLTag(message.getContent()));
								break;
							default:
								break;

							}
						}
					});
			dialog.setNegativeButton(R.string.cancle, null);
			dialog.show();
		} catch (Exception e) {
		}

		// Returning true consumes the long press even when no dialog was shown.
		return true;
	}

	/**
	 * Fills the header from tList's user and does nothing when there is no user; the teacher
	 * layout gets the full profile, the help layout only avatar, name and signature.
	 */
	private void fillUI() {

		TMUser user = tList.getUser();

		if (user != null) {
			if (isTeacher) {

				// tv_good is null until setGoodTextView has been called, so the liked style is
				// applied only if the button was supplied first.
				if (tv_good != null && user.getIs_like() == 1) {
					isGoodTeacher = true;
					tv_good.setTextColor(getResources().getColor(
							R.color.system_color));
					tv_good.setBackgroundResource(R.drawable.zhuce);
				}

				final AvatarView avatar = (AvatarView) header
						.findViewById(R.id.iv_avatar);

				final TextView tv_name = (TextView) header
						.findViewById(R.id.tv_name);

				TextView tv_work_age = (TextView) header
						.findViewById(R.id.tv_work_age);

				TextView tv_help_count = (TextView) header
						.findViewById(R.id.tv_help_count);
				TextView tv_good_count = (TextView) header
						.findViewById(R.id.tv_good_count);

				TextView tv_status = (TextView) header
						.findViewById(R.id.tv_status);

				TextView tv_status_1 = (TextView) header
						.findViewById(R.id.tv_status_1);
				TextView tv_status_2 = (TextView) header
						.findViewById(R.id.tv_status_2);
				TextView tv_status_3 = (TextView) header
						.findViewById(R.id.tv_status_3);

				final TextView tv_book = (TextView) header
						.findViewById(R.id.tv_book);
				TextView tv_sign = (TextView) header.findViewById(R.id.tv_sign);
				avatar.setAvatarUrl(user.getPortrait());
				// Avatar and name open the user center only when is_show is 1.
				if (1 == user.getIs_show()) {
					avatar.setUserInfo(user.getUid(), user.getName());
					tv_name.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View arg0) {
							UIHelper.showUserCenter(getActivity(),
									user.getUid(), user.getName());
						}
					});

				}

				tv_name.setText(user.getRealname());
				tv_work_age.setText(user.getExperience() + "年 ");

				// Counts above 10000 are shown in units of 万 with two decimals, e.g. 12345 becomes
				// 1.2345 and then "1.23万"; exactly 10000 or less stays as the plain number.
				String goodCount = user.getPraise_count() + "";
				if (user.getPraise_count() > 10000) {
					float num = user.getPraise_count() / 10000.0f;
					DecimalFormat df = new DecimalFormat("#.00");
					goodCount = df.format(num) + "万";

				}

				tv_good_count.setText(goodCount);

				String helpCount = user.getHelp_count() + "";
				if (user.getHelp_count() > 10000) {
					float num = user.getHelp_count() / 10000.0f;
					DecimalFormat df = new DecimalFormat("#.00");
					helpCount = df.format(num) + "万";

				}
				tv_help_count.setText(helpCount);

				if (StringUtils.isEmpty(user.getSignature())) {
					tv_sign.setVisibility(View.GONE);
				} else {
					tv_sign.setText(user.getSignature());
					tv_sign.setVisibility(View.VISIBLE);
				}

				if (StringUtils.isEmpty(user.getCertificates())) {
					// With no certificates the whole ll_book container is hidden; otherwise only
					// tv_book is made visible and the container keeps its current visibility.
					header.findViewById(R.id.ll_book).setVisibility(View.GONE);
				} else {
					tv_book.setText(user.getCertificates().trim());
					tv_book.setVisibility(View.VISIBLE);
				}

				if (user.getIs_recommend() == 1) {
					tv_status.setVisibility(View.VISIBLE);
				} else {
					tv_status.setVisibility(View.GONE);
				}

				// The three tag views are reset on every fill, so tags from an earlier load don't
				// linger.
				tv_status_1.setVisibility(View.INVISIBLE);
				tv_status_2.setVisibility(View.INVISIBLE);
				tv_status_3.setVisibility(View.INVISIBLE);

				if (!StringUtils.isEmpty(user.getTags())) {
					// Tags are split on the full-width comma; only the first three are shown and
					// any further ones are dropped.
					String[] tags = user.getTags().split("，");
					for (int i = 0; i < tags.length; i++) {
						String tag = tags[i];
						if (i == 0) {
							tv_status_1.setVisibility(View.VISIBLE);
							tv_status_1.setText(tag);
						} else if (i == 1) {
							tv_status_2.setVisibility(View.VISIBLE);
							tv_status_2.setText(tag);
						} else if (i == 2) {
							tv_status_3.setVisibility(View.VISIBLE);
							tv_status_3.setText(tag);
						}
					}
				}

			} else {

				final AvatarView avatar = (AvatarView) header
						.findViewById(R.id.iv_avatar);

				TextView tv_name = (TextView) header.findViewById(R.id.tv_name);
				TextView tv_sign = (TextView) header.findViewById(R.id.tv_sign);
				avatar.setAvatarUrl(user.getPortrait());
				tv_name.setText(user.getRealname());

				if (StringUtils.isEmpty(user.getSignature())) {
					tv_sign.setVisibility(View.GONE);
				} else {
					tv_sign.setText(user.getSignature());
					tv_sign.setVisibility(View.VISIBLE);
				}
			}
		}
	}

	/**
	 * Lets the owner supply the like button so that fillUI and handlerGood can restyle it.
	 */
	public void setGoodTextView(TextView tv_good) {
		this.tv_good = tv_good;
	}

	public void handlerGood() {
		if (!isGoodTeacher) {
			showWaitDialog(R.string.progress_submit);
			// Sends a like for this thread with msgid, the login uid and mFid; on an OK result it
			// sets isGoodTeacher and restyles tv_good.
			OSChinaApi.addGoodTeacher(msgid, AppContext.getInstance()
					.getLoginUid(), 3, mFid, new AsyncHttpResponseHandler() {
				@Override
				public void onSuccess(int statusCode, Header[] headers,
						byte[] responseBody) {
					hideWaitDialog();
					try {
						// 通过对象去解析xml出来的结果
						ResultBean resb = XmlUtils.toBean(ResultBean.class,
								new ByteArrayInputStream(responseBody));
						Result res = resb.getResult();
						if (res.OK()) {
							AppContext.showToastShort(R.string.add_good_success);
							isGoodTeacher = true;

							if (tv_good != null) {
								tv_good.setTextColor(getResources().getColor(
										R.color.system_color));
								tv_good.setBackgroundResource(R.drawable.zhuce);
							}

						} else {
							AppContext.showToastShort(res.getErrorMessage());
						}
					} catch (Exception e) {
						e.printStackTrace();
						// Parse errors go through onFailure, so they show the same failure toast
						// and the wait dialog is hidden again.
						onFailure(statusCode, headers, responseBody, e);
					}
				}

				@Override
				public void onFailure(int statusCode, Header[] headers,
						byte[] responseBody, Throwable error) {
					hideWaitDialog();
					AppContext.showToastShort(R.string.add_good_faile);
				}
			});
		}
	}

	@Override
	public void onClickSendButton(Editable str) {
		// Requires a login and non-empty text before showing the wait dialog, so neither early
		// return leaves a dialog open.
		if (!AppContext.getInstance().isLogin()) {
			UIHelper.showLoginActivity(getActivity());
			return;
		}
		if (StringUtils.isEmpty(str)) {
			AppContext.showToastShort(R.string.tip_content_empty);
			return;
		}

		showWaitDialog("提交中...");
		OSChinaApi.publicTeacherMessage(AppContext.getInstance().getLoginUid(),
				mFid, str.toString(), 3, 0, mPublicHandler);
	}

	/**
	 * On an OK result, takes msgid from the returned comment so later polls and page requests use
	 * that thread, appends the comment and scrolls to the last row.
	 */
	private final AsyncHttpResponseHandler mPublicHandler = new AsyncHttpResponseHandler() {
		@Override
		public void onSuccess(int statusCode, Header[] headers,
				byte[] responseBody) {
			hideWaitDialog();
			try {
				// 通过对象去解析xml出来的结果
				ResultBean resb = XmlUtils.toBean(ResultBean.class,
						new ByteArrayInputStream(responseBody));
				Result res = resb.getResult();
				if (res.OK()) {
					AppContext.showToastShort(R.string.tip_message_public_success);
					msgid = resb.getComment().getMsg_id();
					mAdapter.addItem(resb.getComment());
					mErrorLayout.setErrorType(4);
					mAdapter.setState(6);
					mListView.setSelection(mAdapter.getDataSize() - 1);
				} else
					AppContext.showToastShort(res.getErrorMessage());
			} catch (Exception e) {
				e.printStackTrace();
				onFailure(statusCode, headers, responseBody, e);
			}
		}

		@Override
		public void onFailure(int statusCode, Header[] headers,
				byte[] responseBody, Throwable error) {
			hideWaitDialog();
			AppContext.showToastShort(R.string.tip_message_public_faile);
		}
	};

	@Override
	protected CommentList parseList(InputStream is) throws Exception {

		// Runs on the ParserTask background thread and also stores tList and msgid as side
		// effects.
		tList = XmlUtils.toBean(TCommentList.class, is);
		msgid = tList.getMsgid();
		return parseCommentList(tList);

	}

	/**
	 * Copies only the fields the base list needs; the header user stays in tList.
	 */
	private CommentList parseCommentList(TCommentList list) {
		CommentList result = new CommentList();
		result.setCommentlist(list.getCommentlist());
		result.setId(list.getId());
		result.setMsgid(list.getMsgid());
		result.setResult(list.getResult());
		return result;
	}

	@Override
	protected CommentList readList(Serializable seri) {
		// The cache path restores tList and msgid too, so fillUI works on cached data.
		tList = (TCommentList) seri;
		msgid = tList.getMsgid();
		return parseCommentList(tList);
	}

	@Override
	protected void executeOnLoadDataSuccess(List<Comment> data) {
		// Null data is treated as an empty page.
		mErrorLayout.setErrorType(4);
		if (data == null) {
			data = new ArrayList<Comment>(1);
		}
		if (mAdapter != null) {

			fillUI();
			// Page 0 replaces the list; later pages go in front of it in their own order, e.g.
			// data [a, b] inserts b and then a at index 0, giving [a, b, old...].
			if (mCurrentPage == 0) {
				mAdapter.clear();
				mAdapter.addData(data);
			} else {
				ArrayList<Comment> infos = mAdapter.getData();
				for (int i = data.size() - 1; i >= 0; i--) {
					infos.add(0, data.get(i));
				}
			}
			// An empty result while mState is 1 sets error type 3; a page shorter than getPageSize
			// marks the last page.
			if (data.size() == 0 && mState == 1) {
				mErrorLayout.setErrorType(3);
			} else if (data.size() < getPageSize()) {
				isLastPage = true;
			}

			mAdapter.setState(6);
			mAdapter.notifyDataSetChanged();

			// After page 0 the newest comment (last row) is selected; after later pages the
			// selection is data.size() - 1, the last of the newly inserted items.
			if (mCurrentPage == 0) {
				mListView.setSelection(mAdapter.getDataSize() - 1);
			} else {
				mListView.setSelection(data.size() > 0 ? data.size() - 1 : 0);
			}
		}

	}
	
	/**
	 * At most one parse runs at a time; executeParserTask cancels the previous task before
	 * starting a new one.
	 */
	TeacherMessageDetailFragment.ParserTask mParserTask;

	@Override
	protected void executeParserTask(byte[] data) {
		cancelParserTask();
		mParserTask = new TeacherMessageDetailFragment.ParserTask(data);
		mParserTask.execute();
	}

	@Override
	protected void cancelParserTask() {
		if (mParserTask != null) {
			mParserTask.cancel(true);
			mParserTask = null;
		}
	}

	/**
	 * Parses off the UI thread; onPostExecute then either shows the result or falls back to the
	 * cache.
	 */
	class ParserTask extends AsyncTask<Void, Void, String> {

		private final byte[] reponseData;
		private boolean parserError;
		private List<Comment> list;

		public ParserTask(byte[] data) {
			this.reponseData = data;
		}

		@Override
		protected String doInBackground(Void... params) {
			try {
				ListEntity<Comment> data = parseList(new ByteArrayInputStream(
						reponseData));
				// The cache stores the whole TCommentList, including the header user, so readList
				// can restore it.
				new SaveCacheTask(getActivity(), tList, getCacheKey())
						.execute();
				list = data.getList();
				// When no comment list was parsed, the same bytes are read again as a ResultBean
				// so that its result lands in mResult.
				if (list == null) {
					ResultBean resultBean = XmlUtils.toBean(ResultBean.class,
							reponseData);
					if (resultBean != null) {
						mResult = resultBean.getResult();
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				parserError = true;
			}
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			if (parserError) {
				// On a parse error the cached copy under the same key is shown instead.
				readCacheData(getCacheKey());
			} else {
				executeOnLoadDataSuccess(list);
				executeOnLoadFinish();
			}
		}
	}

	
}
