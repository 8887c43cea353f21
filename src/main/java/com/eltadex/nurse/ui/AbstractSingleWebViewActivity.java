/*
 * Shows one web page in a WebView, with the page URL and title read from the launching intent and
 * the current member id added to the URL as a query parameter before loading. onCreate fixes the
 * setup order: the subclass sets the layout, the extras are read, the subclass binds its views,
 * the shared WebView gets its progress dialog, a JavaScript bridge named "nurse" and an error
 * callback, and then the click listeners are attached. The page loads on every onResume and again
 * when retry is pressed, and the back area finishes the activity.
 */
package com.eltadex.nurse.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.eltadex.nurse.NurseApplication;
import com.eltadex.nurse.models.UserInfo;
import com.eltadex.nurse.utils.JavaScript;
import com.eltadex.nurse.utils.StringUtils;
import com.eltadex.nurse.view.WebView;

public abstract class AbstractSingleWebViewActivity extends FragmentActivity implements View.OnClickListener {

	protected ProgressDialog progressDialog;
	protected WebView webView;
	protected LinearLayout titleBackLayout;
	protected RelativeLayout networkErrorLayout;
	protected Button retryButton;
	protected String url;
	protected String title;

	protected abstract void setContentLayout();

	/**
	 * Configures the webView field rather than the argument, so initViews must have assigned that
	 * field before this runs.
	 */
	protected void setupWebView(WebView view) {
		webView.setProgressDialog(progressDialog);
		webView.addJavascriptInterface(JavaScript.newInstance(this, webView), "nurse");
		webView.setonReceiveErrorCallBack(new ReceiveErrorCallback(this));
	}

	/**
	 * 实现了在用setContentView设置了contetntLayout之后的一些初始化操作：
	 * <ol>
	 * <li>获取子Activity中的一些View对象</li>
	 * <li>设置一些View的属性（如标题等）</li>
	 * </ol>
	 */
	protected abstract void initViews();

	protected void initListeners() {
		retryButton.setOnClickListener(this);
		titleBackLayout.setOnClickListener(this);
	}

	protected void readIntentExtras() {
		url = getIntent().getStringExtra("url");
		title = getIntent().getStringExtra("title");
	}

	/**
	 * Hides the error panel if it is shown, then loads the URL with the member id appended when a
	 * user is logged in.
	 */
	protected void loadPageWithMember() {
		if (networkErrorLayout.isShown()) {
			networkErrorLayout.setVisibility(View.GONE);
		}

		if (StringUtils.isNotBlank(url)) {
			webView.setVisibility(View.VISIBLE);
		}

		String pageUrl = url;
		UserInfo userInfo = NurseApplication.getInstance().getUserInfo();
		if (userInfo != null) {
			if (pageUrl.indexOf("?") < 0) {
				pageUrl += "?member_id=" + userInfo.mMemberId;
			} else {
				pageUrl += "&member_id=" + userInfo.mMemberId;
			}
		}
		webView.loadUrl(pageUrl);
	}

	@Override
	public void onClick(View view) {
		int viewId = view.getId();
		// The clicked view is matched by id, because this one listener serves both the back area
		// and the retry button.
		if (viewId == titleBackLayout.getId()) {
			finish();
		} else if (viewId == retryButton.getId()) {
			loadPageWithMember();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout is set first so that the findViewById calls in initViews can find their
		// views.
		setContentLayout();
		super.onCreate(savedInstanceState);
		readIntentExtras();
		initViews();
		setupWebView(webView);
		initListeners();
	}

	@Override
	protected void onResume() {
		super.onResume();

		loadPageWithMember();
	}
}
