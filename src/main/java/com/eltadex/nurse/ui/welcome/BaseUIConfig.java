/*
 * Keeps the activity, its application context and the PhoneNumberAuthHelper that a subclass styles
 * in configAuthPage. init chooses the subclass by type: 0 gives FullPortConfig and any other value
 * gives null, so callers must check for null before they call configAuthPage or onResume.
 */
package com.eltadex.nurse.ui.welcome;

import android.app.Activity;
import android.content.Context;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

/**
 * 一键登录授权页的样式配置。子类在 configAuthPage 里向 mAuthHelper 设置授权页的界面。
 */
public abstract class BaseUIConfig {
    protected Activity mActivity;
    protected Context mContext;
    protected PhoneNumberAuthHelper mAuthHelper;

    public BaseUIConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        mActivity = activity;
        mContext = activity.getApplicationContext();
        mAuthHelper = authHelper;
    }

    /**
     * 按类型取配置，目前只有 0：全屏竖屏（FullPortConfig）；其它类型返回 null
     */
    public static BaseUIConfig init(int uiType, Activity activity, PhoneNumberAuthHelper authHelper) {
        if (uiType == 0) {
            return new FullPortConfig(activity, authHelper);
        }
        return null;
    }

    /**
     * 设置授权页
     */
    public abstract void configAuthPage();

    /**
     * 宿主页面 onResume 时调用，子类需要时重写
     */
    public void onResume() {
    }
}
