/*
 * Static UI helpers built on JKHHApp.ctx or a passed Context. They cover dp/px conversion and
 * screen size from display metrics, short and long toasts that skip empty text, and notifications.
 * getNotification creates the high-importance channel on Android O and builds a notification that
 * opens the given intent when tapped. sendNotification posts it under a time-based id.
 */
package com.eltadex.nurse.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.widget.Toast;

import com.eltadex.nurse.application.JKHHApp;

/**
 * 尺寸换算、屏幕大小、Toast 和通知栏
 */
public class UIUtils {

    private static final String CHANNEL_ID = "jkhh_push";
    private static final String CHANNEL_NAME = "消息通知";

    public static int dip2px(float dp) {
        float density = JKHHApp.ctx.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5, so 28 px.
        return (int) (dp * density + 0.5f);
    }

    public static int px2dip(float px) {
        float density = JKHHApp.ctx.getResources().getDisplayMetrics().density;
        // The same rounding in reverse: 28 px at density 2.75 gives 10.18 + 0.5, truncated to 10
        // dp.
        return (int) (px / density + 0.5f);
    }

    public static int getScreenWidth() {
        return JKHHApp.ctx.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return JKHHApp.ctx.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight() {
        return StatusBarUtils.getStatusBarHeight();
    }

    //=============================== Toast ===============================

    public static void show(String msg) {
        show(JKHHApp.ctx, msg);
    }

    /**
     * 短时间 Toast；空文字不显示
     */
    public static void show(Context ctx, String msg) {
        if (ZzTool.isEmpty(msg)) {
            return;
        }
        Toast.makeText(ctx.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(Context ctx, String msg) {
        if (ZzTool.isEmpty(msg)) {
            return;
        }
        Toast.makeText(ctx.getApplicationContext(), msg, Toast.LENGTH_LONG).show();
    }

    /**
     * 任意线程调用，在主线程显示
     */
    public static void showOnMain(final String msg) {
        // A Toast must be created on a thread with a Looper, so the call is posted to the main
        // thread.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                show(msg);
            }
        });
    }

    //=============================== 通知栏 ===============================

    /**
     * 点击后打开 intent 的通知（图标用应用图标）
     */
    public static Notification getNotification(Context ctx, String title, String text, Intent intent) {
        NotificationManager manager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager != null) {
            // Creating a channel whose id already exists only updates it, so this runs for every
            // notification.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH));
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // FLAG_IMMUTABLE stops the holder of the PendingIntent from altering the wrapped
            // intent; newer Android versions require the mutability to be stated.
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        // requestCode 每次不同，几条通知各自带自己的 intent
        PendingIntent pi = PendingIntent.getActivity(ctx, (int) System.currentTimeMillis(), intent, flags);
        return new NotificationCompat.Builder(ctx, CHANNEL_ID)
                .setSmallIcon(ctx.getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(pi)
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .build();
    }

    /**
     * 显示一条 getNotification 生成的通知，每条通知各占一个 id
     */
    public static void sendNotification(Context ctx, String title, String text, Intent intent) {
        NotificationManager manager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        Notification notification = getNotification(ctx, title, text, intent);
        // The id is the current millisecond time cast to int, so each post normally gets a new id
        // and earlier notifications are kept rather than replaced.
        manager.notify((int) System.currentTimeMillis(), notification);
    }
}
