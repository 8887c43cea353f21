/*
 * Shows HTML in a WebView for one URL, taking it either from a data cache keyed by the MD5 of that
 * URL or from the network. onPreExecute puts the caller's empty view into its loading state.
 * doInBackground either returns cached text or starts an asynchronous GET, and onPostExecute
 * renders any text it gets back. Responses go to one of two handlers: httpHandler renders the page
 * and stores it, while httpSaveOnlyHandler only rewrites the cache entry behind a page already
 * shown from a flagged entry.
 */
package com.eltadex.nurse.task;

import android.view.View;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.R;
import com.eltadex.nurse.cache.CacheManager;
import com.eltadex.nurse.os.api.ApiHttpClient;
import com.eltadex.nurse.ui.exam.task.EasyTask;
import com.eltadex.nurse.utils.LogUtils;
import com.eltadex.nurse.utils.MD5Util;
import com.eltadex.nurse.utils.NetType;
import com.eltadex.nurse.utils.NetUtils;
import com.eltadex.nurse.widget.WebView;
import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;
import org.kymjs.kjframe.utils.StringUtils;

public class WebViewTask extends EasyTask<WebView, Void, Void, String> {
	
	private String url;
	
	public WebViewTask(WebView caller, String url) {
		super(caller);
		this.url = url;
	}
	
	@Override
	public void onPreExecute() {
		super.onPreExecute();
		// This runs only when the caller has an empty view and has opted into loading display;
		// otherwise nothing changes before the fetch.
		if (this.caller.getmEmptyView() != null && caller.isUseLoading()) {
			this.caller.getmEmptyView().setVisibility(View.VISIBLE);
			// 2: loading state
			this.caller.getmEmptyView().setErrorType(2);
		}
	}

	@Override
	public String doInBackground(Void... params) {
		// The hash of the URL is the cache key, and both handlers recompute the same key, so their
		// saves overwrite this entry.
		String key = MD5Util.getMD5String(url);
		//不使用缓存，直接请求内容
		if (!this.caller.isUseCache()) {
			// With caching off, the request is started and the method falls through to return
			// null.
			ApiHttpClient.get(url, httpHandler);
		}else {
			//存在缓存并且无网络可以显示缓存内容
			if (CacheManager.isExistDataCache(AppContext.getInstance(), key) && NetType.TYPE_NONE.equals(NetUtils.checkNet())) {
				// When offline, any existing entry is shown, even one that isCacheDataFailure
				// would flag.
				return (String)CacheManager.readObject(AppContext.getInstance(), key);
			}else if(CacheManager.isExistDataCache(AppContext.getInstance(), key) && !CacheManager.isCacheDataFailure(AppContext.getInstance(), key)){
				return (String)CacheManager.readObject(AppContext.getInstance(), key);
			}else if(CacheManager.isExistDataCache(AppContext.getInstance(), key) && CacheManager.isCacheDataFailure(AppContext.getInstance(), key)){
				try {
					return (String)CacheManager.readObject(AppContext.getInstance(), key);
				} finally {
					//请求新数据
					ApiHttpClient.get(url, httpSaveOnlyHandler);
				}
			}else {
				//请求数据
				ApiHttpClient .get(url, httpHandler);
			}
		}
		return null;
	}
	
	@Override
	public void onPostExecute(String data) {
		super.onPostExecute(data);
		// Null or empty text leads to a GET through httpHandler, which renders the page itself on
		// success.
		if (!StringUtils.isEmpty(data)) {
			this.caller.loadDataWithBaseURL("http://api.app.example", data, "text/html", "UTF-8", "");
		}else {
			ApiHttpClient.get(url, httpHandler);
		}
	}
	
	
	private AsyncHttpResponseHandler httpHandler = new AsyncHttpResponseHandler() {
		@Override
		public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
			try {
				String key = MD5Util.getMD5String(url);
				// A null body throws here, and the catch below routes that to onFailure.
				String result = new String(responseBody);
				caller.loadDataWithBaseURL("http://api.app.example", result, "text/html", "UTF-8", "");

				//保存缓存
				new SaveCacheTask(AppContext.getInstance(), result, key).execute();
			} catch (Exception e) {
				// Any exception while rendering or starting the save is reported as a failure,
				// with the original status and headers.
				onFailure(statusCode, headers, responseBody, e);
			}
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
			LogUtils.error(error.getMessage(), error);
			AppContext.showToastShort(R.string.nurse_warn_get_data_failed);
			// The empty view switches to its error state under the same condition that made it
			// show the loading state.
			if (caller.getmEmptyView() != null && caller.isUseLoading()) {
				// 1: network error state
				caller.getmEmptyView().setErrorType(1);
			}
		}
	};
	
	/**
	 * This handler is used only when a flagged cached page was already returned, so success
	 * changes the cache but not what is on screen, and failure still shows the toast.
	 */
	private AsyncHttpResponseHandler httpSaveOnlyHandler = new AsyncHttpResponseHandler() {
		
		@Override
		public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
			try {
				String key = MD5Util.getMD5String(url);
				String result = new String(responseBody);
				//保存缓存
				new SaveCacheTask(AppContext.getInstance(), result, key).execute();
			} catch (Exception e) {
				onFailure(statusCode, headers, responseBody, e);
			}
		}
		
		@Override
		public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
			LogUtils.error(error.getMessage(), error);
			AppContext.showToastShort(R.string.nurse_warn_get_data_failed);
		}
	};
	
}
