/*
 * Shows a password-recovery web page inside this screen. onCreate sets the layout, adds the back
 * title and injects views, then init turns on JavaScript and plugins in a WebView and loads a
 * fixed page. A nested client keeps every followed link inside that same WebView and shows a short
 * error toast when a load fails.
 */
package com.eltadex.nurse.ui.menu.login;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.eltadex.nurse.R;
import com.eltadex.nurse.ui.base.BaseTitleActivity;
import com.lidroid.xutils.ViewUtils;

/**
 * 忘记密码
 */
public class ForgetPswdActivity extends BaseTitleActivity {
    
    private WebView mWebView;

    /**
     * Must run after setContentView in onCreate, because findViewById needs the inflated layout to
     * find the WebView.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        mWebView = (WebView) findViewById(R.id.forget_pswd_web);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        mWebView.setWebViewClient(new MyWebViewClient(this));
        mWebView.loadUrl("http://exam.example/phone/forgetpwd.html");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu_right_forget_password);
        initTitleBack();
        ViewUtils.inject(this);
        init();
    }
    
    /**
     * Declared static, so it reaches the activity only through its explicit field, which it uses
     * for the toast context.
     */
    private static class MyWebViewClient extends WebViewClient {

        private final ForgetPswdActivity activity;

        MyWebViewClient(ForgetPswdActivity activity) {
            this.activity = activity;
        }

        /**
         * Loads each requested URL in the same view and returns true to mark the navigation as
         * handled.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        /**
         * This is the four-argument error callback, and it shows the same toast whatever the error
         * code is.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            Toast.makeText(activity.getBaseContext(), "加载出错", Toast.LENGTH_SHORT).show();
        }

    }
}
