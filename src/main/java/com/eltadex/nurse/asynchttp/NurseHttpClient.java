/*
 * Wraps one AsyncHttpClient, built lazily with the request and response interceptors attached,
 * behind static get and post helpers. Each helper picks the plain or secure base address from
 * isSecure, logs the outgoing parameters, and passes the address, parameters and handler to the
 * client with the application context. Every static helper and getInstance are synchronized on the
 * class, so only one of them runs at a time.
 */
package com.eltadex.nurse.asynchttp;

import android.util.Log;

import com.eltadex.nurse.AppContext;

import org.apache.http.HttpEntity;
import org.apache.http.impl.client.DefaultHttpClient;

public class NurseHttpClient {
	private AsyncHttpClient mHttpClient;
	private static NurseHttpClient mInstance;
	
	public static final String TAG = "NurseHttpClient";
	public static final String SERVER_BASE_URL = "http://api2.nurse.example/app/index.html?";
	public static final String SECURE_SERVER_BASE_URL = "https://mobileapi.secure.example/api/mobileapi?";
	
	private NurseHttpClient() {
		mHttpClient = new AsyncHttpClient();
		
		// The cast requires getHttpClient to return a DefaultHttpClient, the type that takes
		// interceptors here; the interceptors then apply to every request this client sends.
		DefaultHttpClient defaultHttpClient = (DefaultHttpClient)mHttpClient.getHttpClient();
		defaultHttpClient.addRequestInterceptor(new BaseHttpRequestInterceptor());
		defaultHttpClient.addResponseInterceptor(new BaseHttpResponseInterceptor());
	}
	
	public static synchronized NurseHttpClient getInstance() {
		// Lazy creation is guarded by the synchronized method, so only one instance is ever built.
		if (mInstance == null) {
			mInstance = new NurseHttpClient();	
		}
		return mInstance;
	}
	public static synchronized void post(boolean isSecure,RequestParams params, NurseAsyncHttpResponseHandler responseHandler, String command) {
		NurseHttpClient.getInstance().mHttpClient.post(AppContext.getInstance(), getAbsoluteUrl(isSecure,params,command), params, responseHandler);
	}

	public static synchronized void post(boolean isSecure,RequestParams params, NurseAsyncHttpResponseHandler responseHandler) {
		NurseHttpClient.getInstance().mHttpClient.post(AppContext.getInstance(), getAbsoluteUrl(isSecure,params), params, responseHandler);
	}
	public static synchronized void post(boolean isSecure,HttpEntity entity,String contentType, NurseAsyncHttpResponseHandler responseHandler) {
		NurseHttpClient.getInstance().mHttpClient.post(AppContext.getInstance(), getAbsoluteUrl(isSecure,entity), entity ,contentType, responseHandler);
	}
	
	public static synchronized void get(boolean isSecure,String url,RequestParams params,NurseAsyncHttpResponseHandler responseHandler){
		// The given url is used as is; no base address is added.
		NurseHttpClient.getInstance().mHttpClient.get(AppContext.getInstance(), url, params, responseHandler);
	}
	public static synchronized void get(boolean isSecure,RequestParams params,NurseAsyncHttpResponseHandler responseHandler){
		NurseHttpClient.getInstance().mHttpClient.get(AppContext.getInstance(), getAbsoluteUrl(isSecure,params), params, responseHandler);
	}
	private static String getAbsoluteUrl(boolean isSecure,RequestParams params) {
		return getAbsoluteUrl(isSecure, params, null);
	}
	
	private static String getAbsoluteUrl(boolean isSecure,RequestParams params, String command) {

		String absPathUrl =(isSecure? SECURE_SERVER_BASE_URL:SERVER_BASE_URL);

		// 仅用于日志输出，返回的地址不带参数
		String httpSendMsg = absPathUrl + params.toString();
		int logcatSize = 4056;
		// Slices are cut at 4055, 8111 and so on, as in the handler's body log, so long parameter
		// lists land in separate log lines.
		int j = httpSendMsg.length() / logcatSize;
		for (int i = 0; i <= j; i++) {
			Log.i(TAG, httpSendMsg
					.substring(i==0?0:i * logcatSize - 1, i==j? httpSendMsg.length() : (i + 1)
							* logcatSize - 1) + " ");
		}
		
		return absPathUrl;
	}
	private static String getAbsoluteUrl(boolean isSecure,HttpEntity params) {

		// Same as the RequestParams version, but logs the entity's toString rather than its body,
		// plus the chosen base address at debug level.
		String absPathUrl =(isSecure? SECURE_SERVER_BASE_URL:SERVER_BASE_URL);

		// 仅用于日志输出，返回的地址不带参数
		String httpSendMsg = absPathUrl + params.toString();
		int logcatSize = 4056;
		int j = httpSendMsg.length() / logcatSize;
		for (int i = 0; i <= j; i++) {
			Log.i(TAG, httpSendMsg
					.substring(i==0?0:i * logcatSize - 1, i==j? httpSendMsg.length() : (i + 1)
							* logcatSize - 1) + " ");
		}
		Log.d(TAG, "absPathUrl:" +absPathUrl);
		return absPathUrl;
	}
}
