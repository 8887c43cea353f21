/*
 * Key names for request signing: a secret-key name and header names for app id, nonce, timestamp,
 * signature and signature type.
 */
package com.eltadex.nurse.utils.sig;

public class SignConstant {

    public static final String SIGN_SECRET_KEY = "SECRET_KEY";
    public static final String SIGN_APP_ID_KEY = "X-H-APPID";
    public static final String SIGN_NONCE_KEY = "X-H-NonCeKey";
    public static final String SIGN_TIMESTAMP_KEY = "X-H-TimeStamp";
    public static final String SIGN_SIGN_KEY = "X-H-Sign";
    public static final String SIGN_SIGN_TYPE_KEY = "X-H-SignType";


}
