package com.eltadex.nurse.ui.information;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.ButterKnife;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.R;
import com.eltadex.nurse.ui.base.BaseTitleActivity;

/**
 * 资讯详情
 * 
 */
public class InformationDetailsActivity extends BaseTitleActivity
{

	private WebView mWebView = null;
	private String mVisitedUrl = null;
	private Intent mIntent = null;
	/**
	 * Nulled once it is dismissed, so later page callbacks and onDestroy skip it.
	 */
	private Dialog mProcessingDialog = null;// "加载中..."的dialog

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.information_details);
		ButterKnife.bind(this);
		initTitleBack();
		init();

		// 加载中...界面
        mProcessingDialog = new AlertDialog.Builder(InformationDetailsActivity.this).show();
        mProcessingDialog.setContentView(R.layout.dialog_loading);
        // Backing out of the loading dialog closes the whole activity rather than leaving a blank
        // page.
        mProcessingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

			@Override
			public void onCancel(DialogInterface dialog)
			{
				finish();
			}
		});
	}

	@Override
	protected void onDestroy()
	{
		// Dismissing here keeps the dialog's window from staying attached after the activity is
		// destroyed.
		if (mProcessingDialog != null) {
			mProcessingDialog.dismiss();
			mProcessingDialog = null;
		}
		super.onDestroy();
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void init() {
		mIntent = this.getIntent();
		
		if (mIntent != null) {
			
			initTitleTitle(mIntent.getStringExtra("Title"));
			
			if (mIntent != null) {
				mVisitedUrl = mIntent.getStringExtra("VisiteUrl");
				
				if(mVisitedUrl==null){
					mVisitedUrl = "http://m.news-portal.example";
				}else if (!mVisitedUrl.startsWith("http://") && !mVisitedUrl.startsWith("https://")) {
					String urlTemp = mVisitedUrl;
					mVisitedUrl= "http://m.news-portal.example"+urlTemp;
				}
			}
			
	        mWebView = (WebView) findViewById(R.id.information_web);

			// 设置WebView支持JavaScript和插件
	        WebSettings webSetting = mWebView.getSettings();
	        webSetting.setJavaScriptEnabled(true);  
	        webSetting.setPluginState(WebSettings.PluginState.ON);
			
			mWebView.setWebViewClient(new MyWebViewClient());
			mWebView.loadUrl(mVisitedUrl);
		}
	}

	/**
	 * 设置处理WebView打开url事件
	 */
	private class MyWebViewClient extends WebViewClient
	{
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url)
		{
			// 在WebView中载入自己的网页，不打开自己的浏览器
			view.loadUrl(url);

			// Returning true after loading the url keeps every followed link inside this WebView.
			return true;
		}

		@Override
		public void onPageFinished(WebView view, String url)
		{
			//网页加载完成
			if (mProcessingDialog != null) {
				mProcessingDialog.dismiss();
				mProcessingDialog = null;
			}
		}

		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) 
		{
			if (mProcessingDialog != null) {
				mProcessingDialog.dismiss();
				mProcessingDialog = null;
			}
			
			// A load error closes the dialog and shows a toast, but the activity stays open.
			AppContext.showToastShort("加载出错");
		}
	}
}
