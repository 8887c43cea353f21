/*
 * An OkHttp interceptor that writes one line before each call and one after it. At BODY it also
 * writes the request and response text. It returns the response it got, untouched.
 */
package com.eltadex.nurse.net;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * Logs each request and response through the given logger: the lines at BASIC, with the bodies
 * at BODY.
 */
public class MyLogInterceptor implements Interceptor {

    public enum Level {NONE, BASIC, BODY}

    public interface Logger {
        void log(String message);
    }

    private final Logger logger;
    /**
     * Starts at NONE, so nothing is logged until setLevel is called.
     */
    private Level level = Level.NONE;

    public MyLogInterceptor(Logger logger) {
        this.logger = logger;
    }

    public MyLogInterceptor setLevel(Level level) {
        this.level = level;
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (level == Level.NONE) {
            // At NONE the request goes through with no logging at all.
            return chain.proceed(request);
        }
        logger.log("--> " + request.method() + " " + request.url());
        if (level == Level.BODY && request.body() != null) {
            Buffer buffer = new Buffer();
            // The request body is written into a separate buffer just to read it back as text.
            request.body().writeTo(buffer);
            logger.log(buffer.readUtf8());
        }
        Response response = chain.proceed(request);
        logger.log("<-- " + response.code() + " " + request.url());
        if (level == Level.BODY && response.body() != null) {
            // peekBody copies the whole body without consuming it, so MyCallBackP can still read
            // it; the full copy is held in memory.
            ResponseBody body = response.peekBody(Long.MAX_VALUE);
            logger.log(body.string());
        }
        return response;
    }
}
