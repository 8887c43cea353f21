/*
 * Shows the page whose address ActTo.position reads from this activity's context in the
 * activity_web WebView, using an AndroidAPI bridge whose title callback ignores titles and a
 * PaxWebChromeClient that drives the web_pro progress bar.
 */
package com.eltadex.nurse.ui.webview;

import android.webkit.WebView;
import android.widget.ProgressBar;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.BaseActivity;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.HtmlHelper;

/**
 * 小鹅通直播：JkhhMessageutils 的 nurse://xiaoe? 链接把直播页地址放在 "position" 里，这里在 WebView 里打开它
 */
public class XiaoeSdkActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initView() {
        WebView webView = findViewById(R.id.web_webview);
        AndroidAPI jsBridge = new AndroidAPI(ctx, webView, new MyOnClick.title() {
            @Override
            public void OnClick(String title) {
            }
        });
        HtmlHelper.loadUrl(webView, ActTo.position(ctx), new PaxWebChromeClient(this, (ProgressBar) findViewById(R.id.web_pro)), jsBridge);
    }


}
