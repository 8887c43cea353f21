/*
 * Stand-in for Umeng push (com.umeng.umsdk:push). The served push 6.0.1 cannot run here: it needs its
 * native libraries (libtnet, libcocklogic, Android builds only), Taobao ACCS/utdid classes its POM does
 * not name, the Umeng common SDK (which cannot load on a JVM) and services in a ":channel" process.
 * Base of the page a vendor-channel push click opens. No vendor channel delivers a click here, so
 * onMessage is never called by this class.
 */
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;

public class UmengNotifyClickActivity extends Activity {

    /**
     * 推送点击的消息；此处没有推送通道，不会被调用
     */
    public void onMessage(Intent intent) {
    }
}
