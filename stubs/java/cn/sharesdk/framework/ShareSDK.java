/*
 * Stand-in for ShareSDK (cn.sharesdk, no registry serves it): the members the older classes call.
 * No share platform can be reached here: showing the share panel tells the user that sharing is not
 * available and shares nothing.
 */
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {

    private static Context appContext;

    public static void initSDK(Context context) {
        appContext = context.getApplicationContext();
    }

    public static boolean isInitialized() {
        return appContext != null;
    }
}
