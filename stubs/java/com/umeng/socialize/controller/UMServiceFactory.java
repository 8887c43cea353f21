/*
 * Stand-in for the old Umeng social SDK (4.x, com.umeng.socialize.controller / .weixin; not served on
 * any registry), used by openapi.LoginUtils for QQ and WeChat sign-in.
 * Hands out a service handle; the handle holds nothing, since sign-in is not available here.
 */
package com.umeng.socialize.controller;

public class UMServiceFactory {

    public static UMSocialService getUMSocialService(String descriptor) {
        return new UMSocialService() {
            @Override
            public void doOauthVerify(android.content.Context context, com.umeng.socialize.bean.SHARE_MEDIA platform,
                                      com.umeng.socialize.controller.listener.SocializeListeners.UMAuthListener listener) {
                listener.onStart(platform);
                listener.onError(new com.umeng.socialize.exception.SocializeException(
                        "Umeng social sign-in is not available here"), platform);
            }

            @Override
            public void getPlatformInfo(android.content.Context context, com.umeng.socialize.bean.SHARE_MEDIA platform,
                                        com.umeng.socialize.controller.listener.SocializeListeners.UMDataListener listener) {
                listener.onStart();
                listener.onComplete(-1, null);
            }
        };
    }
}
