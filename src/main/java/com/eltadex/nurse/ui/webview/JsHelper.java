/*
 * Static helpers: three of them send a JsonObject through MyNetClient and call the listener with 0
 * on success. Jsback decides on the main thread whether a WebView goes back, loads a new address
 * or finishes its screen.
 */
package com.eltadex.nurse.ui.webview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.ZzTool;

public class JsHelper {
    public static void collection(Context ctx, String state, String id, String type, MyOnClick.position listener) {
        JsonObject object = new JsonObject();
        object.addProperty("state", state);
        object.addProperty("id", id);
        object.addProperty("type", type);
        // Only a successful reply reaches the listener; the error callback is empty, so on failure
        // the caller hears nothing. subscibe and getLove follow the same pattern.
        MyNetClient.get().collection(object, new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String data) {
                listener.OnClick(0);
            }

            @Override
            public void onReceiveError(String err, int code) {

            }
        });
    }

    public static void subscibe(Context ctx, String flay, String courseId, MyOnClick.position listener) {

        JsonObject object = new JsonObject();
        object.addProperty("courseId", courseId);
        object.addProperty("subscibeFlag", flay);
        MyNetClient.get().subscibe(object, new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String data) {
                listener.OnClick(0);
            }

            @Override
            public void onReceiveError(String err, int code) {

            }
        });
    }

    public static void getLove(Context ctx, String type, String id, MyOnClick.position listener) {
        JsonObject object = new JsonObject();
        object.addProperty("id", id);
        // The type argument is sent under the key state.
        object.addProperty("state", type);
        MyNetClient.get().getLove(object, new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String data) {
                listener.OnClick(0);
            }

            @Override
            public void onReceiveError(String err, int code) {

            }
        });
    }

    public static void Jsback(WebView webView, String go_back) {
        // The value is copied again further down into a local that is never reassigned, because
        // the anonymous Runnable can capture only effectively final variables.
        String finalGoback_add = go_back;
        // A value that ZzTool.isEmpty flags becomes an empty string, which later falls through to
        // finish.
        finalGoback_add = ZzTool.isEmpty(go_back) ? "" : go_back;
        // WebView has to be driven from the main thread, so the decision runs in a Runnable posted
        // to the main looper and may happen after Jsback returns.
        Handler handler = new Handler(Looper.getMainLooper());
        String finalGoback_add1 = finalGoback_add;
        handler.post(new Runnable() {
            @Override
            public void run() {
                final Context ctx = webView.getContext();
                // gradual steps back one page in history and finishes the screen only when no
                // history is left.
                if (TextUtils.equals(finalGoback_add1, "gradual")) {//渐进
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        ActTo.finish(ctx);
                    }
                } else {
                    if (finalGoback_add1.startsWith("http") || finalGoback_add1.startsWith("www") ) {//绝对
                        webView.loadUrl(finalGoback_add1.startsWith("www") ? "http://" + finalGoback_add1 : finalGoback_add1);
                    } else {
                        ActTo.finish(ctx);
                    }
                }

            }
        });
    }
}
