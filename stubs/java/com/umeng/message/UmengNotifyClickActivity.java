/*
 * Stand-in for Umeng push (com.umeng.umsdk:push). The served push 6.0.1 cannot run here: it needs its
 * native libraries (libtnet, libcocklogic, Android builds only), Taobao ACCS/utdid classes its POM does
 * not name, the Umeng common SDK (which cannot load on a JVM) and services in a ":channel" process.
 * Base of the page a vendor-channel push click opens. No vendor channel delivers a click here; when
 * the page is started with a message (its JSON under AgooConstants.MESSAGE_BODY), it is handed to
 * onMessage after onCreate, as the SDK does.
 */
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.android.agoo.common.AgooConstants;

public class UmengNotifyClickActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent intent = getIntent();
        if (intent != null && intent.hasExtra(AgooConstants.MESSAGE_BODY)) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    onMessage(intent);
                }
            });
        }
    }

    /**
     * 推送点击的消息
     */
    public void onMessage(Intent intent) {
    }
}
