package com.eltadex.nurse.os.api;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.asynchttp.NurseHttpClient;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

/**
 * The client of the older XML API (OSChinaApi): every call goes to the API address with its "method"
 * among the parameters, with the app's user agent; the reply comes to the handler on the calling thread.
 */
public class ApiHttpClient {

	private static AsyncHttpClient client;

	private static synchronized AsyncHttpClient client() {
		if (client == null) {
			client = new AsyncHttpClient();
			client.setUserAgent(ApiClientHelper.getUserAgent(AppContext.getInstance()));
			client.setTimeout(15000);
		}
		return client;
	}

	public static void get(RequestParams params, AsyncHttpResponseHandler handler) {
		client().get(NurseHttpClient.SERVER_BASE_URL, params, handler);
	}

	public static void post(RequestParams params, AsyncHttpResponseHandler handler) {
		client().post(NurseHttpClient.SERVER_BASE_URL, params, handler);
	}

	/** A GET of a whole address (e.g. an H5 page to cache). */
	public static void get(String url, AsyncHttpResponseHandler handler) {
		client().get(url, handler);
	}
}
