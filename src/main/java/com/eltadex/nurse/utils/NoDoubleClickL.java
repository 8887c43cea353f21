/*
 * Passes a click on to onNoDoubleClick only when at least ms milliseconds of uptime have passed
 * since the last accepted click. Rejected clicks do not restart the window.
 */
package com.eltadex.nurse.utils;

import android.os.SystemClock;
import android.view.View;

/**
 * 防重复点击：距上次有效点击不到 ms 毫秒（默认 1000）的点击被忽略
 */
public abstract class NoDoubleClickL implements View.OnClickListener {

    private final long ms;
    private long lastClickTime = 0;

    public NoDoubleClickL() {
        this(1000);
    }

    public NoDoubleClickL(long ms) {
        this.ms = ms;
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.uptimeMillis();
        if (now - lastClickTime < ms) {
            return;
        }
        lastClickTime = now;
        onNoDoubleClick(v);
    }

    public abstract void onNoDoubleClick(View v);
}
