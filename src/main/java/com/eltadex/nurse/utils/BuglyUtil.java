/*
 * Wraps the Bugly crash-report SDK: it registers the app context and ID, forces a test crash, and
 * reports caught exceptions.
 */
package com.eltadex.nurse.utils;

import com.eltadex.nurse.AppContext;
import com.tencent.bugly.crashreport.CrashReport;

/**
 * Bugly 工具类
 */

public class BuglyUtil {

    public static final String APPID = "YOUR_BUGLY_APP_ID";
    public static final String APPKEY = "YOUR_BUGLY_APP_KEY";

    /**
     * 初始化Buggly
     */
    public static void init() {
        // The final true turns on the SDK's debug mode.
        CrashReport.initCrashReport(AppContext.getInstance(), APPID, true);

    }

    /**
     * 测试Buggly
     */
    public static void testBugly() {
        CrashReport.testJavaCrash();
    }

    /**
     * 捕获异常上报Buggly
     */
    public static void postCatchedException(Throwable e) {
        CrashReport.postCatchedException(e);
    }
}
