package com.eltadex.nurse.os.api;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

import java.io.ByteArrayInputStream;

/**
 * Handler of an older XML API operation: the reply body comes as a stream to onSuccess; a failed request,
 * or an onSuccess that throws, comes to onFailure with the status and a message. args are what the
 * handler was made with.
 */
public abstract class OperationResponseHandler extends AsyncHttpResponseHandler {

	private final Object[] args;

	public OperationResponseHandler(Object... args) {
		this.args = args;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
		try {
			onSuccess(statusCode, new ByteArrayInputStream(responseBody == null ? new byte[0] : responseBody), args);
		} catch (Exception e) {
			onFailure(statusCode, e.getMessage(), args);
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
		onFailure(statusCode, error == null ? null : error.getMessage(), args);
	}

	public void onSuccess(int code, ByteArrayInputStream is, Object[] args) throws Exception {
	}

	public void onFailure(int code, String errorMessage, Object[] args) {
	}
}
