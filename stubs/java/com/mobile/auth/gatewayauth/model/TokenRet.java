/*
 * Stand-in for Aliyun one-click phone login (com.mobile.auth.gatewayauth, the number-auth SDK; no
 * registry serves it). It needs the carrier's gateway over mobile data, which does not exist here:
 * every token request reports failure ("not available here") and no auth page is ever shown.
 * The JSON result handed to the listeners: code, msg and (on success) token.
 */
package com.mobile.auth.gatewayauth.model;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenRet {

    private String code;
    private String msg;
    private String token;

    public static TokenRet fromJson(String json) throws JSONException {
        JSONObject obj = new JSONObject(json);
        TokenRet ret = new TokenRet();
        ret.code = obj.optString("code");
        ret.msg = obj.optString("msg");
        ret.token = obj.optString("token");
        return ret;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }
}
