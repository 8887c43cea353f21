/*
 * While alive, this service registers a receiver for the system time-tick broadcast and logs the
 * current time on each tick. It also logs its lifecycle and low-memory events. It offers no
 * binding.
 */
package com.eltadex.nurse.function.push;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.TimeUtils;

public class MyLoacationService extends Service {

    private BroadcastReceiver receiver;

    @Override
    public void onCreate() {
        super.onCreate();
        KLog.log("onCreate服务");

        //系统每分钟发出一次该广播
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_TIME_TICK);
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                KLog.log("时间", TimeUtils.getTimeString());
            }
        };
        // The receiver is registered in code because ACTION_TIME_TICK reaches only receivers
        // registered at runtime, not ones declared in the manifest.
        registerReceiver(receiver, intentFilter);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        KLog.log("系统内存低回收");
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        KLog.log("onStart服务");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        KLog.log("服务销毁");
        // This pairs with the registration in onCreate. Without it, the receiver would outlive the
        // service and leak.
        unregisterReceiver(receiver);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


}
