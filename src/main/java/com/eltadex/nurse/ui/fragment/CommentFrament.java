/*
 * Lets a signed-in user post a comment on an item. The emoji input is hosted as a child fragment,
 * and its send callback checks sign-in and the text, then posts through OSChinaApi and reads the
 * XML reply. A wait dialog covers the request and is hidden on both success and failure; a
 * successful post clears the input.
 */
package com.eltadex.nurse.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.emoji.EmojiFragment;
import com.eltadex.nurse.emoji.OnSendClickListener;
import com.eltadex.nurse.os.api.remote.OSChinaApi;
import com.eltadex.nurse.os.bean.ResultBean;
import com.eltadex.nurse.ui.base.BaseFragment;
import com.eltadex.nurse.utils.StringUtils;
import com.eltadex.nurse.utils.UIHelper;
import com.eltadex.nurse.utils.XmlUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

import java.io.ByteArrayInputStream;

/**
 * Commenting on an item (arguments "BUNDLE_KEY_ID", "BUNDLE_KEY_CATALOG"): a text input whose send posts
 * the comment (signed in only).
 */
public class CommentFrament extends BaseFragment implements OnSendClickListener {

	private int id;
	private int catalog;
	private EmojiFragment input;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Bundle args = getArguments();
		// Without arguments, id and catalog stay 0.
		if (args != null) {
			id = args.getInt("BUNDLE_KEY_ID");
			catalog = args.getInt("BUNDLE_KEY_CATALOG");
		}
		android.widget.FrameLayout root = new android.widget.FrameLayout(getActivity());
		// The child transaction needs a container id to target; generateViewId gives one that does
		// not clash with the layout's ids.
		root.setId(View.generateViewId());
		input = new EmojiFragment();
		getChildFragmentManager().beginTransaction().replace(root.getId(), input).commit();
		return root;
	}

	@Override
	public void onClickSendButton(Editable text) {
		// When not signed in, it opens the sign-in screen and sends nothing.
		if (!AppContext.getInstance().isLogin()) {
			UIHelper.showLoginActivity(getActivity());
			return;
		}
		// Empty text is refused with a toast before any wait dialog appears.
		if (StringUtils.isEmpty(text.toString())) {
			AppContext.showToastShort("请输入评论内容");
			return;
		}
		showWaitDialog("提交中...");
		OSChinaApi.publicComment(catalog, id, String.valueOf(AppContext.getInstance().getLoginUid()), text.toString(), 0,
				new AsyncHttpResponseHandler() {
					@Override
					public void onSuccess(int statusCode, Header[] headers, byte[] body) {
						hideWaitDialog();
						ResultBean result = XmlUtils.toBean(ResultBean.class, new ByteArrayInputStream(body));
						// Success needs a parsed reply whose result reports OK. If the reply or
						// its result is missing, a generic failure toast shows; otherwise the
						// server's error message is shown.
						if (result != null && result.getResult() != null && result.getResult().OK()) {
							AppContext.showToastShort("评论成功");
							input.clean();
						} else {
							AppContext.showToastShort(result == null || result.getResult() == null ? "评论失败"
									: result.getResult().getErrorMessage());
						}
					}

					@Override
					public void onFailure(int statusCode, Header[] headers, byte[] body, Throwable error) {
						hideWaitDialog();
						// Network or HTTP failure: the dialog is hidden and the input keeps its
						// text.
						AppContext.showToastShort("评论失败");
					}
				});
	}

	@Override
	public void onClickFlagButton() {
	}
}
