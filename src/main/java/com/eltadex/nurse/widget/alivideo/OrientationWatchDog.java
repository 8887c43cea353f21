/*
 * Passes the application context to OrientationEventListener rather than the caller's context.
 * startWatch enables the listener only when the sensor can detect orientation, while stopWatch and
 * destroy both just disable it.
 */
package com.eltadex.nurse.widget.alivideo;

import android.content.Context;
import android.view.OrientationEventListener;

/**
 * 屏幕方向监听：startWatch开始接收设备方向变化，stopWatch暂停，destroy后不再使用。
 * 收到方向后做什么由创建者实现onOrientationChanged(int)决定。
 */
public abstract class OrientationWatchDog extends OrientationEventListener {

    public OrientationWatchDog(Context context) {
        super(context.getApplicationContext());
    }

    public void startWatch() {
        if (canDetectOrientation()) {
            enable();
        }
    }

    public void stopWatch() {
        disable();
    }

    public void destroy() {
        disable();
    }
}
