/*
 * Stand-in for the old Umeng social SDK (4.x; not served on any registry), used by openapi.OpenLoginUtils
 * for QQ and WeChat sign-in, which is not available here.
 */
package com.umeng.socialize.exception;

public class SocializeException extends RuntimeException {

    public SocializeException(String message) {
        super(message);
    }
}
