package com.eltadex.nurse.asynchttp;

/**
 * The app's HTTP client: loopj's asynchronous client (its DefaultHttpClient underneath, which
 * NurseHttpClient fits with its interceptors), taking the app's RequestParams and handlers.
 */
public class AsyncHttpClient extends com.loopj.android.http.AsyncHttpClient {

	public AsyncHttpClient() {
		super();
	}
}
