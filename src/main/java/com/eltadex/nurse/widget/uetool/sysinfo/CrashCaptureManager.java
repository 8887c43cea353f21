/*
 * Singleton that, once started, becomes the default uncaught-exception handler. Each crash is
 * written to a timestamped text file in the crash folder under the cache directory and then passed
 * on to the handler that was installed before start. init must be called before getCrashCacheDir
 * or clearCacheHistory; without it, saveCrash skips writing. stop puts the previous handler back.
 */
package com.eltadex.nurse.widget.uetool.sysinfo;

import android.content.Context;

import com.eltadex.nurse.utils.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Crash 收集：开启后接管未捕获异常，把异常堆栈写成 crash 目录下的一个 txt 文件，
 * 然后交还给原来的处理器（程序照常崩溃）。关闭时恢复原来的处理器。
 */
public class CrashCaptureManager implements Thread.UncaughtExceptionHandler {

    private static CrashCaptureManager mInstance;

    private File mCrashCacheDir;
    private Thread.UncaughtExceptionHandler mDefaultHandler; //开启前的处理器
    private boolean isStarted;

    private CrashCaptureManager() {
    }

    public static CrashCaptureManager getInstance() {
        synchronized (CrashCaptureManager.class) {
            if (mInstance == null) {
                mInstance = new CrashCaptureManager();
            }
        }
        return mInstance;
    }

    /**
     * 定下 crash 目录：应用缓存目录下的 crash
     */
    public void init(Context context) {
        mCrashCacheDir = new File(context.getApplicationContext().getCacheDir(), "crash");
    }

    public void start() {
        if (isStarted) return;
        // Saved so uncaughtException can forward to it and stop can restore it; the isStarted
        // guard keeps a second start from overwriting it with this object.
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
        isStarted = true;
    }

    public void stop() {
        if (!isStarted) return;
        Thread.setDefaultUncaughtExceptionHandler(mDefaultHandler);
        mDefaultHandler = null;
        isStarted = false;
    }

    /**
     * 需先 init；目录不存在时建好再返回
     */
    public File getCrashCacheDir() {
        if (!mCrashCacheDir.exists()) {
            mCrashCacheDir.mkdirs();
        }
        return mCrashCacheDir;
    }

    /**
     * 删掉 crash 目录里的全部记录，目录本身保留
     */
    public void clearCacheHistory() {
        // listFiles returns null when the folder cannot be listed, and then nothing is deleted.
        File[] files = getCrashCacheDir().listFiles();
        if (files != null) {
            for (File f : files) {
                FileUtils.delFile(f);
            }
        }
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        saveCrash(t, e);
        // Forwarding happens after the write attempt, even when writing failed.
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(t, e);
        }
    }

    /**
     * 文件名 crash_yyyyMMdd_HHmmss.txt，内容：时间、线程名、异常堆栈
     */
    private void saveCrash(Thread t, Throwable e) {
        if (mCrashCacheDir == null) return;
        Date now = new Date();
        // Names have one-second resolution, so two crashes in the same second go to the same file
        // and the later one replaces the earlier.
        String name = "crash_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(now) + ".txt";
        PrintWriter pw = null;
        try {
            pw = new PrintWriter(new FileOutputStream(new File(getCrashCacheDir(), name)));
            // The first line repeats the same instant in readable form.
            pw.println(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(now));
            pw.println("thread: " + t.getName());
            e.printStackTrace(pw);
        } catch (Exception ignored) {
            // 写不进去就放弃这条记录，不影响原处理器
        } finally {
            // Closing flushes the PrintWriter; if an error occurred midway, the file may be only
            // partly written.
            if (pw != null) pw.close();
        }
    }
}
