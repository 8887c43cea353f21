/*
 * Stand-in for Umeng push (com.umeng.umsdk:push). The served push 6.0.1 cannot run here: it needs its
 * native libraries (libtnet, libcocklogic, Android builds only), Taobao ACCS/utdid classes its POM does
 * not name, the Umeng common SDK (which cannot load on a JVM) and services in a ":channel" process.
 * Apps subclass this to handle clicked notifications; no notification arrives here. The two actions
 * subclasses hand back to it open the message's url or activity.
 */
package com.umeng.message;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {

    public void launchApp(Context context, UMessage msg) {
    }

    /**
     * 用浏览器打开消息里的链接
     */
    public void openUrl(Context context, UMessage msg) {
        if (TextUtils.isEmpty(msg.url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(msg.url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 打开消息里指定的页面（完整类名）
     */
    public void openActivity(Context context, UMessage msg) {
        if (TextUtils.isEmpty(msg.activity)) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(context, msg.activity);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void dealWithCustomAction(Context context, UMessage msg) {
    }
}
