/*
 * Installs a Printer on the main Looper, so every dispatched message produces a start line and an
 * end line. The start line records the times and schedules a stack dump on a separate
 * HandlerThread after the threshold. The end line cancels that dump and, if the elapsed uptime
 * reached the threshold, appends a BlockInfo. start must come before any recording, and stop
 * removes the printer and ends the thread. The dump runs on the background thread while the
 * printer runs on the main thread, and the only thing they share is the volatile stack string.
 */
package com.eltadex.nurse.widget.uetool.sysinfo;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Printer;

import java.util.ArrayList;
import java.util.List;

/**
 * 主线程卡顿检测：借助主线程 Looper 的消息日志，量出每条消息的处理时间，
 * 超过 {@link #BLOCK_THRESHOLD} 毫秒的记为一次卡顿。
 * 超时那一刻在后台线程抓一次主线程堆栈，用来说明卡在哪里。记录只保存在内存里。
 */
public class BlockMonitorManager {

    /**
     * 单条消息处理超过这个时长(ms)算卡顿
     */
    private static final long BLOCK_THRESHOLD = 500;

    private static BlockMonitorManager mInstance;

    /**
     * Appended on the main thread and never trimmed while monitoring; getBlockInfoList hands out
     * this same list.
     */
    private final List<BlockInfo> mBlockInfoList = new ArrayList<>();
    private boolean isRunning;
    private String mPackageName;
    private HandlerThread mStackThread;
    private Handler mStackHandler;
    private long mStartTime; //当前消息开始处理的时间
    /**
     * Wall-clock time of the start, kept separately because uptime is used only to measure
     * durations.
     */
    private long mStartWallTime;
    private volatile String mStackString; //本条消息超时时抓到的堆栈

    private BlockMonitorManager() {
    }

    public static BlockMonitorManager getInstance() {
        // Lazy creation under a class lock; only the first call constructs the instance.
        synchronized (BlockMonitorManager.class) {
            if (mInstance == null) {
                mInstance = new BlockMonitorManager();
            }
        }
        return mInstance;
    }

    /**
     * 超时时执行：抓主线程堆栈
     */
    private final Runnable mDumpStack = new Runnable() {
        @Override
        public void run() {
            // Runs only when a message is still being handled once the threshold has passed; it
            // reads the main thread's stack from the background thread.
            mStackString = getConcernStack(Looper.getMainLooper().getThread().getStackTrace());
        }
    };

    /**
     * Looper 在每条消息处理前打印 ">>>>> Dispatching"，处理后打印 "<<<<< Finished"
     */
    private final Printer mPrinter = new Printer() {
        @Override
        public void println(String x) {
            // Lines that arrive while no handler exists are ignored.
            if (x == null || mStackHandler == null) return;
            if (x.startsWith(">>>>>")) {
                mStartTime = SystemClock.uptimeMillis();
                mStartWallTime = System.currentTimeMillis();
                mStackString = null;
                // The dump fires after 500 ms unless the matching end line removes it first.
                mStackHandler.postDelayed(mDumpStack, BLOCK_THRESHOLD);
            } else if (x.startsWith("<<<<<")) {
                mStackHandler.removeCallbacks(mDumpStack);
                long cost = SystemClock.uptimeMillis() - mStartTime;
                // mStartTime is zero when no start line has been seen since start or since the
                // last end, so an unmatched end line is not recorded; a message started at 1000 ms
                // and finished at 1700 ms gives cost 700 and is recorded.
                if (mStartTime > 0 && cost >= BLOCK_THRESHOLD) {
                    String stack = mStackString;
                    // If the dump had not run yet, the stack is stored as an empty string.
                    mBlockInfoList.add(new BlockInfo(mStartWallTime, cost, stack == null ? "" : stack));
                }
                mStartTime = 0;
            }
        }
    };

    public void start(Context context) {
        if (isRunning) return;
        mPackageName = context.getPackageName();
        mStackThread = new HandlerThread("BlockMonitor");
        mStackThread.start();
        mStackHandler = new Handler(mStackThread.getLooper());
        mStartTime = 0;
        // Replaces whatever printer was already set on the main Looper.
        Looper.getMainLooper().setMessageLogging(mPrinter);
        isRunning = true;
    }

    public void stop() {
        if (!isRunning) return;
        Looper.getMainLooper().setMessageLogging(null);
        mStackHandler.removeCallbacks(mDumpStack);
        // Pending dumps are cancelled before the thread quits; the recorded list is kept.
        mStackThread.quit();
        mStackThread = null;
        mStackHandler = null;
        isRunning = false;
    }

    public boolean isRunning() {
        return isRunning;
    }

    public List<BlockInfo> getBlockInfoList() {
        return mBlockInfoList;
    }

    /**
     * 取堆栈里属于本应用包名的行，逐行拼接；一行都没有时取栈顶那一行
     */
    private String getConcernStack(StackTraceElement[] stack) {
        StringBuilder sb = new StringBuilder();
        for (StackTraceElement e : stack) {
            // Matching is by class-name prefix, so any class under the package name counts; a null
            // package name matches nothing, and the top frame is used instead.
            if (mPackageName != null && e.getClassName().startsWith(mPackageName)) {
                if (sb.length() > 0) sb.append("\n");
                sb.append(e.toString());
            }
        }
        // An empty stack gives an empty string.
        if (sb.length() == 0 && stack.length > 0) {
            sb.append(stack[0].toString());
        }
        return sb.toString();
    }
}
