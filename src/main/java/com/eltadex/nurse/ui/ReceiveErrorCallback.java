package com.eltadex.nurse.ui;

import android.view.View;

import com.eltadex.nurse.view.ErrorCallback;

/** The older web page screen's answer to a page that can't be shown: the page hides, the retry panel shows. */
class ReceiveErrorCallback implements ErrorCallback {

	private final AbstractSingleWebViewActivity activity;

	ReceiveErrorCallback(AbstractSingleWebViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceiveError(String description) {
		activity.webView.setVisibility(View.GONE);
		activity.networkErrorLayout.setVisibility(View.VISIBLE);
	}
}
