/*
 * Shows one message thread with a single conversation partner, sends replies to it, and sets up
 * the hosting activity's good and best buttons. A page request from sendRequestData comes back as
 * bytes to executeParserTask. ParserTask parses them off the main thread through parseList, which
 * stores the whole thread in tList and its id in msgid and caches it. Back on the main thread the
 * list, header and buttons are filled from that data. fillUI, initTop and onClickSendButton all
 * read tList, so a network load or cache read must come first. While a reply is in flight its text
 * sits in the shared preference "ocean_message_detail_msg", so it can be put back if sending
 * fails.
 */
package com.eltadex.nurse.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.eltadex.nurse.task.OceanBestTask;
import com.eltadex.nurse.task.OceanGoodTask;
import com.eltadex.nurse.task.SaveCacheTask;
import com.eltadex.nurse.ui.OceanActivity;
import com.eltadex.nurse.ui.dialog.CommonDialog;
import com.eltadex.nurse.ui.dialog.DialogHelper;
import com.eltadex.nurse.utils.HTMLUtil;
import com.eltadex.nurse.utils.LogUtils;
import com.eltadex.nurse.utils.NurseUtil;
import com.eltadex.nurse.utils.SharedPrefUtil;
import com.eltadex.nurse.utils.TDevice;
import com.eltadex.nurse.utils.UIHelper;
import com.eltadex.nurse.utils.XmlUtils;
import com.eltadex.nurse.widget.AvatarView;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.kymjs.kjframe.utils.StringUtils;

public class OceanMessageDetailFragment extends MessageDetailFragment {

	/**
	 * Sent as the message type when publishing a reply and by the good and best tasks.
	 */
	public static final int MSG_TYPE = 2;
	/**
	 * getCacheKeyPrefix joins this with the class name and mFid, so each conversation partner gets
	 * its own cache entry.
	 */
	private static final String CACHE_KEY_PREFIX = "teacher_message_detail_list";
	public static final String BUNDLE_KEY_TEACHER_ENTITY = "BUNDLE_KEY_TEACHER_ENTITY";
	/**
	 * Kept so that a newer parse can cancel the one still running; see cancelParserTask.
	 */
	ParserTask mParserTask;
	private OceanActivity act;
	/**
	 * The most recently parsed thread, set by parseList or readList; it supplies the header user,
	 * the bottle id for replies and the ids used by the good and best buttons.
	 */
	private TCommentList tList;
	/**
	 * Inflated in initView and added to the list; fillUI looks up the user views inside it.
	 */
	private View header;

