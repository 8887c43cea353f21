/*
 * Stand-in for Umeng's Xiaomi push channel (org.android.agoo.xiaomi.MiPushRegistar, Umeng's vendor
 * channel package; no registry serves it). It needs Xiaomi's push service on the device, which does
 * not exist here, so registering does nothing and no message arrives through it.
 */
package org.android.agoo.xiaomi;

import android.content.Context;

public class MiPushRegistar {

    public static void register(Context context, String xiaomiId, String xiaomiKey, boolean checkDevice) {
    }
}
