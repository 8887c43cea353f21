/*
 * Turns a web view download into an ACTION_VIEW intent for the URL, so another installed app
 * handles the file.
 */
package com.eltadex.nurse.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;
import android.widget.Toast;

/** A download link in the older web view opens in the phone's browser, which downloads it. */
class DownloadListenerImpl implements DownloadListener {

	private final WebView webView;
	private final Context context;

	DownloadListenerImpl(WebView webView, Context context) {
		this.webView = webView;
		this.context = context;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
			long contentLength) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		// Needed because the context may not be an Activity, and starting an activity from a
		// non-Activity context requires a new task.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			// Shown when no installed app accepts the URL.
			Toast.makeText(context, "没有可以下载的应用", Toast.LENGTH_SHORT).show();
		}
	}
}
