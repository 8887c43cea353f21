/*
 * Wraps a WebView with a placeholder view that covers it while a page loads. onPageStarted shows
 * the placeholder and hides the web content. Progress above 70 or onPageFinished swaps them back,
 * and onPageFinished also notifies an attached StudyBottomView. JavaScript is enabled and a
 * JsBridge is exposed as window.jsObj, so HTML loaded through setData can report image taps;
 * setData also hands the bridge the image URLs found in that HTML. Links to the current page's
 * host load in place, and other links are handed to an external activity.
 */
package com.eltadex.nurse.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.ui.webview.AndroidAPI;
import com.eltadex.nurse.ui.webview.JsBridge;
import com.eltadex.nurse.utils.HtmlHelper;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.view.custom.StudyBottomView;

import java.util.List;

public class MyWebView extends RelativeLayout {
    private final ImageView imEmpview;
    private final WebView JsContent;
    /**
     * Optional; set through setBottomView and told to finish after each page load.
     */
    private StudyBottomView xxView;
    private JsBridge jsBridge;

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_webview, this);
        JsContent = (WebView) findViewById(R.id.wb_contentview);
        imEmpview = (ImageView) findViewById(R.id.im_empview);
        final View imContentview = findViewById(R.id.im_contentview);
        // The content is revealed once progress passes 70, before onPageFinished, so a slow tail
        // of loading does not keep the placeholder up.
        JsContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                KLog.log("newProgress", newProgress);
                if (newProgress > 70) {
                    imContentview.setVisibility(GONE);
                    JsContent.setVisibility(View.VISIBLE);
                }

                super.onProgressChanged(view, newProgress);
            }
        });

        WebSettings webSetting = JsContent.getSettings();
        // Compatibility mode lets pages loaded over https fetch some http subresources instead of
        // blocking all of them.
        if (Build.VERSION.SDK_INT > 21) {
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSetting.setBlockNetworkImage(false);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSetting.setJavaScriptEnabled(true);// 如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        JsContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri target = Uri.parse(url);
                String current = view.getUrl();
                if (current != null && target.getHost() != null
                        && target.getHost().equals(Uri.parse(current).getHost())) {
                    view.loadUrl(url);
                    return true;
                }
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, target);
                    // NEW_TASK is needed because the view's context is not guaranteed to be an
                    // Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    view.getContext().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // If no installed app handles the link, it is only logged, and the method
                    // still returns true, so nothing opens.
                    KLog.log("url", "no activity for " + url);
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                KLog.log("url", "onPageStarted");
                imContentview.setVisibility(VISIBLE);
                JsContent.setVisibility(GONE);

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                KLog.log("url", "onPageFinished");
                JsContent.setVisibility(VISIBLE);
                imContentview.setVisibility(GONE);
                if (xxView != null) {
                    xxView.setPictureToFinish();
                }
            }
        });

        jsBridge = new JsBridge(JsContent);
        // Registered under the name "jsObj" to match window.jsObj in the onclick that setData
        // injects.
        JsContent.addJavascriptInterface(jsBridge, "jsObj");
        //控制
        imContentview.setVisibility(View.VISIBLE);
        JsContent.setVisibility(View.GONE);
    }

    /**
     * The second replace also matches the "<img" that the first one produced, so each tag ends up
     * with both attributes. For example, "<img src=a>" becomes "<img onclick=...>" and then "<img
     * width="100%" onclick=... src=a>". data must not be null.
     */
    public void setData(String data) {
        String s = data.replace("<img", "<img onclick=\"window.jsObj.openImage(this.src)\"")
                .replace("<img", "<img width=\"100%\"");
        KLog.log("data", s);
        // The image list comes from the rewritten HTML, so the bridge's list follows the same
        // order as the images the page displays.
        List<String> strings = HtmlHelper.returnImageUrlsFromHtml(s);
        jsBridge.setImages(strings);
        // With a null base URL, relative resource paths in the HTML have no site to resolve
        // against.
        JsContent.loadDataWithBaseURL(null, s, "text/html", "utf-8", null);
    }

    public void setUrl(String url) {
        KLog.log("url", url);
        // The title callback passed to AndroidAPI does nothing, so title reports from the page are
        // dropped.
        AndroidAPI androidAPI = new AndroidAPI(JsContent.getContext(), JsContent, new MyOnClick.title() {
            @Override
            public void OnClick(String name) {
            }
        });
        HtmlHelper.loadUrl(JsContent, url, null, androidAPI);
    }

    public void setData(String url, String TitleName) {

    }

    public void setBottomView(StudyBottomView xxView) {
        this.xxView = xxView;
    }
}
