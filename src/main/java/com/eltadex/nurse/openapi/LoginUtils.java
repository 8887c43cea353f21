/*
 * Starts QQ or WeChat sign-in from an activity after a device check, then hands the shared login
 * service and a LoginType to OpenLoginUtils.LoginForUM. The two static services are created once
 * under separate keys, so login is kept apart from sharing. LoginType maps each sign-in path to an
 * integer code and back.
 */
package com.eltadex.nurse.openapi;

import android.app.Activity;
import android.os.Build;
import android.widget.Toast;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.weixin.controller.UMWXHandler;

public class LoginUtils {
    public static final UMSocialService UM_SOIAL_LOGIN_SERVICE = UMServiceFactory.getUMSocialService("com.umeng.login");

    public static final UMSocialService UM_SOIAL_SHARE_SERVICE = UMServiceFactory.getUMSocialService("com.umeng.share");
    /**
     * qq授权登录
     */
    public static void loginForQQ(Activity act) {
        // API level 7 is Android 2.1; older devices get a toast and no login attempt.
        if (Build.VERSION.SDK_INT < 7) {
            Toast.makeText(act, "此功能仅支持安卓2.1及以上版本", Toast.LENGTH_SHORT).show();
        } else {
            OpenLoginUtils.LoginForUM(act, UM_SOIAL_LOGIN_SERVICE, SHARE_MEDIA.QQ, LoginType.qq);
        }
    }

    /**
     * 微信授权登录
     */
    public static void loginForWeichat(Activity act) {
        UMWXHandler wxHandler = new UMWXHandler(act,"WX_APP_ID_PLACEHOLDER","WX_APP_SECRET_PLACEHOLDER");
        // This handler is built only to ask whether the WeChat client is installed; LoginForUM
        // builds and registers its own.
        boolean isOk = wxHandler.isClientInstalled();
        if (!isOk) {
            Toast.makeText(act, "对不起，请先安装微信客户端！", Toast.LENGTH_SHORT).show();
        } else {
            OpenLoginUtils.LoginForUM(act, UM_SOIAL_LOGIN_SERVICE, SHARE_MEDIA.WEIXIN, LoginType.weichat);
        }
    }
    /**
     * 登录的方式
     */
    public static enum LoginType {
        def(0), qq(1), weichat(2);
        private int value;
        private  LoginType(int v){
            value=v;
        }
        public int getValue(){
            return value;
        }
        /**
         * Unknown codes fall back to def rather than null, e.g. getByValue(5) returns def.
         */
        public static LoginType getByValue(int v){
            for (LoginType c:LoginType.values()){
                if(c.getValue()==v){
                    return c;
                }
            }
            return LoginType.def;
        }
    }

}