	/**
	 * On success it clears the saved draft and appends the returned comment. On a rejected result,
	 * a parse exception or a network failure it puts the saved draft back into the edit box.
	 */
	private final AsyncHttpResponseHandler mPublicHandler = new AsyncHttpResponseHandler() {

		@Override
		public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
			hideWaitDialog();

			try {
				// If the result or the comment is missing, the calls below throw, and the catch
				// handles that like a failure.
				ResultBean resb = XmlUtils.toBean(ResultBean.class, new ByteArrayInputStream(responseBody));
				Result res = resb.getResult();
				if (res.OK()) {

					// The draft is cleared only here, so onResume will not refill the box with
					// text the server has already accepted.
					SharedPrefUtil.saveStringConfign(getActivity(), "ocean_message_detail_msg", null);
					AppContext.showToastShort(R.string.tip_message_public_success);
					// msgid now comes from the new comment, so later polls and page requests use
					// the thread id the server returned.
					msgid = resb.getComment().getMsg_id();
					mAdapter.addItem(resb.getComment());
					mErrorLayout.setErrorType(4);
					mAdapter.setState(6);
					mListView.setSelection(mAdapter.getDataSize() - 1);
				} else {
					String msg = SharedPrefUtil.readStringConfig(getActivity(), "ocean_message_detail_msg");
					EditText mEt = emojiFragment.getEditText();
					mEt.setText(msg);
					AppContext.showToastShort(res.getErrorMessage());
				}
			} catch (Exception e) {
				LogUtils.error(e.getMessage(), e);
				String msg = SharedPrefUtil.readStringConfig(getActivity(), "ocean_message_detail_msg");
				EditText mEt = emojiFragment.getEditText();
				mEt.setText(msg);
				// Delegates to onFailure for the failure toast; onFailure also restores the draft.
				onFailure(statusCode, headers, responseBody, e);
			}
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
			hideWaitDialog();
			AppContext.showToastShort(R.string.tip_message_public_faile);
			String msg = SharedPrefUtil.readStringConfig(getActivity(), "ocean_message_detail_msg");
			EditText mEt = emojiFragment.getEditText();
			mEt.setText(msg);
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getArguments();
		act = (OceanActivity) getActivity();
		act.setActionBarTitle(title);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		NurseUtil.showStatusBar(getActivity());
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	protected String getCacheKeyPrefix() {
		// Example: mFid 15 gives "teacher_message_detail_list_" + class name + "_15".
		return CACHE_KEY_PREFIX + "_" + getClass().getName() + "_" + mFid;
	}

	@Override
	protected void requestPollMessage() {
		// Passes the id of the newest comment shown, or 0 when the adapter is empty.
		int curId = mAdapter.getDataSize() == 0 ? 0 : mAdapter.getData().get(mAdapter.getDataSize() - 1).getId();
		OSChinaApi.pollMessage(AppContext.getInstance().getLoginUid(), msgid, curId, 2,
				mPollHandler);
	}

	@Override
	public void initView(View view) {
		header = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_ocean_message_detail_header, null, false);

		// The header takes list position 0, which is why onItemLongClick subtracts 1 from the
		// position.
		mListView.addHeaderView(header);
		super.initView(view);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Puts back a draft left by a send that has not succeeded; an empty or missing value
		// leaves the box as it is.
		String msg = SharedPrefUtil.readStringConfig(getActivity(), "ocean_message_detail_msg");
		if (!StringUtils.isEmpty(msg)) {
			EditText mEt = emojiFragment.getEditText();
			mEt.setText(msg);
		}

	}

