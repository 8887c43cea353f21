/*
 * Stand-in for the old Umeng social SDK (4.x, com.umeng.socialize.controller / .weixin; not served on
 * any registry), used by openapi.LoginUtils for QQ and WeChat sign-in.
 * Tells whether the WeChat client is installed, as the real handler does, by asking the package
 * manager; without WeChat (as here) sign-in is not offered.
 */
package com.umeng.socialize.weixin.controller;

import android.content.Context;
import android.content.pm.PackageManager;

public class UMWXHandler {

    /** 微信客户端包名 */
    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    private final Context context;

    public UMWXHandler(Context context, String appId, String appSecret) {
        this.context = context;
    }

    public boolean isClientInstalled() {
        try {
            context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** 注册到社交 SDK：此处没有社交平台，什么也不做 */
    public void addToSocialSDK() {
    }
}
