/*
 * Stand-in for Umeng auto-update (com.umeng.update; the update SDK is served by no registry). There is
 * no update server here: a check answers "timed out" (status 3) to the listener, on the main thread
 * (or "no Wi-Fi", status 2, when only Wi-Fi checks are allowed and the phone is not on Wi-Fi), and no
 * update is ever offered.
 */
package com.umeng.update;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class UmengUpdateAgent {

    static final int STATUS_NO_WIFI = 2;
    /** 检查超时：此处没有更新服务 */
    static final int STATUS_TIMEOUT = 3;

    private static UmengUpdateListener listener;
    private static boolean onlyWifi = true;

    public static void setUpdateOnlyWifi(boolean wifiOnly) {
        onlyWifi = wifiOnly;
    }

    public static void setUpdateListener(UmengUpdateListener updateListener) {
        listener = updateListener;
    }

    /** 检查更新：没有更新服务可问，答复超时 */
    public static void update(Context context) {
        final UmengUpdateListener l = listener;
        if (l == null) {
            return;
        }
        final int status = onlyWifi && !onWifi(context) ? STATUS_NO_WIFI : STATUS_TIMEOUT;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                l.onUpdateReturned(status, null);
            }
        });
    }

    /** 显示更新对话框：此处从不会有更新，无可显示 */
    public static void showUpdateDialog(Context context, UpdateResponse response) {
    }

    private static boolean onWifi(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
