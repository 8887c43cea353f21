/*
 * Repeats a fixed-interval tick on a Handler to act as a countdown and calls the subclass's
 * onFinish when the count ends. start() schedules the next one-second tick, handleMessage calls
 * CountDown, and CountDown either schedules another tick or finishes and, in loop mode, restarts
 * from zero. clear() makes the object unusable by dropping the Handler. timeDo is a separate
 * static helper that reposts a callback once a second.
 */
package com.eltadex.nurse.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.eltadex.nurse.base.MyOnClick;

import java.lang.ref.WeakReference;

/**
 * 描述：项目循环调用接口控制方法
 */
public abstract class TimeDownHelp {

    public abstract void onFinish();

    public static final int handlerTYPE1 = 1111;

    /**
     * Handler's no-argument constructor binds to the current thread's Looper, so this object must
     * be created on a thread that has one, such as the main thread.
     */
    MyHandler mHandler = new MyHandler(TimeDownHelp.this);
    private int longTime = 0;//倒计时长度
    private int count = 0;//执行多少次 次
    private int onceTime = 1000;//每 次的间隔
    boolean isStart = false;//是否已开始
    boolean isDestroy = false;//是否销毁

    private boolean isLoop;// 结束 循环

    public static int 退出保险 = 0;


    public TimeDownHelp(int longTime, boolean isLoop) {
        this.longTime = longTime;
        this.isLoop = isLoop;
    }

    public void CountDown() {
        KLog.log("count", ++count);
        // With longTime 5000 and onceTime 1000, onFinish runs on the fifth tick, about 5 s after
        // start; any longTime below 1000 finishes on the first tick.
        if (count >= longTime / onceTime) {
            //结束
            isStart = isLoop;
            onFinish();
            if (isLoop) {
                restStart();
            }
        } else {
            start();
        }
    }

    public boolean isStart() {
        return isStart;
    }

    //开始
    public void start() {
        if (mHandler == null) {
            KLog.log("mHandler", "null");
            return;
        }
        if (isDestroy) {
            KLog.log("isDestroy", isDestroy, "销毁");
            return;
        }
        // Removing pending ticks first keeps only one in flight, so calling start() twice does not
        // double the tick speed.
        mHandler.removeMessages(handlerTYPE1);
        mHandler.sendEmptyMessageDelayed(handlerTYPE1, onceTime);
        isStart = true;
    }

    //结束
    public void stop() {
        if (mHandler == null) {
            KLog.log("mHandler", "null");
            return;
        }
        mHandler.removeMessages(handlerTYPE1);
        isStart = false;
    }

    public void restStart() {
        count = 0;
        start();
    }

    public boolean isDestroy() {
        return isDestroy;
    }

    //销毁
    public void clear() {
        KLog.log("clear", "销毁");
        // Once cleared, start() returns early and stop() finds no Handler, so the object cannot be
        // restarted.
        isDestroy = true;
        stop();
        mHandler = null;
    }


    //倒计时处理
    private static class MyHandler extends Handler {
        /**
         * A weak reference lets the helper be collected while a tick is still queued;
         * handleMessage then skips the tick.
         */
        private WeakReference<TimeDownHelp> controlViewWeakReference;

        public MyHandler(TimeDownHelp helper) {
            controlViewWeakReference = new WeakReference<TimeDownHelp>(helper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            TimeDownHelp helper = controlViewWeakReference.get();
            switch (msg.what) {
                case handlerTYPE1:
                    removeMessages(handlerTYPE1);
                    if (helper != null) {
                        helper.CountDown();
                    }
                    break;
            }
        }
    }


    //外部 控制计数
    public static Runnable timeDo(Context ctx, MyOnClick.position position) {
        // The Runnable reposts itself after each run, so position.OnClick(0) fires once a second
        // for as long as the posts keep going; the same Runnable is returned to the caller.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                position.OnClick(0);
                ZzTool.postDelayed(ctx, 1000, this);
            }
        };
        ZzTool.postDelayed(ctx, 1000, runnable);
        return runnable;
    }


}
