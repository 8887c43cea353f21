package com.eltadex.nurse.view;

import android.webkit.WebChromeClient;

/** The older web view's chrome client: the progress dialog shows how far the page has loaded. */
class WebChromeClientImpl extends WebChromeClient {

	private final WebView webView;

	WebChromeClientImpl(WebView webView) {
		this.webView = webView;
	}

	@Override
	public void onProgressChanged(android.webkit.WebView view, int newProgress) {
		super.onProgressChanged(view, newProgress);
		if (webView.progressDialog != null && webView.progressDialog.isShowing()) {
			webView.progressDialog.setMessage("加载中… " + newProgress + "%");
		}
	}
}
