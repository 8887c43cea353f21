/*
 * Controls the activity's status bar. setStatusBar shows the bar with a background color and, from
 * Android M, picks dark or light icons from that color's brightness. setFullScreen hides the bar,
 * and getStatusBarHeight reads the system dimension through the application context.
 */
package com.eltadex.nurse.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.eltadex.nurse.application.JKHHApp;

/**
 * 状态栏颜色、全屏和状态栏高度
 */
public class StatusBarUtils {

    /**
     * 显示状态栏并设为 color；浅色背景时状态栏文字用深色（6.0 以上）
     */
    public static void setStatusBar(Activity activity, int color) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        // The translucent flag must be cleared and system bar backgrounds enabled, or
        // setStatusBarColor has no visible effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            if (isLightColor(color)) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decor.setSystemUiVisibility(flags);
        }
    }

    /**
     * 全屏（隐藏状态栏）；color 为状态栏恢复显示前保留的底色
     */
    public static void setFullScreen(Context ctx, int color) {
        // When ActTo.GetAct1 yields no activity, nothing is changed.
        Activity activity = ActTo.GetAct1(ctx);
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(color);
        }
    }

    /**
     * 状态栏高度（px）
     */
    public static int getStatusBarHeight() {
        // Looks up the platform dimen by name; 0 is returned when the resource is not found.
        int id = JKHHApp.ctx.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? JKHHApp.ctx.getResources().getDimensionPixelSize(id) : 0;
    }

    // 亮度高于一半算浅色（透明色按浅色处理）
    private static boolean isLightColor(int color) {
        if (Color.alpha(color) == 0) {
            return true;
        }
        // Weighted brightness on a 0 to 255 scale. Pure white gives 255, so it is light and gets
        // dark icons; pure red gives about 76, so it is dark.
        double lum = 0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color);
        return lum > 160;
    }
}
