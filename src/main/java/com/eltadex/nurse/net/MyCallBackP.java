/*
 * Turns an OkHttp reply into one of two outcomes for a screen. onResponse reads the body and may
 * log it, then unwraps the JSON envelope. It runs onNext on the network thread and posts
 * onReceiveData or onReceiveError through one static main-looper Handler. The log title comes from
 * MyRequestParams.ShowLog, so call that before the request is enqueued. A login-expired reply
 * calls neither callback.
 */
package com.eltadex.nurse.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.eltadex.nurse.ui.activity.login.LoginActivity;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.SpUtils;
import com.eltadex.nurse.utils.UIUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Unwraps the server's envelope {"code":200,"message":"...","data":...}.
 * onNext gets the data field as text on OkHttp's thread; its result goes to onReceiveData on the
 * main thread. Any other code, an HTTP or network failure goes to onReceiveError on the main
 * thread. Code 401 (login expired) clears the user and opens the login screen, unless
 * setNotGoCodeVerification(true).
 */
public abstract class MyCallBackP implements Callback {

    public static final int CODE_OK = 200;
    public static final int CODE_LOGIN_EXPIRED = 401;

    /**
     * Used only on the 401 path, to start the login screen.
     */
    protected Context ctx;
    /**
     * The tag for every log line of this callback; it stays "" unless ShowLog sets it.
     */
    private String title = "";
    private boolean showReturnData = true;
    /**
     * Only stored here and returned by isSendRequest; nothing in this class acts on it.
     */
    private boolean sendRequest = true;
    /**
     * When true, a 401 reply falls through to onReceiveError like any other code.
     */
    private boolean notGoCodeVerification = false;
    /**
     * Static, so every instance shares it; posting here is how each result reaches the main
     * thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public MyCallBackP(Context ctx) {
        this.ctx = ctx;
    }

    /**
     * Its return value is passed unchanged to onReceiveData. It never gets null, because a missing
     * data field arrives as "".
     */
    public abstract Object onNext(String data);

    public abstract void onReceiveData(Object o);

    /**
     * The code is -1 for a network failure and -2 for an unreadable body. A non-2xx reply gives
     * its HTTP status, such as 500. Otherwise the code comes from the envelope, so
     * {"code":403,"message":"m"} gives ("m", 403).
     */
    public abstract void onReceiveError(String message, int code);

    public MyCallBackP setShowReturnData(boolean showReturnData) {
        this.showReturnData = showReturnData;
        return this;
    }

    public MyCallBackP setSendRequest(boolean sendRequest) {
        this.sendRequest = sendRequest;
        return this;
    }

    public MyCallBackP setNotGoCodeVerification(boolean notGoCodeVerification) {
        this.notGoCodeVerification = notGoCodeVerification;
        return this;
    }

    public boolean isSendRequest() {
        return sendRequest;
    }

    /**
     * Package-private because MyRequestParams.ShowLog is its caller.
     */
    void setTitle(String title) {
        this.title = title;
    }

    public void showTag(String tag) {
        KLog.log(title, tag);
    }

    /**
     * Lets any thread route an error to onReceiveError on the main thread.
     */
    public void onReceiveErrorPlus(String message, int code) {
        mainHandler.post(() -> onReceiveError(message, code));
    }

    @Override
    public void onFailure(Call call, IOException e) {
        KLog.log(title, "请求失败", e.getMessage());
        onReceiveErrorPlus("网络请求失败", -1);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body is read once, before the status check, so error bodies are logged too. string()
        // consumes the body, so it cannot be read a second time.
        String body = response.body().string();
        if (showReturnData) {
            KLog.log(title, body);
        }
        if (!response.isSuccessful()) {
            onReceiveErrorPlus("服务器错误", response.code());
            return;
        }
        JSONObject envelope;
        try {
            // A parse exception and a null result, checked next, both end as code -2.
            envelope = JSON.parseObject(body);
        } catch (Exception e) {
            onReceiveErrorPlus("数据格式错误", -2);
            return;
        }
        if (envelope == null) {
            onReceiveErrorPlus("数据格式错误", -2);
            return;
        }
        // A missing code reads as 0 and falls to the last branch, giving onReceiveError(message,
        // 0); message may be null.
        int code = envelope.getIntValue("code");
        String message = envelope.getString("message");
        if (code == CODE_OK) {
            String data = envelope.getString("data");
            // onNext runs here, off the main thread, so slow parsing does not block the UI; only
            // its result crosses over.
            Object result = onNext(data == null ? "" : data);
            mainHandler.post(() -> onReceiveData(result));
        } else if (code == CODE_LOGIN_EXPIRED && !notGoCodeVerification) {
            // These three steps run on the main thread in this order. No error callback follows,
            // so the caller sees neither onReceiveData nor onReceiveError.
            mainHandler.post(() -> {
                UIUtils.show(message);
                SpUtils.clearUser();
                ActTo.goClear(ctx, LoginActivity.class);
            });
        } else {
            onReceiveErrorPlus(message, code);
        }
    }
}
