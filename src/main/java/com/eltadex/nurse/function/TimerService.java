/*
 * Bound service that, on first bind, starts a daemon timer sending a log heartbeat at an interval
 * in seconds read from stored system info, and cancels that timer on unbind.
 */
package com.eltadex.nurse.function;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.eltadex.nurse.utils.AliyunLogUtils;
import com.eltadex.nurse.utils.SpUtils;

import java.util.Timer;
import java.util.TimerTask;

public class TimerService extends Service {
    private Timer timer;

    @Override
    public IBinder onBind(Intent intent) {
        int heartBeat = SpUtils.getSystemInfo().getHeartBeat();

        // The null check keeps repeated binds from starting a second timer.
        if (timer == null) {
            // 如果服务器没有配置日志心跳，那么，就不再去启动
            if (heartBeat != 0) {
                // Passing true makes the timer thread a daemon, so it does not keep the process
                // alive.
                timer = new Timer(true);
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        AliyunLogUtils.get().heartBeat(getBaseContext());
                    }
                };
                // The task runs immediately and then every heartBeat seconds. For example, 30
                // gives a 30000 ms period. Timer.schedule rejects a negative period with
                // IllegalArgumentException.
                timer.schedule(task, 0, heartBeat * 1000);
            }
        }
        // Returning null hands clients no binder interface.
        return null;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        if (timer != null) {
            timer.cancel();
        }
        return super.onUnbind(intent);
    }
}
