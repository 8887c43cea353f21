/*
 * Helpers for showing HTML: they wrap fragments into full pages or Spanned text, rewrite or
 * extract img tags, and set up a WebView. loadUrl sets the WebView's settings and registers a Java
 * object for page scripts. It also installs a WebViewClient that picks the user agent again on
 * each http(s) navigation, so the user's id and token are carried in the agent only for pages
 * whose host matches the app's base URL, as isOwnServer decides. addImgClickEvent works on the
 * page as it stands and calls back into an object registered under the given name. The zoom
 * methods hide WebView zoom controls by reflection and ignore any failure.
 */
package com.eltadex.nurse.utils;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ZoomButtonsController;

import com.eltadex.nurse.application.URLConstant;
import com.eltadex.nurse.ui.webview.AndroidAPI;
import com.eltadex.nurse.ui.webview.PaxWebChromeClient;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HtmlHelper {
    /**
     * 给图片添加点击事件
     *
     * @param webView 要添加点击事件的webview
     * @param name    js中调用的java对象名
     */
    public static void addImgClickEvent(WebView webView, String name) {
        // js方法体
        String setImageClickListner =
                "(function(){"
                        + "var imgs=document.getElementsByTagName(\"img\");"
                        + "for(var i=0;i<imgs.length;i++){"
                        + "imgs[i].pos = i;"
                        + "imgs[i].onclick=function(){"
                        + "window.webview"
                        + ".openImage(this.src,this.pos);"
                        + "}}" + "})()";
        // Each "webview" in the script is replaced by name, so a click calls
        // window.<name>.openImage(src, index). name must match the name under which a Java object
        // with openImage was registered. Only img elements present when the script runs get a
        // handler.
        String js = "javascript:" + setImageClickListner.replace("webview", name);
        webView.loadUrl(js);
    }

    public static List<String> returnImageUrlsFromHtml(String html) {
        List<String> imageSrcList = new ArrayList<String>();
        // Group 1 is the optional quote and group 2 is the src value. The value stops at a quote,
        // a line break or >, and ends on one of the listed image extensions or on any word
        // boundary.
        String IMGURL_REG = "<img\\b[^>]*\\bsrc\\b\\s*=\\s*('|\")?([^'\"\n\r\f>]+(\\.jpg|\\.bmp|\\.eps|\\.gif|\\.mif|\\.miff|\\.png|\\.tif|\\.tiff|\\.svg|\\.wmf|\\.jpe|\\.jpeg|\\.dib|\\.ico|\\.tga|\\.cut|\\.pic|\\b)\\b)[^>]*>";
        Pattern p = Pattern.compile(IMGURL_REG, Pattern.CASE_INSENSITIVE);
        Matcher m = p.matcher(html);
        while (m.find()) {
            // Example: <img src=a.png alt=x> gives group 2 "a.png alt=x", which is cut to "a.png";
            // <img src="b.jpg"> keeps "b.jpg" as it is.
            String quote = m.group(1);
            // 没有引号时src后面可能跟着其它属性，取第一个空白前的部分
            String src = (quote == null || quote.trim().length() == 0) ? m.group(2).split("\\s+")[0] : m.group(2);
            imageSrcList.add(src);
        }
        // Returns null, not an empty list, when no image is found, so callers must check for null.
        return imageSrcList.size() == 0 ? null : imageSrcList;
    }

    /**
     * 修改图片宽度为手机宽度
     */
    public static String modifyImg(String content) {
        ZzTool.containsAll("", "");
        KLog.log("content", content);
        // In each piece from ZzTool.substringList, every > is replaced by the width attributes
        // plus >, and then every copy of that piece in content is swapped for the result. For
        // example, a piece <img src="a.png"> would become <img src="a.png" width="100%"
        // max-width="100%" height="auto">.
        List<String> strings = ZzTool.substringList(content, "<img", ">");
        for (int i = 0; i < strings.size(); i++) {
            String s = strings.get(i);
            String s2 = s.replace(">", " width=\"100%\" max-width=\"100%\" height=\"auto\">");
            content = content.replace(s, s2);
        }
        return content;
    }


    /**
     * 将html片段包装成完整的html页面
     */
    public static String getHtmlFromString(String htmlString) {
        // CSS caps images at the screen width and the page stays user-scalable, unlike the page
        // from getHtmlFromString1.
        String html = "<html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scaleByWidth=1.0, minimum-scaleByWidth=0.5, maximum-scaleByWidth=2.0, user-scalable=yes\" />"
                + "" +
                "<style>img{max-width:100%;height:auto;}</style>" +
                "<style>body{max-width:100%;}</style>" +
                "</head>" +
                "<body>" + htmlString + "</body></html>";
        return html;
    }

    public static String getHtmlFromString1(String htmlString) {
        // The scale is fixed and users cannot zoom. Every image is stretched to full width,
        // paragraphs get 14px margins and justified text, and telephone numbers are detected.
        String html = "<!DOCTYPE html>" +
                "<html lang='zh'>" +
                "<head>" +
                "<meta charset='utf-8'>" +
                "<meta http-equiv='X-UA-Compatible' content='IE=edge'> " +
                "<meta content='width=device-width,initial-scale=1.0,maximum-scale=1.0,user-scalable=no,viewport-fit=cover' name='viewport' /> " +
                "<meta name='format-detection' content='telephone=yes'/>" +

                "<style>" +
                "*{box-sizing: border-box;}" +
                "body{margin: 0;}" +
                "img{width: 100%;}" +
                "p{margin: 14px; text-align: justify;}" +
                "</style> " +
                "</head>" +
                "<body style='position: absolute;'>" + htmlString + "</body></html>";
        return html;
    }


    /**
     * 将html字符串转换为Spanned
     */
    public static Spanned getHtml(String htmlString) {
        Spanned htmlSpan = Html.fromHtml(htmlString);
        return htmlSpan;
    }

    /**
     * 加载webview的通用方法
     *
     * @param webView       要加载网页的控件
     * @param url           url
     * @param chromeClient  可以获取网页进度，页面相关内容,此参数可为null
     * @param androidAPICls 需要在js中调用的java代码类,以其类名注册到js中
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static void loadUrl(WebView webView, String url, PaxWebChromeClient chromeClient, AndroidAPI androidAPICls) {
        WebSettings webSettings = webView.getSettings();

        // 设置默认编码,与服务器保持一样
        webSettings.setDefaultTextEncodingName("UTF-8");
        // Content and file URLs may be loaded, but scripts in file URLs get no access to other
        // files or to cross-origin content.
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        webSettings.setJavaScriptEnabled(true); // 设置JavaScript可用

        // 设置可以支持缩放
        webSettings.setSupportZoom(true);
        webSettings.setDatabaseEnabled(true);
        Context context = webView.getContext();
        // Web database storage lives in the app-private "cache" directory returned by getDir.
        String dir = context.getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath();
        webSettings.setDatabasePath(dir);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT); // 设置缓存模式
        // 设置此属性，可任意比例缩放
        webSettings.setUseWideViewPort(true);
        webSettings.setBuiltInZoomControls(false);


        webView.requestFocus();// 获取焦点
        if (Build.VERSION.SDK_INT >= 19) {
            // Remote debugging of page content is turned on only when the app is built debuggable.
            WebView.setWebContentsDebuggingEnabled((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }
        // 设置让网页优先使用设备的分辨率(全浏览器模式)
        webSettings.setLoadWithOverviewMode(true);

        final String plainAgent = webSettings.getUserAgentString();
        String appVersionName = AppUtils.getAppVersionName(context);
        int appVersionCode = AppUtils.getAppVersionCode(context);
        String canonicalName = "NurseFuel";
        // The extended agent has the form <default agent> <app
        // tag>/<versionName>(id=…&token=…&osVersion=<versionCode>); osVersion carries the app's
        // version code, not the OS version.
        final String userAgentString = plainAgent + " " + canonicalName + "/" + appVersionName + "(id=" + SpUtils.getCurrentUser().getId()
                + "&token=" + SpUtils.getCurrentUser().getToken() + "&osVersion=" + appVersionCode + ")";
        // The user's id and token go only to this app's own pages
        webSettings.setUserAgentString(isOwnServer(url) ? userAgentString : plainAgent);

        if (chromeClient != null) {
            webView.setWebChromeClient(chromeClient);
        }


        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);

        // androidAPICls must be non-null, because its simple class name becomes the global object
        // name that page scripts see; renaming the class changes the name scripts must use.
        webView.addJavascriptInterface(androidAPICls, androidAPICls.getClass().getSimpleName());


        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // http and https links load in this WebView (return false) after the user agent is
                // chosen again for the new host. Every other scheme is blocked by returning true,
                // and a message is shown only for baiduboxlite:.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    view.getSettings().setUserAgentString(isOwnServer(url) ? userAgentString : plainAgent);
                    return false;
                } else if (url.startsWith("baiduboxlite:")) {
                    UIUtils.show("没有应用可执行此操作");
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            // Both error callbacks only log: this one is the request-based variant, and the one
            // below is the older code-based variant.
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                KLog.log("error.getDescription()", error.getDescription());
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                KLog.log("error.getDescription()", description);
            }
        });

        webView.loadUrl(url);
    }


    /**
     * Whether the url is on this app's server, the only host that gets the user's token.
     */
    public static boolean isOwnServer(String url) {
        // Only hosts are compared, so scheme and port are ignored; a null url, or one without a
        // host, gives false.
        return url != null && Uri.parse(URLConstant.BASE_JKHH_URL).getHost().equals(Uri.parse(url).getHost());
    }

    /**
     * 隐藏webview的缩放工具
     */
    public void setZoomControlGone(WebView webView) {
        // 低于11的使用webveiw提供的控制
        if (Build.VERSION.SDK_INT >= 11) {
            setZoomControlGoneX(webView.getSettings());
        } else {
            setZoomControlGoneL(webView);
        }
    }

    /**
     * API >= 11隐藏webview的缩放工具
     */
    @TargetApi(11)
    public void setZoomControlGoneX(WebSettings webSettings) {
        Class<?> clazz = webSettings.getClass();
        try {
            // The method is found by name among the public methods and invoked with false. The
            // first match wins, and any failure, including a missing method, is ignored.
            Method[] ms = clazz.getMethods();
            for (int i = 0; i < ms.length; i++) {
                if (ms[i].getName().equals("setDisplayZoomControls")) {
                    ms[i].invoke(webSettings, false);
                    break;
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * API < 11 隐藏webview的缩放工具
     */
    public void setZoomControlGoneL(View webView) {
        try {
            Field zoomButtonsControllerField;
            ZoomButtonsController mZoomButtonsController;
            // A new ZoomButtonsController with its controls set to GONE goes into the WebView's
            // private mZoomButtonsController field; if the field is missing, the exception is
            // swallowed and nothing changes.
            zoomButtonsControllerField = WebView.class.getDeclaredField("mZoomButtonsController");
            zoomButtonsControllerField.setAccessible(true);
            mZoomButtonsController = new ZoomButtonsController(webView);
            mZoomButtonsController.getZoomControls().setVisibility(View.GONE);
            zoomButtonsControllerField.set(webView, mZoomButtonsController);
        } catch (Exception e) {
        }
    }
}
