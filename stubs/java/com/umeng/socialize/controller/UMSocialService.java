/*
 * Stand-in for the old Umeng social SDK (4.x, com.umeng.socialize.controller / .weixin; not served on
 * any registry), used by openapi.LoginUtils for QQ and WeChat sign-in.
 * A social service handle; sign-in through it is not available here.
 */
package com.umeng.socialize.controller;

import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.listener.SocializeListeners;

public interface UMSocialService {

    /** 授权：此处没有社交平台，监听器收到 onError */
    void doOauthVerify(Context context, SHARE_MEDIA platform, SocializeListeners.UMAuthListener listener);

    /** 读取平台用户资料：此处没有社交平台，监听器收到状态码 -1、空资料 */
    void getPlatformInfo(Context context, SHARE_MEDIA platform, SocializeListeners.UMDataListener listener);
}
