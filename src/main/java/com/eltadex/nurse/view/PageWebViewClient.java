package com.eltadex.nurse.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebViewClient;

/**
 * The older web view's page client: links open in the view, its progress dialog shows while a page loads,
 * the pull-to-refresh stops when it is done, and a load error goes to the view's ErrorCallback.
 */
class PageWebViewClient extends WebViewClient {

	private final WebView webView;

	PageWebViewClient(WebView webView, Context context) {
		this.webView = webView;
	}

	@Override
	public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
		webView.loadUrl(url);
		return true;
	}

	@Override
	public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		if (webView.progressDialog != null && !webView.progressDialog.isShowing()) {
			webView.progressDialog.show();
		}
	}

	@Override
	public void onPageFinished(android.webkit.WebView view, String url) {
		super.onPageFinished(view, url);
		if (webView.progressDialog != null && webView.progressDialog.isShowing()) {
			webView.progressDialog.dismiss();
		}
		if (webView.pullRefreshWebView != null) {
			webView.pullRefreshWebView.onRefreshComplete();
		}
	}

	@Override
	public void onReceivedError(android.webkit.WebView view, int errorCode, String description, String failingUrl) {
		super.onReceivedError(view, errorCode, description, failingUrl);
		if (webView.errorCallback != null) {
			webView.errorCallback.onReceiveError(description);
		}
	}
}
