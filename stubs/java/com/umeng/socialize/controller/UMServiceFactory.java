/*
 * Stand-in for the old Umeng social SDK (4.x, com.umeng.socialize.controller / .weixin; not served on
 * any registry), used by openapi.LoginUtils for QQ and WeChat sign-in.
 * Hands out a service handle; the handle holds nothing, since sign-in is not available here.
 */
package com.umeng.socialize.controller;

public class UMServiceFactory {

    public static UMSocialService getUMSocialService(String descriptor) {
        return new UMSocialService() {
        };
    }
}
