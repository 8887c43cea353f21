package com.eltadex.nurse.ui.recruitment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.ui.base.BaseTitleActivity;

/**
 * 招聘详细页面
 * 
 */
@SuppressLint("SetJavaScriptEnabled")
public class RecruitmentDetailsActivity extends BaseTitleActivity {

	private WebView webView = null;
	private String url = null; // 网页地址
	private Intent intent = null; // 接收传过来的地址
	Dialog loadingDialog = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.recruitment_details);
		initTitleBack();
		intent = getIntent();
		if (intent != null) {
			url = intent.getStringExtra("VisiteUrl");
			if (url == null) {
				url = "http://m.nursing-portal.example";
			} else if (!url.startsWith("http://")) {
				url = "http://m.nursing-portal.example" + url;
			}
		}
		webView = (WebView) findViewById(R.id.nurse_job_detail_webview);
		// 让 webview 启用 javascript 支持
		webView.getSettings().setJavaScriptEnabled(true);
		// webview 支持flash
		webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		webView.setWebViewClient(new RecruitmentWebViewClient(this));
		webView.setDownloadListener(new RecruitmentDownloadListener(this));
		
		webView.loadUrl(url);
		// The dialog is shown first and its content is then replaced with the loading layout;
		// cancelling it goes to LoadingCancelListener.
		loadingDialog = new AlertDialog.Builder(this).show();
		loadingDialog.setContentView(R.layout.dialog_loading);
		loadingDialog
				.setOnCancelListener(new LoadingCancelListener(
						this));
	}
}
