/*
 * Bridges an H5 page and the app. Page calls arrive on the WebView's bridge thread; most of them
 * are posted to the main thread through mainHandler before they touch views or activities. In the
 * other direction, send builds a script that calls a global function of the page, and callJs posts
 * it to the WebView on the main thread. The init JSON goes to the creator's onInit callback.
 * goShare parses share options, opens a share panel and reports each item's callback back to the
 * page.
 */
package com.eltadex.nurse.ui.webview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.JsGoShareBean;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.BroadcastUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.ShareUtils;
import com.eltadex.nurse.utils.SpUtils;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.utils.third.JkhhMessageutils;
import com.eltadex.nurse.widget.menu.MoreWindow;
import com.eltadex.nurse.widget.zxing.CaptureActivity;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.json.JSONObject;

import java.util.List;

/**
 * H5 页面和 app 之间的桥。HtmlHelper.loadUrl 以类名 "AndroidAPI" 把它注册到页面：
 * 页面用 window.AndroidAPI.xxx(...) 调 app；app 用 send(事件名[, 数据]) 调页面上同名的全局函数
 * window[事件名](数据)，页面没有这个函数时什么也不做。
 * 带 @JavascriptInterface 的方法在 WebView 的后台线程上被调用，界面相关的工作都转到主线程做。
 */
public class AndroidAPI {

    /**
     * 扫码的请求码，结果由 JsActivity.onActivityResult 以 "scanResult" 事件发回页面
     */
    private static final int 扫码_CODE = 189;

    private final Context ctx;
    private final WebView webView;
    /**
     * 页面调 init 时收到页面的初始化 JSON（JsApiBean：标题、按钮、页面类型）
     */
    private final MyOnClick.title onInit;
    /**
     * Bound to the main looper, so posts made from the bridge thread or from the main thread all
     * run on the UI thread in arrival order.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public AndroidAPI(Context ctx, WebView webView, MyOnClick.title onInit) {
        this.ctx = ctx;
        this.webView = webView;
        this.onInit = onInit;
    }

    //=============================== app → 页面 ===============================

    /**
     * 通知页面一个事件，例如 "clientStart"、"clientEnd"、"clientBack"，或按钮的 item_callback
     */
    public void send(String event) {
        // An empty arg makes the script call f() with no argument.
        callJs(event, "");
    }

    /**
     * 事件带一个文字参数
     */
    public void send(String event, String data) {
        // quote turns the text into a JS string literal. For example, a"b becomes "a\"b", so
        // quotes in data cannot end the literal early.
        callJs(event, JSONObject.quote(data));
    }

    /**
     * 事件带一个 JSON 对象参数
     */
    public void send(String event, JSONObject data) {
        // JSON text is also a valid JS object literal. A null object becomes the text "null", so
        // the page receives null.
        callJs(event, String.valueOf(data));
    }

