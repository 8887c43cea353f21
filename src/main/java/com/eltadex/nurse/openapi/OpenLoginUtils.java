/*
 * Runs a three-step social login. LoginForUM registers the platform's SSO handler and starts
 * OAuth. Its completion callback stores the returned token, expiry and openid in that platform's
 * token keeper. doLogin and platformInfo then fetch the user profile and pass openid, token,
 * nickname and a type tag to LoginActivity.loginRequest. The token keepers are the state shared
 * between steps: platformInfo reads back what the callback wrote, so the save must come before
 * doLogin.
 */
package com.eltadex.nurse.openapi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.eltadex.nurse.openapi.LoginUtils.LoginType;
import com.eltadex.nurse.ui.LoginActivity;
import com.eltadex.nurse.utils.LogUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners.UMAuthListener;
import com.umeng.socialize.controller.listener.SocializeListeners.UMDataListener;
import com.umeng.socialize.exception.SocializeException;
import com.umeng.socialize.sso.UMQQSsoHandler;
import com.umeng.socialize.weixin.controller.UMWXHandler;

import java.util.Map;

public class OpenLoginUtils {
    /**
     * um授权登录
     */
    public static void LoginForUM(final Activity act, final UMSocialService mController, final SHARE_MEDIA platForm, final  LoginUtils.LoginType loginType) {
        // The handler is chosen from loginType, not platForm, so callers must pass a matching
        // pair; for def no handler is registered before verification starts.
        if(LoginType.weichat.equals(loginType)){
            UMWXHandler wxHandler = new UMWXHandler(act,"WX_APP_ID_PLACEHOLDER","WX_APP_SECRET_PLACEHOLDER");
            wxHandler.addToSocialSDK();
        }else if(LoginType.qq.equals(loginType)){
            UMQQSsoHandler qqSsoHandler = new UMQQSsoHandler(act,"QQ_APP_ID_PLACEHOLDER","QQ_APP_KEY_PLACEHOLDER");
            qqSsoHandler.addToSocialSDK();

        }
        // doOauthVerify reports through the listener below; only onComplete carries the login
        // further, and the other callbacks just show a toast.
        mController.doOauthVerify(act, platForm,
                new UMAuthListener() {
                    @Override
                    public void onStart(SHARE_MEDIA platform) {
                        Toast.makeText(act, "授权开始", Toast.LENGTH_SHORT)
                                .show();
                    }

                    @Override
                    public void onError(SocializeException e, SHARE_MEDIA platform) {
                        Toast.makeText(act, "授权错误", Toast.LENGTH_SHORT).show();
                    }
                    @Override
                    public void onComplete(Bundle value,
                                           SHARE_MEDIA platform) {
                        Toast.makeText(act, "授权完成", Toast.LENGTH_SHORT).show();
                        // 获取相关授权信息
                        String token = value
                                .getString("access_token");
                        String expire = value
                                .getString("expires_in");
                        String openid = value
                                .getString("openid");
                        // This branches on loginType rather than on the callback's platform; for
                        // def nothing is stored and the login stops after the toast.
                        if (loginType==LoginType.qq) {
                            QQAccessTokenKeeper tokenKeeper = new QQAccessTokenKeeper(token, expire, openid);//记录qq授权信息
                            QQAccessTokenKeeper.keepAccessToken(act, tokenKeeper);
                            doLogin(act, mController, token ,LoginType.qq);
                        }else if (loginType==LoginType.weichat){
                            WeiChatAccessTokenKeeper weiChatAccessTokenKeeper = new WeiChatAccessTokenKeeper(token, expire, openid);//记录微信授权信息
                            WeiChatAccessTokenKeeper.keepAccessToken(act, weiChatAccessTokenKeeper);
                            doLogin(act, mController, token ,LoginType.weichat);
                        }
                    }
                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                        Toast.makeText(act, "授权取消", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private static void doLogin(final Activity act, final UMSocialService mController, String token, LoginUtils.LoginType loginType) {
        Toast.makeText(act, "登陆逻辑,使用token换用户信息", Toast.LENGTH_SHORT).show();
        // The profile step needs LoginActivity.loginRequest, so with any other activity the flow
        // ends after this toast.
        if (act instanceof LoginActivity) {
            LoginActivity loginAct = (LoginActivity) act;
            if (LoginType.qq.equals(loginType)) {
                platformInfo(loginAct, mController, SHARE_MEDIA.QQ);
            } else if(LoginType.weichat.equals(loginType)) {
                platformInfo(loginAct, mController, SHARE_MEDIA.WEIXIN);
            }
        }
    }

    private static void platformInfo(final LoginActivity loginAct, final UMSocialService mController, final SHARE_MEDIA platForm) {
        UMDataListener listener = new UMDataListener() {
            @Override
            public void onStart() {

            }
            @Override
            public void onComplete(int i, Map<String, Object> map) {
                // Anything other than a non-null map with status 200 is only logged with its
                // status code, and no login request is sent.
                if (map != null && i == 200) {
                    String openId = null;
                    String token = null;
                    String nick_name = null;
                    String loginType = null;
                    if (SHARE_MEDIA.QQ==platForm) {
                        // openid and token come from the keeper saved in the OAuth callback, not
                        // from the profile map, so that save must already have happened.
                        QQAccessTokenKeeper qqKeeper = QQAccessTokenKeeper.readAccessToken(loginAct);
                        openId = qqKeeper.getOpenId();
                        token = qqKeeper.getmAccessToken();
                        // The nickname key differs by platform: screen_name here and nickname for
                        // WeChat; the type tag sent is QQ or WX.
                        nick_name = (String) map.get("screen_name");//取用户昵称。得到下标为screen_name
                        loginType = "QQ";
                        loginAct.loginRequest(openId, token, nick_name, loginType);
                    }else if (SHARE_MEDIA.WEIXIN==platForm) {
                        WeiChatAccessTokenKeeper qqKeeper = WeiChatAccessTokenKeeper.readAccessToken(loginAct);
                        openId = qqKeeper.getOpenId();
                        token = qqKeeper.getmAccessToken();
                        nick_name = (String) map.get("nickname");//取用户昵称。得到下标为nickname
                        loginType = "WX";
                        loginAct.loginRequest(openId, token, nick_name, loginType);
                    }
                } else {
                    LogUtils.info("发生错误："+i);
                }
            }
        };

        // The result arrives asynchronously in the listener above, which then calls loginRequest.
        mController.getPlatformInfo(loginAct, platForm, listener);
    }
}
