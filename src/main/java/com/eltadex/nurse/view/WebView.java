/*
 * A WebView that configures its settings at construction and attaches its page client, chrome
 * client, long-click handler and download handler. loadUrl remembers the last URL for reloadUrl.
 * When NetworkUtil reports no network, loadUrl blanks the page and posts a no-network message to
 * its WebViewHandler instead of loading. The setters store the progress dialog, pull-refresh
 * container and error callback for those collaborators to use.
 */
package com.eltadex.nurse.view;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.webkit.WebSettings;

import com.eltadex.nurse.utils.NetType;
import com.eltadex.nurse.utils.NetworkUtil;

public class WebView extends com.eltadex.nurse.widget.WebView {

	private String url = null;
	Handler handler = new WebViewHandler(this);
	PullRefreshWebView pullRefreshWebView;
	long lastTime;
	private boolean showProcessDialog;
	ProgressDialog progressDialog = null;
	ErrorCallback errorCallback;

	public WebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.init(context);
	}

	private void init(Context context) {
		this.initSettings(context, true);
	}

	@SuppressLint("NewApi")
	private void initSettings(Context context, boolean isCache) {
		WebSettings settings = getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setJavaScriptCanOpenWindowsAutomatically(true);
		settings.setBuiltInZoomControls(false);
		settings.setLoadWithOverviewMode(true);
		// Overview mode is on while the wide viewport is off, so the page lays out at the device
		// width rather than a desktop width.
		settings.setUseWideViewPort(false);
		settings.setBlockNetworkImage(false);
		settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
		// LOAD_DEFAULT uses cached responses when they are valid and otherwise goes to the
		// network.
		settings.setCacheMode(WebSettings.LOAD_DEFAULT);
		this.setWebViewClient(new PageWebViewClient(this, context));
		this.setWebChromeClient(new WebChromeClientImpl(this));
		this.setOnLongClickListener(new LongClickListenerImpl(this));
		// setLayerType exists only from Honeycomb on, so older devices skip this call.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			// 关闭硬件加速，使用软件渲染
			this.setLayerType(android.view.View.LAYER_TYPE_SOFTWARE, null);
		}

		this.setDownloadListener(new DownloadListenerImpl(this, context));
	}

	public void reloadUrl() {
		// If the remembered URL is null, loadUrl returns at once and nothing reloads.
		this.loadUrl(this.url);
	}

	@Override
	public void loadUrl(String url) {
		// The URL is stored before the null check, so loadUrl(null) also clears what reloadUrl
		// will use.
		this.url = url;
		if (url == null) {
			return;
		}
		if (NetType.TYPE_NONE.equals(NetworkUtil.getNetType())) {
			// The current DOM is emptied through JavaScript so the old page doesn't stay on screen
			// while offline.
			super.loadUrl("javascript:document.body.innerHTML=\"\"");
			// The message has what = 1 and carries a text message as obj. How it is shown is up to
			// WebViewHandler.
			handler.sendMessage(handler.obtainMessage(1, "未联网"));
		} else {
			super.loadUrl(url);
		}

	}

	public void setProgressDialog(ProgressDialog progressDialog) {
		this.progressDialog = progressDialog;
	}

	public void setPullRefreshWebView(PullRefreshWebView pullRefreshWebView) {
		this.pullRefreshWebView = pullRefreshWebView;
	}

	public void setShowProcessDialog(boolean showProcessDialog) {
		this.showProcessDialog = showProcessDialog;
	}

	@Override
	public void setVisibility(int visibility) {
		// Each time the view becomes visible it stops loading and blanks the page. A caller must
		// therefore load after setVisibility(VISIBLE), or the new content is wiped.
		if (visibility == VISIBLE) {
			this.stopLoading();
			this.clearView();
			super.loadUrl("javascript:document.body.innerHTML=\"\"");
		}
		super.setVisibility(visibility);
	}

	public void setonReceiveErrorCallBack(ErrorCallback errorCallback) {
		this.errorCallback = errorCallback;
	}
}
