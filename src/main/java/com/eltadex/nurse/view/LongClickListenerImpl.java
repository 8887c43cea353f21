package com.eltadex.nurse.view;

import android.view.View;

/** A long press on the older web view is taken (no text selection or copy menu on the app's pages). */
class LongClickListenerImpl implements View.OnLongClickListener {

	private final WebView webView;

	LongClickListenerImpl(WebView webView) {
		this.webView = webView;
	}

	@Override
	public boolean onLongClick(View v) {
		return true;
	}
}
