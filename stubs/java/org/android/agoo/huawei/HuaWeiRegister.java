/*
 * Stand-in for Umeng's Huawei push channel (org.android.agoo.huawei.HuaWeiRegister, Umeng's vendor
 * channel package; no registry serves it). It needs Huawei's push service on the device, which does
 * not exist here, so registering does nothing and no message arrives through it.
 */
package org.android.agoo.huawei;

import android.app.Application;

public class HuaWeiRegister {

    public static void register(Application application) {
    }
}