	@Override
	public void sendRequestData() {
		// Asks for page mCurrentPage + 1, so page 1 when mCurrentPage is 0, for this partner and
		// thread id.
		OSChinaApi.getOceanMessageList(2, 1, mFid, msgid, mCurrentPage + 1, mHandler);
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		try {
			final Comment message = mAdapter.getItem(position - 1);
			String[] items = new String[] { getResources().getString(R.string.copy) };
			final CommonDialog dialog = DialogHelper.getPinterestDialogCancelable(getActivity());
			dialog.setItemsWithoutChk(items, new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					dialog.dismiss();
					switch (position) {
					case 0:
						// HTML tags are stripped so that only plain text reaches the clipboard.
						TDevice.copyTextToBoard(HTMLUtil.delHTMLTag(message.getContent()));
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
		// The long press is always consumed, including when the dialog setup threw.
		return true;
	}

	private void fillUI() {
		TMUser user = tList.getUser();
		// With no user in the thread, the header is left as it was.
		if (user != null) {
			AvatarView avatar = (AvatarView) header.findViewById(R.id.iv_avatar);
			TextView tv_name = (TextView) header.findViewById(R.id.tv_name);
			TextView tv_site = (TextView) header.findViewById(R.id.tv_site);
			TextView tv_sign = (TextView) header.findViewById(R.id.tv_sign);
			TextView tv_help = (TextView) header.findViewById(R.id.help_count);
			TextView tv_nice = (TextView) header.findViewById(R.id.nice_count);
			TextView tv_good_teacher = (TextView) header.findViewById(R.id.good_teacher_count);
			LinearLayout oceanMsgDetailUserinfoExt = (LinearLayout) header.findViewById(R.id.ocean_msg_detail_userinfo_ext);

			avatar.setAvatarUrl(user.getPortrait());
			tv_name.setText(user.getRealname());
			tv_site.setText(user.getFrom());
			// Gender 1 gets the man icon; any other value, 0 included, gets the women icon.
			// setBounds is needed because setCompoundDrawables does not size the drawable itself.
			if (user.getGender() == 1) {
				Drawable drawable = getResources().getDrawable(R.drawable.man_icon);
				drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
				tv_name.setCompoundDrawables(drawable, null, null, null);
			} else {
				Drawable drawable = getResources().getDrawable(R.drawable.women_icon);
				drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
				tv_name.setCompoundDrawables(drawable, null, null, null);
			}
			if (StringUtils.isEmpty(user.getSignature())) {
				tv_sign.setVisibility(View.GONE);
			} else {
				tv_sign.setText(user.getSignature());
				tv_sign.setVisibility(View.VISIBLE);
			}
			final int userId = AppContext.getInstance().getLoginUid();
			// The help, praise and best counters are shown only when the logged-in user is the
			// thread's sponsor.
			if (user.getSponsor() == userId) {
				oceanMsgDetailUserinfoExt.setVisibility(View.VISIBLE);
				tv_help.setText(String.valueOf(user.getHelp_count()));
				tv_nice.setText(String.valueOf(user.getPraise_count()));
				tv_good_teacher.setText(String.valueOf(user.getBest_count()));
			} else {
				oceanMsgDetailUserinfoExt.setVisibility(View.GONE);
			}

		}
	}

	@Override
	public void onClickSendButton(Editable str) {
		if (!AppContext.getInstance().isLogin()) {
			UIHelper.showLoginActivity(getActivity());
		} else if (StringUtils.isEmpty(str)) {
			AppContext.showToastShort(R.string.tip_content_empty);
		} else {
			showWaitDialog("提交中...");
			// Read from tList, so a thread must already have loaded before a reply can be sent.
			int bottleId = tList.getBottleId();
			// keep the text so it can be restored if publishing fails
			SharedPrefUtil.saveStringConfign(getActivity(), "ocean_message_detail_msg", str.toString());
			OSChinaApi.publicTeacherMessage(AppContext.getInstance().getLoginUid(), mFid, str.toString(), MSG_TYPE, bottleId,
					mPublicHandler);
		}
	}

	@Override
	protected CommentList parseList(InputStream is) throws Exception {
		// The full TCommentList is kept for the header and buttons, and msgid is updated; only the
		// comment-list part is handed back to the generic loader.
		tList = XmlUtils.toBean(TCommentList.class, is);
		msgid = tList.getMsgid();
		return parseCommentList(tList);
	}

	/**
	 * Copies the comment list, id, msgid and result; the user, bottle and best-user ids stay only
	 * in tList.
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
		// ParserTask caches the TCommentList itself, so this cast matches what was stored, and
		// msgid is restored just as after a network parse.
		tList = (TCommentList) seri;
		msgid = tList.getMsgid();
		return parseCommentList(tList);
	}

	@Override
	protected void executeOnLoadDataSuccess(List<Comment> data) {
		mErrorLayout.setErrorType(4);
		if (data == null) {
			data = new ArrayList<Comment>(1);
		}
		if (mAdapter != null) {
			fillUI();
			// Page 0 replaces the list. Later pages hold older messages and are inserted at the
			// top. Going from the last item to the first while inserting at index 0 keeps their
			// order: [a,b,c] inserts c, then b, then a, giving [a,b,c, existing...].
			if (mCurrentPage == 0) {
				mAdapter.clear();
				mAdapter.addData(data);
			} else {
				ArrayList<Comment> infos = mAdapter.getData();
				for (int i = data.size() - 1; i >= 0; i--) {
					infos.add(0, data.get(i));
				}
			}
			// A page with fewer than getPageSize() items marks the last page; for example, 7 items
			// with a page size of 20 stops further loading.
			if (data.size() == 0 && mState == 1) {
				mErrorLayout.setErrorType(3);
			} else if (data.size() < getPageSize()) {
				isLastPage = true;
			}
			mAdapter.setState(6);
			mAdapter.notifyDataSetChanged();
			// The first page scrolls to the newest message at the bottom. An older page selects
			// its last inserted item at index size-1, which keeps the view at the join; an empty
			// page selects 0.
			if (mCurrentPage == 0) {
				mListView.setSelection(mAdapter.getDataSize() - 1);
			} else {
				mListView.setSelection(data.size() > 0 ? data.size() - 1 : 0);
			}

		}
	}

	@Override
	protected void executeParserTask(byte[] data) {
		// Cancelling first means only the most recent response gets parsed and delivered.
		cancelParserTask();
		mParserTask = new ParserTask(data);
		mParserTask.execute();
	}

	@Override
	protected void cancelParserTask() {
		if (mParserTask != null) {
			// A cancelled AsyncTask runs onCancelled instead of onPostExecute, so a stale parse
			// never updates the UI.
			mParserTask.cancel(true);
			mParserTask = null;
		}
	}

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
				// Runs on a background thread; parseList sets tList and msgid as side effects.
				ListEntity<Comment> data = parseList(new ByteArrayInputStream(reponseData));
				// The cache holds tList rather than the trimmed CommentList, so readList can cast
				// it back and the header data survives.
				new SaveCacheTask(getActivity(), tList, getCacheKey()).execute();
				list = data.getList();

				// When there is no comment list, the same bytes are parsed again as a ResultBean
				// so the server's result reaches mResult.
				if (list == null) {
					ResultBean resultBean = XmlUtils.toBean(ResultBean.class, reponseData);
					if (resultBean != null) {
						mResult = resultBean.getResult();
					}
				}

			} catch (Exception e) {
				e.printStackTrace();
				// Any parse failure switches onPostExecute over to the cached copy under the same
				// key.
				parserError = true;
			}
			return null;
		}

		@Override
		protected void onPostExecute(String str) {
			super.onPostExecute(str);
			if (parserError) {
				readCacheData(getCacheKey());
			} else {
				executeOnLoadDataSuccess(list);
				executeOnLoadFinish();
				// Needs tList to be set; initTop returns early when it carries no user.
				initTop();
			}
		}

	}

	private void initTop() {
		if (tList.getUser() == null) {
			return;
		}
		final int userId = AppContext.getInstance().getLoginUid();
		// The good button is hidden unless the logged-in user is the thread's sponsor.
		if (userId != tList.getUser().getSponsor()) {
			act.getGoodIv().setVisibility(View.GONE);
		} else {
			// An is_like of 0 gives the gray, unselected look; any other value gives the selected
			// look.
			if (tList.getUser().getIs_like() == 0) {
				act.getGoodIv().setVisibility(View.VISIBLE);
				act.getGoodIv().setTextColor(getResources().getColor(R.color.text_gray_color));
				act.getGoodIv().setBackgroundResource(R.drawable.zhuce_no);
			} else if (tList.getUser().getIs_like() == 1) {
				act.getGoodIv().setVisibility(View.VISIBLE);
				act.getGoodIv().setBackgroundResource(R.drawable.zhuce);
				act.getGoodIv().setTextColor(getResources().getColor(R.color.system_color));
			} else {
				act.getGoodIv().setVisibility(View.VISIBLE);
				act.getGoodIv().setBackgroundResource(R.drawable.zhuce);
				act.getGoodIv().setTextColor(getResources().getColor(R.color.system_color));
			}

			// The listener reads tList only when clicked, so it uses the most recently loaded
			// thread; it passes the button itself to OceanGoodTask.
			act.getGoodIv().setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					int msgId = tList.getMsgid();
					int hisId = tList.getUser().getUid();
					new OceanGoodTask(OceanMessageDetailFragment.this, userId, msgId, MSG_TYPE, hisId, act.getGoodIv()).execute();
				}
			});

			if (userId != tList.getUser().getSponsor()) {
				act.getBestIv().setVisibility(View.GONE);
			} else {
				// A best-user id of 0 gives the unselected look; one equal to getCureUserId()
				// gives the selected look; any other value hides the button.
				if (tList.getBestUserId() == 0) {
					act.getBestIv().setVisibility(View.VISIBLE);
					act.getBestIv().setTextColor(getResources().getColor(R.color.text_gray_color));
					act.getBestIv().setBackgroundResource(R.drawable.zhuce_no);
				} else if (tList.getBestUserId() == tList.getCureUserId()) {
					act.getBestIv().setVisibility(View.VISIBLE);
					act.getBestIv().setBackgroundResource(R.drawable.zhuce);
					act.getBestIv().setTextColor(getResources().getColor(R.color.system_color));
				} else {
					act.getBestIv().setVisibility(View.GONE);
				}
				// The click listener is attached even when the button has just been hidden, and it
				// reads tList at click time.
				act.getBestIv().setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						int msgId = tList.getMsgid();
						int hisId = tList.getUser().getUid();
						new OceanBestTask(OceanMessageDetailFragment.this, userId, msgId, MSG_TYPE, hisId, act.getBestIv()).execute();
					}
				});

			}

		}
	}
}
