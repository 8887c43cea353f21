/*
 * Stand-in for the old Umeng social SDK (4.x; not served on any registry), used by openapi.OpenLoginUtils
 * for QQ and WeChat sign-in, which is not available here.
 */
package com.umeng.socialize.sso;

import android.app.Activity;

/** QQ 登录的处理器：此处没有 QQ，注册什么也不做 */
public class UMQQSsoHandler {

    public UMQQSsoHandler(Activity activity, String appId, String appKey) {
    }

    public void addToSocialSDK() {
    }
}
