/*
 * Stand-in for the Alibaba biometrics SDK (com.alibaba.security.biometrics, no registry serves it),
 * the members its two processors in the tree call. The face liveness check needs the camera and the
 * SDK's native detector, which do not exist here: liveness is reported as not supported, so a
 * check ends in the SDK's "not supported" error (170), never in a pass.
 * In-app broadcasts, handed on to the support library's LocalBroadcastManager.
 */
package com.alibaba.security.biometrics.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

public class LocalBroadcaster {

    private static LocalBroadcaster instance;
    private final LocalBroadcastManager manager;

    private LocalBroadcaster(Context context) {
        manager = LocalBroadcastManager.getInstance(context);
    }

    public static synchronized LocalBroadcaster getInstance(Context context) {
        if (instance == null) {
            instance = new LocalBroadcaster(context.getApplicationContext());
        }
        return instance;
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        manager.registerReceiver(receiver, filter);
    }

    public boolean sendBroadcast(Intent intent) {
        return manager.sendBroadcast(intent);
    }
}
