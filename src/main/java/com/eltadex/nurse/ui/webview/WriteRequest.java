package com.eltadex.nurse.ui.webview;

import android.net.Uri;
import android.webkit.WebResourceRequest;

import java.util.Map;

/**
 * A page's request as WriteWebClient passes it on: the original request, with its real address and the
 * body of an intercepted ajax call (getAjaxData, null for other requests).
 */
public class WriteRequest implements WebResourceRequest {

	private final WebResourceRequest request;
	private final String ajaxData;
	private final Uri url;

	public WriteRequest(WebResourceRequest request, String ajaxData, Uri url) {
		this.request = request;
		this.ajaxData = ajaxData;
		this.url = url;
	}

	public String getAjaxData() {
		return ajaxData;
	}

	@Override
	public Uri getUrl() {
		return url;
	}

	@Override
	public boolean isForMainFrame() {
		return request.isForMainFrame();
	}

	@Override
	public boolean isRedirect() {
		return request.isRedirect();
	}

	@Override
	public boolean hasGesture() {
		return request.hasGesture();
	}

	@Override
	public String getMethod() {
		return request.getMethod();
	}

	@Override
	public Map<String, String> getRequestHeaders() {
		return request.getRequestHeaders();
	}
}
