package com.eltadex.nurse.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebViewClient;

import com.eltadex.nurse.task.WebViewTask;
import com.eltadex.nurse.ui.empty.EmptyLayout;

/**
 * The older pages' web view. With the cache on, a page's HTML is fetched (and kept) by WebViewTask and
 * shown from there, so it also shows offline; otherwise it loads as usual. While loading it can show its
 * empty layout's loading state (useLoading), and it stops its pull-to-refresh when the page is done.
 * loadUrl() loads the last address again.
 */
public class WebView extends android.webkit.WebView {

	private boolean useLoading = true;
	private boolean useCache;
	private String url;
	private SwipeRefreshLayout mSwipeRefreshLayout;
	private EmptyLayout mEmptyView;

	public WebView(Context context) {
		this(context, null);
	}

	public WebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(android.webkit.WebView view, String address, Bitmap favicon) {
				super.onPageStarted(view, address, favicon);
				if (mEmptyView != null && useLoading) {
					mEmptyView.setErrorType(EmptyLayout.NETWORK_LOADING);
				}
			}

			@Override
			public void onPageFinished(android.webkit.WebView view, String address) {
				super.onPageFinished(view, address);
				if (mEmptyView != null) {
					mEmptyView.setErrorType(EmptyLayout.HIDE_LAYOUT);
				}
				if (mSwipeRefreshLayout != null) {
					mSwipeRefreshLayout.setRefreshing(false);
				}
			}
		});
	}

	@Override
	public void loadUrl(String address) {
		url = address;
		if (useCache) {
			new WebViewTask(this, address).execute();
		} else {
			super.loadUrl(address);
		}
	}

	/** Loads the last address again. */
	public void loadUrl() {
		if (url != null) {
			loadUrl(url);
		}
	}

	public boolean isUseLoading() {
		return useLoading;
	}

	public void setUseLoading(boolean useLoading) {
		this.useLoading = useLoading;
	}

	public boolean isUseCache() {
		return useCache;
	}

	public void setUseCache(boolean useCache) {
		this.useCache = useCache;
	}

	public void setmSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
		mSwipeRefreshLayout = swipeRefreshLayout;
	}

	public EmptyLayout getmEmptyView() {
		return mEmptyView;
	}

	public void setmEmptyView(EmptyLayout emptyView) {
		mEmptyView = emptyView;
		if (emptyView != null && !useLoading) {
			emptyView.setVisibility(View.GONE);
		}
	}
}
