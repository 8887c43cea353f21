/*
 * Stand-in for Aliyun one-click phone login (com.mobile.auth.gatewayauth, the number-auth SDK; no
 * registry serves it). It needs the carrier's gateway over mobile data, which does not exist here:
 * every token request reports failure ("not available here") and no auth page is ever shown.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneNumberAuthHelper {

    /** 失败码：一键登录在此不可用（不是运营商的码） */
    static final String CODE_NOT_AVAILABLE = "-1";
    static final String MSG_NOT_AVAILABLE = "一键登录在此环境不可用";

    private static PhoneNumberAuthHelper sInstance;

    private TokenResultListener listener;
    private final PnsReporter reporter = new PnsReporter();

    private PhoneNumberAuthHelper() {
    }

    /**
     * 单例；每次调用都换成新的监听器
     */
    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (sInstance == null) {
            sInstance = new PhoneNumberAuthHelper();
        }
        sInstance.listener = listener;
        return sInstance;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String secretInfo) {
    }

    /**
     * 预取号失败
     */
    public void accelerateLoginPage(int timeout, PreLoginResultListener preLoginListener) {
        if (preLoginListener != null) {
            // Fails at once with the fixed failure JSON, where the real SDK prefetches the phone
            // number from the carrier first.
            preLoginListener.onTokenFailed("", failureJson());
        }
    }

    /**
     * 运行环境不支持一键登录
     */
    public boolean checkEnvAvailable() {
        return false;
    }

    /**
     * 取号失败，交给当前监听器
     */
    public void getLoginToken(Context context, int timeout) {
        // Reports failure synchronously and opens no auth page, where the real SDK shows its auth
        // page and reports the token only later.
        if (listener != null) {
            listener.onTokenFailed(failureJson());
        }
    }

    public void quitLoginPage() {
    }

    public void hideLoginLoading() {
    }

    public void userControlAuthPageCancel() {
    }

    public void setProtocolChecked(boolean checked) {
    }

    public void keepAuthPageLandscapeFullSreen(boolean keep) {
    }

    public void expandAuthPageCheckedScope(boolean expand) {
    }

    public void setUIClickListener(AuthUIControlClickListener clickListener) {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    private static String failureJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("code", CODE_NOT_AVAILABLE);
            json.put("msg", MSG_NOT_AVAILABLE);
        } catch (JSONException e) {
            // put 只在键为 null 时抛出
        }
        return json.toString();
    }
}
