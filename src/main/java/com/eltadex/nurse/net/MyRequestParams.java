/*
 * Collects fields in insertion order and turns them into an OkHttp Request. buildPost sends them
 * as JSON, or sends a jsonBody given to ShowLog instead. buildGet appends them to the address as
 * query parameters. ShowLog also hands its log title to a MyCallBackP.
 */
package com.eltadex.nurse.net;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.eltadex.nurse.utils.KLog;

import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Builds one request: the added fields go out as a JSON body (POST) or as query parameters (GET).
 */
public class MyRequestParams {

    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");

    private final String url;
    /**
     * true keeps keys in insertion order, so bodies and query strings list the fields as they were
     * added; a repeated key overwrites its value.
     */
    private final JSONObject params = new JSONObject(true);
    private String jsonBody;

    public MyRequestParams(String url) {
        this.url = url;
    }

    public MyRequestParams add(String key, String value) {
        params.put(key, value);
        return this;
    }

    //值为空时不加
    public MyRequestParams addIf(String key, String value) {
        // TextUtils.isEmpty is true for both null and "", while a value of spaces is still added.
        if (!TextUtils.isEmpty(value)) {
            params.put(key, value);
        }
        return this;
    }

    /**
     * Any Callback that is not a MyCallBackP only gets the request logged here.
     */
    public MyRequestParams ShowLog(Callback callback, String title) {
        if (callback instanceof MyCallBackP) {
            ((MyCallBackP) callback).setTitle(title);
        }
        KLog.log(title, url, jsonBody != null ? jsonBody : params.toJSONString());
        return this;
    }

    //jsonBody 代替 add 的字段
    public MyRequestParams ShowLog(Callback callback, String title, String jsonBody) {
        // It is stored before buildPost reads it, so call this method first; buildGet never reads
        // it.
        this.jsonBody = jsonBody;
        return ShowLog(callback, title);
    }

    public Request buildPost() {
        String body = jsonBody != null ? jsonBody : params.toJSONString();
        return new Request.Builder().url(url).post(RequestBody.create(JSON_TYPE, body)).build();
    }

    public Request buildGet() {
        // Any query already in url is kept and the fields are appended after it: an address ending
        // ?x=1 plus add("p","2") ends ?x=1&p=2. HttpUrl.get throws on a malformed address.
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (String key : params.keySet()) {
            builder.addQueryParameter(key, params.getString(key));
        }
        return new Request.Builder().url(builder.build()).get().build();
    }
}
