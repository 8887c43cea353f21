package com.eltadex.nurse.view;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

/** The older web view's messages on the main thread: 1 = the page can't be shown (text: why). */
class WebViewHandler extends Handler {

	private final WebView webView;

	WebViewHandler(WebView webView) {
		super(Looper.getMainLooper());
		this.webView = webView;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			String text = String.valueOf(msg.obj);
			if (webView.errorCallback != null) {
				webView.errorCallback.onReceiveError(text);
			} else {
				Toast.makeText(webView.getContext(), text, Toast.LENGTH_SHORT).show();
			}
		}
	}
}