    private void callJs(String event, String arg) {
        // The event name is quoted as well, and the typeof test makes a missing or non-function
        // global a no-op. For example, send("clientBack") yields (function(){var
        // f=window["clientBack"];if(typeof f==='function'){f();}})().
        final String js = "(function(){var f=window[" + JSONObject.quote(event) + "];"
                + "if(typeof f==='function'){f(" + arg + ");}})()";
        KLog.log("AndroidAPI.send", js);
        // evaluateJavascript must run on the UI thread, and send may be called from a bridge
        // method, so the script is posted.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The page's return value is not needed, so no result callback is passed.
                webView.evaluateJavascript(js, null);
            }
        });
    }

    //=============================== 页面 → app ===============================

    /**
     * 页面初始化：json 为 JsApiBean 的格式，交给创建者（JsActivity 用它设置标题栏）
     */
    @JavascriptInterface
    public void init(final String json) {
        // onInit updates the title bar, which only the main thread may do.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onInit.OnClick(json);
            }
        });
    }

    /**
     * 打开 app 的页面，link 为 nurse:// 跳转链接（JkhhMessageutils.toUrl 的路由表）
     */
    @JavascriptInterface
    public void toUrl(final String link) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                JkhhMessageutils.toUrl(ctx, link);
            }
        });
    }

    /**
     * 关闭当前页面
     */
    @JavascriptInterface
    public void closePage() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ActTo.finish(ctx);
            }
        });
    }

    /**
     * 返回：goback_add 为 "gradual" 时网页后退，为网址时打开该网址，否则关闭页面（JsHelper.Jsback）
     */
    @JavascriptInterface
    public void goBack(String goback_add) {
        JsHelper.Jsback(webView, goback_add);
    }

    /**
     * 重新加载：JsActivity 里重新打开它最初的网址，其它页面刷新当前网页
     */
    @JavascriptInterface
    public void reload() {
        // Inside a JsActivity the activity reopens its first URL; anywhere else the WebView
        // reloads whatever page it currently shows.
        if (ctx instanceof JsActivity) {
            ((JsActivity) ctx).twoLoadUrl();
        } else {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    webView.reload();
                }
            });
        }
    }

    /**
     * 发应用内广播让 app 的页面刷新，例如 "Js页面刷新"、"刷新服务订单"、"服务首页刷新跳转"
     */
    @JavascriptInterface
    public void sendBroadcast(String action) {
        BroadcastUtils.send(ctx, action);
    }

    /**
     * 同上，title 放在 extra "title"（例如 "com.lhss.mw.myapplication.utils.TYPE21"："1" 下一页，其它上一页）
     */
    @JavascriptInterface
    public void sendBroadcast(String action, String title) {
        BroadcastUtils.send(ctx, action, title);
    }

    /**
     * 分享：json 为 JsGoShareBean 的格式。弹出分享面板，每个渠道一项，
     * 点击后分享（微信、朋友圈：share_data = "链接,标题,描述,图标"）并把该项的 item_callback 发回页面
     */
    @JavascriptInterface
    public void goShare(String json) {
        // The JSON is parsed on the bridge thread, and only the finished bean is handed to the
        // main thread.
        final JsGoShareBean bean = JsonUtils.bean(json, JsGoShareBean.class);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                MoreWindow window = new MoreWindow(ctx);
                List<JsGoShareBean.ListBean> list = bean.getList();
                // Each listed channel adds one panel item. A plat value other than the four below
                // adds nothing, and the panel is shown after the loop even when no item was added.
                for (int i = 0; i < list.size(); i++) {
                    final JsGoShareBean.ListBean item = list.get(i);
                    String plat = item.getPlat();
                    if (ZzTool.equals("WEIXIN", plat)) {
                        window.setShowItem(MoreWindow.WECHAT, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                shareWeb(SHARE_MEDIA.WEIXIN, item);
                            }
                        });
                    } else if (ZzTool.equals("WEIXIN_CIRCLE", plat)) {
                        window.setShowItem(MoreWindow.MOMENTS, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                shareWeb(SHARE_MEDIA.WEIXIN_CIRCLE, item);
                            }
                        });
                    } else if (ZzTool.equals("NURSE_TOKEN", plat)) {
                        window.setShowItem(MoreWindow.COPY_CODE, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // For the token and photo items, the app does no work of its own.
                                // It sends the item's callback so the page handles it.
                                send(item.getItem_callback());
                            }
                        });
                    } else if (ZzTool.equals("NURSE_PHOTO", plat)) {
                        window.setShowItem(MoreWindow.POSTER, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                send(item.getItem_callback());
                            }
                        });
                    }
                }
                window.showMore();
            }
        });
    }

    private void shareWeb(SHARE_MEDIA media, JsGoShareBean.ListBean item) {
        // The limit -1 keeps trailing empty fields. "u,t,d," gives four parts, the last one empty.
        // Without it there would be three parts, and split[3] would throw.
        String[] split = item.getShare_data().split(",", -1); // 图标可以为空
        ShareUtils.ShareItemUrlWeb(ctx, media, split[0], split[1], split[2], split[3]);
        // The callback is sent only when the item names one.
        if (ZzTool.isNoEmpty(item.getItem_callback())) {
            send(item.getItem_callback());
        }
    }

    /**
     * 打开扫码页，结果以 "scanResult" 事件 {"codeValue": ...} 发回页面
     */
    @JavascriptInterface
    public void scanCode() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The request code lets the host activity's onActivityResult recognise the scan
                // result and forward it to the page.
                ActTo.go(ctx, CaptureActivity.class, 扫码_CODE);
            }
        });
    }

    /**
     * 当前用户的 token，未登录时为空
     */
    @JavascriptInterface
    public String getToken() {
        // The value is returned to the page directly on the bridge thread; nothing is posted.
        return SpUtils.getCurrentUser().getToken();
    }

    /**
     * 当前用户的 id，未登录时为空
     */
    @JavascriptInterface
    public String getUserId() {
        return SpUtils.getCurrentUser().getId();
    }

    @JavascriptInterface
    public boolean isLogin() {
        // Answered synchronously, like getToken and getUserId.
        return SpUtils.getCurrentUser().isLogin();
    }
}
