/*
 * Shows a recruitment detail page in a WebView with JavaScript enabled, keeping link navigation
 * inside the WebView. The URL comes from the "VisiteUrl" extra and is completed against the site's
 * base address when it has no http or https scheme. A loading dialog stays on screen until the
 * first page finishes or fails; cancelling it closes the activity. Downloads are handed to another
 * app through an ACTION_VIEW intent.
 */
package com.eltadex.nurse.ui.information;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.R;
import com.eltadex.nurse.ui.base.BaseTitleActivity;

/**
 * Silences the lint warning about setJavaScriptEnabled(true) used below.
 */
@SuppressLint("SetJavaScriptEnabled")
public class RecruitmentDetailsActivity extends BaseTitleActivity {

    private WebView mWebView = null;
    private String mVisitedUrl = null;
    private Intent mIntent = null;
    private Dialog mProcessingDialog = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recruitment_details);
        initTitleBack();

        mIntent = this.getIntent();
        if (mIntent != null) {
            mVisitedUrl = mIntent.getStringExtra("VisiteUrl");
            // A missing extra falls back to the site's base address.
            if (mVisitedUrl == null) {
                mVisitedUrl = "http://m.nurse.example";
            } else if (!mVisitedUrl.startsWith("http://") && !mVisitedUrl.startsWith("https://")) {
                String urlTemp = mVisitedUrl;
                // Plain string concatenation, so "/job/1.html" becomes base plus "/job/1.html"; a
                // path without a leading slash is appended with no separator.
                mVisitedUrl = "http://m.nurse.example" + urlTemp;
            }
        }

        mWebView = (WebView) findViewById(R.id.nurse_job_detail_webview);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        mWebView.setWebViewClient(new MyWebViewClient());
        mWebView.setDownloadListener(new MyWebViewDownLoadListener());
        mWebView.loadUrl(mVisitedUrl);

        // show() runs before setContentView so the dialog already has its window when its content
        // is replaced by the loading layout.
        mProcessingDialog = new AlertDialog.Builder(this).show();
        mProcessingDialog.setContentView(R.layout.dialog_loading);
        mProcessingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                // Cancelling the loading dialog, for example with Back, leaves the page entirely.
                RecruitmentDetailsActivity.this.finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps the dialog window from outliving the activity when it closes
        // mid-load.
        if (mProcessingDialog != null) {
            mProcessingDialog.dismiss();
            mProcessingDialog = null;
        }
        super.onDestroy();
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true after loading the URL here keeps every link inside this WebView
            // instead of opening another app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(android.webkit.WebView view, String url) {
            // onPageFinished can run more than once; nulling the field means only the first call
            // dismisses the dialog.
            if (mProcessingDialog != null) {
                mProcessingDialog.dismiss();
                mProcessingDialog = null;
            }
        }

        @Override
        public void onReceivedError(android.webkit.WebView view, int errorCode, String description, String failingUrl) {
            // On an error the dialog is closed the same way and a short toast is shown.
            if (mProcessingDialog != null) {
                mProcessingDialog.dismiss();
                mProcessingDialog = null;
            }
            AppContext.showToastShort("加载出错");
        }
    }

    private class MyWebViewDownLoadListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            // The download URL is given to whichever app handles ACTION_VIEW for it; the WebView
            // itself saves nothing.
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

}
