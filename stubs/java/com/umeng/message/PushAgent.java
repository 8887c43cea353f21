/*
 * Stand-in for Umeng push (com.umeng.umsdk:push). The served push 6.0.1 cannot run here: it needs its
 * native libraries (libtnet, libcocklogic, Android builds only), Taobao ACCS/utdid classes its POM does
 * not name, the Umeng common SDK (which cannot load on a JVM) and services in a ":channel" process.
 * No push service exists here: registering, enabling and disabling report failure, and no message
 * ever arrives; the handlers the app sets are only kept (getMessageHandler and
 * getNotificationClickHandler hand them out, as the SDK's do).
 */
package com.umeng.message;

import android.content.Context;

public class PushAgent {

    /** 回调里说明失败原因 */
    static final String NOT_AVAILABLE = "Umeng push is not available here";

    private static PushAgent sInstance;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PushAgent();
        }
        return sInstance;
    }

    private UmengMessageHandler messageHandler;
    private UmengNotificationClickHandler clickHandler;

    /** 统计应用启动：此处没有推送服务，不做任何事 */
    public void onAppStart() {
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public UmengMessageHandler getMessageHandler() {
        return messageHandler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        clickHandler = handler;
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return clickHandler;
    }

    public void setPushCheck(boolean check) {
    }

    public void setDebugMode(boolean debug) {
    }

    /** 推送从未开启：此处没有推送服务 */
    public boolean isEnabled() {
        return false;
    }

    /** 无法开启：此处没有推送服务 */
    public void enable() {
    }

    public void disable() {
    }

    /** 别名绑定失败：此处没有推送服务 */
    public boolean addAlias(String alias, String aliasType) {
        return false;
    }

    public boolean removeAlias(String alias, String aliasType) {
        return false;
    }

    /**
     * 注册失败：此处没有推送服务，不会得到 device token
     */
    public void register(IUmengRegisterCallback callback) {
        if (callback != null) {
            callback.onFailure("-1", NOT_AVAILABLE);
        }
    }

    public void enable(IUmengCallback callback) {
        if (callback != null) {
            callback.onFailure("-1", NOT_AVAILABLE);
        }
    }

    public void disable(IUmengCallback callback) {
        if (callback != null) {
            callback.onFailure("-1", NOT_AVAILABLE);
        }
    }
}
