package com.eltadex.nurse.asynchttp;

import org.apache.http.Header;

import java.io.UnsupportedEncodingException;

/**
 * The app's response handler: loopj's handler with the older text callbacks the app's code is written
 * against. A reply comes in as onSuccess(status, headers, text, url), which by default goes on to
 * onSuccess(status, text) and onSuccess(text); a failure comes in as onFailure(error, text). All of them
 * run on the thread that made the request (the main thread for the app's calls).
 */
public class AsyncHttpResponseHandler extends com.loopj.android.http.AsyncHttpResponseHandler {

	/** A successful reply as text, with the address it was asked of. */
	public void onSuccess(int statusCode, Header[] headers, String content, String url) {
		onSuccess(statusCode, content);
	}

	public void onSuccess(int statusCode, String content) {
		onSuccess(content);
	}

	public void onSuccess(String content) {
	}

	public void onFailure(Throwable error, String content) {
	}

	/** Reports a failure found while handling a reply: onFailure(error, content) follows. */
	protected void sendFailureMessage(Throwable error, String content) {
		sendFailureMessage(0, null, content == null ? null : content.getBytes(), error);
	}

	@Override
	public final void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		String url = getRequestURI() == null ? null : getRequestURI().toString();
		onSuccess(statusCode, headers, text(responseBody), url);
	}

	@Override
	public final void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		onFailure(error, text(responseBody));
	}

	private String text(byte[] body) {
		if (body == null) {
			return null;
		}
		try {
			return new String(body, getCharset());
		} catch (UnsupportedEncodingException e) {
			return new String(body);
		}
	}
}
