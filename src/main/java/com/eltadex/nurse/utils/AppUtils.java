/*
 * Static helpers that read app and device state and adjust the current window. Package details
 * come from getPackageInfo, and the version getters return "" or 0 when it gives nothing. Cache
 * size and cache clearing share recursive walks over the internal and external cache directories.
 * Storage figures go through StatFs and the same formatSize used for the cache. Brightness and
 * orientation act on the Activity found by ActTo.GetAct1 and do nothing when there is none.
 */
package com.eltadex.nurse.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.view.WindowManager;

import com.eltadex.nurse.application.JKHHApp;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import dalvik.system.DexFile;

/**
 * 应用信息、手机信息、缓存、亮度和音量
 */
public class AppUtils {

    //=============================== 应用信息 ===============================

    /**
     * 本应用的 PackageInfo，取不到时返回 null
     */
    public static PackageInfo getPackageInfo(Context ctx) {
        // Any failure, not only NameNotFoundException, gives null, and the version getters below
        // treat null as missing info.
        try {
            return ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 版本名，例如 "3.2.0"
     */
    public static String getAppVersionName(Context ctx) {
        PackageInfo info = getPackageInfo(ctx);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * 构建版本号（versionCode 的文字）
     */
    public static String getAppVersionName2(Context ctx) {
        return String.valueOf(getAppVersionCode(ctx));
    }

    public static int getAppVersionCode(Context ctx) {
        PackageInfo info = getPackageInfo(ctx);
        return info == null ? 0 : info.versionCode;
    }

    /**
     * apk 里类名为 name（完整类名或简单类名）的类，返回完整类名；读不到 dex 时返回空集合
     */
    public static List<String> getClasses(Context ctx, String name) {
        List<String> list = new ArrayList<>();
        if (ZzTool.isEmpty(name)) {
            return list;
        }
        DexFile dexFile = null;
        try {
            // The installed apk path is opened as a DexFile, and every class name it lists is
            // checked.
            dexFile = new DexFile(ctx.getPackageCodePath());
            Enumeration<String> entries = dexFile.entries();
            while (entries.hasMoreElements()) {
                String className = entries.nextElement();
                // The leading dot limits suffix matches to whole simple names. For example,
                // "MainActivity" matches com.eltadex.nurse.ui.activity.main.MainActivity but not a
                // class named XMainActivity.
                if (className.equals(name) || className.endsWith("." + name)) {
                    list.add(className);
                }
            }
        } catch (Exception e) {
            KLog.log("getClasses", e.getMessage());
        } finally {
            // The DexFile is closed in finally, whether the scan ended normally or by an
            // exception. Errors from close are ignored.
            if (dexFile != null) {
                try {
                    dexFile.close();
                } catch (Exception e) {
                    // 忽略
                }
            }
        }
        return list;
    }

    //=============================== 缓存 ===============================

    /**
     * 清除内部和外部缓存目录
     */
    public static void clearAllCache(Context ctx) {
        deleteDirContent(ctx.getCacheDir());
        deleteDirContent(ctx.getExternalCacheDir());
    }

    /**
     * 内部和外部缓存目录的大小，例如 "1.25MB"
     */
    public static String getTotalCacheSize(Context ctx) {
        long size = getFolderSize(ctx.getCacheDir()) + getFolderSize(ctx.getExternalCacheDir());
        return formatSize(size);
    }

    /**
     * Only the contents are removed; the cache directory itself stays. Subdirectories are emptied
     * first because File.delete fails on a directory that still has entries.
     */
    private static void deleteDirContent(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                deleteDirContent(f);
            }
            f.delete();
        }
    }

    /**
     * Adds up file lengths recursively. A null or missing directory, such as an unavailable
     * external cache, counts as 0.
     */
    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += getFolderSize(f);
            }
        }
        return size;
    }

    /**
     * Divides by 1024 for each unit and stops at the first unit below 1. For example, 500 gives
     * "500B", 1536 gives numFormat(1.5) + "KB", and 5,242,880 gives numFormat(5.0) + "MB".
     */
    private static String formatSize(long size) {
        double kb = size / 1024d;
        if (kb < 1) {
            return size + "B";
        }
        double mb = kb / 1024d;
        if (mb < 1) {
            return ZzTool.numFormat(kb) + "KB";
        }
        double gb = mb / 1024d;
        if (gb < 1) {
            return ZzTool.numFormat(mb) + "MB";
        }
        return ZzTool.numFormat(gb) + "GB";
    }

    //=============================== 手机信息 ===============================

    public static int getCurrentSDK() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * MIUI 版本，例如 "V12"；不是 MIUI 时返回 null
     */
    public static String getMiuiVersion() {
        try {
            // SystemProperties is a hidden API, so it is reached by reflection. An unset property
            // comes back empty, which this method turns into null, as it does any reflection
            // failure.
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            String v = (String) get.invoke(null, "ro.miui.ui.version.name");
            return ZzTool.isEmpty(v) ? null : v;
        } catch (Exception e) {
            return null;
        }
    }

    public static String getPhoneManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    /**
     * 系统版本，例如 "10"
     */
    public static String getPhoneVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 手机存储剩余/总共，例如 "12.30GB/64.00GB"
     */
    public static String getRomSpace() {
        return getSpace(Environment.getDataDirectory());
    }

    /**
     * SD 卡剩余/总共；没有挂载时返回 "未挂载"
     */
    public static String getSDCardSpace() {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return "未挂载";
        }
        return getSpace(Environment.getExternalStorageDirectory());
    }

    private static String getSpace(File path) {
        try {
            StatFs stat = new StatFs(path.getPath());
            // Free space is available blocks times block size. For example, 4096-byte blocks with
            // 3,000,000 available give 12,288,000,000 bytes, which formatSize shows in GB.
            long blockSize = stat.getBlockSizeLong();
            long available = stat.getAvailableBlocksLong() * blockSize;
            long total = stat.getBlockCountLong() * blockSize;
            return formatSize(available) + "/" + formatSize(total);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 常见位置有 su 文件即认为已 root
     */
    public static boolean isRoot() {
        String[] paths = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sbin/su", "/vendor/bin/su", "/su/bin/su"};
        for (String p : paths) {
            if (new File(p).exists()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 荣耀新设备：厂商为 HONOR 且没有华为移动服务（com.huawei.hwid），不能用华为推送
     */
    public static boolean isHonorNewDevice() {
        if (!"HONOR".equalsIgnoreCase(Build.MANUFACTURER)) {
            return false;
        }
        // Only NameNotFoundException, meaning the package is not installed, returns true.
        // JKHHApp.ctx is used, so no Context argument is needed.
        try {
            JKHHApp.ctx.getPackageManager().getPackageInfo("com.huawei.hwid", 0);
            return false;
        } catch (PackageManager.NameNotFoundException e) {
            return true;
        }
    }

    /**
     * 是否在用移动网络（不是 WIFI）
     */
    public static boolean is4GConnected(Context ctx) {
        ConnectivityManager cm = (ConnectivityManager) ctx.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network gives a null info and so false. A connected Wi-Fi or other non-mobile
        // network also gives false.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    //=============================== 亮度、音量、横竖屏 ===============================

    /**
     * 页面亮度 0-100；页面没有单独设置时取系统亮度
     */
    public static int getActivityBrightness(Activity activity) {
        float b = activity.getWindow().getAttributes().screenBrightness;
        // A negative screenBrightness means the window follows the system setting. Otherwise the
        // 0-1 value is scaled, so 0.35 gives 35.
        if (b >= 0) {
            return Math.round(b * 100);
        }
        try {
            int sys = Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
            // The system setting runs 0-255, so 128 gives round(50.2) = 50. If it cannot be read,
            // 50 is returned.
            return Math.round(sys * 100f / 255);
        } catch (Exception e) {
            return 50;
        }
    }

    /**
     * 设置页面亮度 0-100（只影响当前页面）
     */
    public static void setWindowBrightness(Context ctx, int brightness) {
        Activity act = ActTo.GetAct1(ctx);
        if (act == null) {
            return;
        }
        WindowManager.LayoutParams lp = act.getWindow().getAttributes();
        // The window expects a value from 0 to 1, so 80 is stored as 0.8. This changes brightness
        // for this window only, not the system setting.
        lp.screenBrightness = ZzTool.getBetween(brightness, 0, 100) / 100f;
        act.getWindow().setAttributes(lp);
    }

    public static int getStreamVolume(Context ctx, int streamType) {
        AudioManager am = (AudioManager) ctx.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        return am == null ? 0 : am.getStreamVolume(streamType);
    }

    public static void setStreamVolume(Context ctx, int streamType, int volume, int flags) {
        AudioManager am = (AudioManager) ctx.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        if (am != null) {
            am.setStreamVolume(streamType, volume, flags);
        }
    }

    /**
     * true：横屏并隐藏状态栏；false：竖屏并显示状态栏
     */
    public static void setLandscape(Context ctx, boolean landscape) {
        Activity act = ActTo.GetAct1(ctx);
        if (act == null) {
            return;
        }
        if (landscape) {
            act.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            act.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            act.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            act.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
