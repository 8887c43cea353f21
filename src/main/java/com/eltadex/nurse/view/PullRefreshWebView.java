/*
 * Places the app's WebView inside the pull-to-refresh library's container. Pulling down reloads
 * the page. The inner view keeps a link back to this container so it can end the refresh
 * animation.
 */
package com.eltadex.nurse.view;

import android.content.Context;
import android.util.AttributeSet;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/** The older web view under a pull-to-refresh: pulling down loads the page again. */
public class PullRefreshWebView extends PullToRefreshBase<WebView> {

	public PullRefreshWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Gives the inner view this container, so its page client can call onRefreshComplete once
		// the page finishes.
		mRefreshableView.setPullRefreshWebView(this);
		setOnRefreshListener(new OnRefreshListener2<WebView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<WebView> refreshView) {
				mRefreshableView.reloadUrl();
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<WebView> refreshView) {
				// A pull up only ends the refresh animation at once.
				onRefreshComplete();
			}
		});
	}

	@Override
	protected WebView createRefreshableView(Context context, AttributeSet attrs) {
		// The layout attributes stay with the outer container; the inner WebView is built with
		// null attributes.
		return new WebView(context, null);
	}
}
