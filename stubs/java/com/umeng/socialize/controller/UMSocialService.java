/*
 * Stand-in for the old Umeng social SDK (4.x, com.umeng.socialize.controller / .weixin; not served on
 * any registry), used by openapi.LoginUtils for QQ and WeChat sign-in.
 * A social service handle; sign-in through it is not available here.
 */
package com.umeng.socialize.controller;

public interface UMSocialService {
}
