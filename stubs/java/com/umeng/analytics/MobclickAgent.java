/*
 * Stand-in for Umeng analytics (com.umeng.analytics.MobclickAgent from com.umeng.umsdk:common).
 * The served com.umeng.umsdk:common:9.8.9 cannot be loaded on a JVM: its classes (version 51) lack
 * stack map frames, so loading MobclickAgent or UMConfigure fails with a VerifyError.
 * Analytics does nothing here: no page times or crashes are collected or sent.
 */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    /**
     * 页面采集方式
     */
    public enum PageMode {
        AUTO
    }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void setCatchUncaughtExceptions(boolean enable) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
