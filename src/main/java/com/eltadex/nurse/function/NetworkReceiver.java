/*
 * Each time this receiver gets a broadcast, it recomputes the current network type name, stores it
 * in the shared static JKHHApp.netTypeName and logs it.
 */
package com.eltadex.nurse.function;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.eltadex.nurse.application.JKHHApp;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.NetUtils;

public class NetworkReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // This overwrites the previous value, so readers of the static field see the most recently
        // computed network type.
        JKHHApp.netTypeName = NetUtils.getNetworkTypeName(context);
        KLog.log("netTypeName", JKHHApp.netTypeName);
    }
}
