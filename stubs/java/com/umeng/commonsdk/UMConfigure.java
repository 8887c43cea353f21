/*
 * Stand-in for Umeng's common SDK set-up (com.umeng.commonsdk.UMConfigure from com.umeng.umsdk:common).
 * The served com.umeng.umsdk:common:9.8.9 cannot be loaded on a JVM: its classes (version 51) lack
 * stack map frames, so loading UMConfigure fails with a VerifyError.
 * Nothing is set up here: analytics does nothing, and push (PushAgent) reports that it is not available.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    /** 设备类型：手机 */
    public static final int DEVICE_TYPE_PHONE = 1;

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
