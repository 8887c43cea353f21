/*
 * Application object whose onCreate fills static state the rest of the app reads. It stores itself
 * and hands every activity lifecycle event to ActManagerCount between that class's start and end
 * marks. It also derives the layout scale, restores the chosen city from saved settings, listens
 * for connectivity changes and runs YMUtils setup.
 */
package com.eltadex.nurse.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;

import com.eltadex.nurse.bean.MyLocationBean;
import com.eltadex.nurse.function.NetworkReceiver;
import com.eltadex.nurse.utils.ActManagerCount;
import com.eltadex.nurse.utils.SpUtils;
import com.eltadex.nurse.utils.third.YMUtils;

public class JKHHApp extends Application {

    public static JKHHApp app;
    public static Context ctx;

    //选择的城市
    public static String cityCodes = "";
    public static String cityName = "";
    public static String provinceName = "";
    //定位到的城市
    public static String cityCodes当前 = "";
    public static String cityName当前 = "";
    public static double latitude;
    public static double longitude;

    //微信登录返回code的广播
    public static String isLogin = "com.eltadex.nurse.wxlogin";
    public static String netTypeName = "";
    //正在服务的订单
    public static String SBorderSonId = "";
    public static String deviceToken = "";
    //从课程介绍页进入视频页
    public static boolean mCVideoBack = false;
    //设计图比例: 屏幕宽度 / 设计图宽度(360dp)
    public static float shejituV1 = 1;

    public static boolean LOG日志开关 = false;
    public static boolean 显示Rv单条日志开关 = false;

    /**
     * Null until onCreate has run; AppContext builds its wrapper around whatever this returns.
     */
    public static JKHHApp get() {
        return app;
    }

    /**
     * 正式服务器; this build talks to the server that URLConstant names (a test server).
     */
    public boolean isFormalService() {
        // Always false in this build.
        return false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so the calls below, and any code they reach through get(), find the instance.
        app = this;
        ctx = getApplicationContext();
        ActManagerCount.get().onAppCreateStart();
        // Each callback passes the activity straight to ActManagerCount; the saved-state Bundle is
        // not handed on.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ActManagerCount.get().onActivityCreated(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                ActManagerCount.get().onActivityStarted(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                ActManagerCount.get().onActivityResumed(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                ActManagerCount.get().onActivityPaused(activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                ActManagerCount.get().onActivityStopped(activity);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                ActManagerCount.get().onActivitySaveInstanceState(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActManagerCount.get().onActivityDestroyed(activity);
            }
        });
        // Screen width in dp over 360: 1080 px at density 3 is 360 dp, giving 1.0; 1440 px at
        // density 3.5 is about 411 dp, giving about 1.14.
        shejituV1 = getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().density / 360f;
        MyLocationBean location = SpUtils.getCurrentLocation();
        // Only code and name are restored; provinceName keeps its empty start value.
        cityCodes = location.getCode();
        cityName = location.getName();
        // The receiver is registered in code for CONNECTIVITY_ACTION.
        registerReceiver(new NetworkReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        YMUtils.get().umengPush(this);
        YMUtils.get().RecordingPopUp(this);
        // Closes the span opened by onAppCreateStart.
        ActManagerCount.get().onAppCreateEnd();
    }
}
