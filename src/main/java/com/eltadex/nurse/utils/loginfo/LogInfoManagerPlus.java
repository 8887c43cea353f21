/*
 * Captures this process's logcat output into a shared in-memory list and exports it as a file to
 * share. start() clears the list, stops any earlier capture task and runs a new LogCatchRunnable
 * on ExecutorUtil's pool. The runnable reads lines from a LogcatReader, keeps those whose process
 * id matches the current process, and appends them to the singleton's list until stop() clears its
 * running flag. export2File then formats the list under its lock and writes it out.
 */
package com.eltadex.nurse.utils.loginfo;

import android.content.Context;

import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.FileUtils;
import com.eltadex.nurse.utils.IOUtils;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.QxUtils;
import com.eltadex.nurse.utils.TimeUtils;
import com.eltadex.nurse.utils.UIUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class LogInfoManagerPlus {
    private static LogInfoManagerPlus mInstance = null;
    private boolean logStart;
    private LogCatchRunnable mLogCatchTask;
    /**
     * Synchronized so the capture thread can append while export2File reads; iterating it requires
     * holding its lock.
     */
    List<LogLine> list = Collections.synchronizedList(new ArrayList<LogLine>());

    public boolean isLogStart() {
        return logStart;
    }

    public void setLogStart(boolean logStart) {
        this.logStart = logStart;
    }

    private LogInfoManagerPlus() {
    }

    public static LogInfoManagerPlus get() {
        synchronized (LogInfoManagerPlus.class) {
            if (mInstance == null)
                mInstance = new LogInfoManagerPlus();
        }
        return mInstance;
    }

    public void start() {
        list.clear();
        // The old task only exits after its next readLine returns, because stop just clears its
        // flag.
        if (mLogCatchTask != null) {
            mLogCatchTask.stop();
        }
        setLogStart(true);
        mLogCatchTask = new LogCatchRunnable();
        ExecutorUtil.execute(mLogCatchTask);
    }

    public void stop() {
        if (mLogCatchTask != null) {
            mLogCatchTask.stop();
        }
        setLogStart(false);
    }

    public void export2File(Context context) {
        UIUtils.show("日志保存中,请稍后...");
        File mFile = FileUtils.getDownFile1(TimeUtils.getTimeString() + ".log");
        List<String> mList = new ArrayList<>();
        List<LogLine> myList = getList();
        // Held for the whole loop so the capture thread cannot change the list mid-iteration.
        synchronized (myList) {
            for (int i = 0; i < myList.size(); i++) {
                LogLine mLogLine = myList.get(i);

                // Each line becomes "timestamp ? /tag: message".
                mList.add(mLogLine.getTimestamp() + " ? /" + mLogLine.getTag() + ": " + mLogLine.getLogOutput());
            }
        }
        // The file is written and the share sheet opened only if the read/write permission check
        // passes.
        if (QxUtils.checkShowSysDialog(context, QxUtils.ReadWriteFiles())) {
            if (IOUtils.saveString(mList, mFile.getAbsolutePath())) {
                ActTo.shareFile(context, "发送", mFile, 0);
            }
        }

    }

    public List<LogLine> getList() {
        return list;
    }

    public void setList(List<LogLine> list) {
        this.list = list;
    }

    private static class LogCatchRunnable implements Runnable {
        private LogcatReader mReader;
        /**
         * Volatile so a stop() call from another thread is seen by the read loop.
         */
        private volatile boolean isRunning = true;
        private int mPid = android.os.Process.myPid();


        @Override
        public void run() {
            try {
                mReader = LogcatReaderLoader.create(true).loadReader();


                LinkedList<LogLine> mLogLineList = new LinkedList<>();
                String mLine;
                // The flag is checked after readLine, so a blocked read delays stopping until
                // another line arrives.
                while ((mLine = mReader.readLine()) != null && isRunning) {


                    LogLine logLine = LogLine.newLogLine(mLine, false);
                    // Until the reader is ready to record, matching lines are buffered and capped
                    // at 10,000 by dropping the oldest; the 10,001st line added evicts the first.
                    if (!mReader.readyToRecord()) {

                        if (logLine.getProcessId() == mPid) {
                            mLogLineList.add(logLine);
                        }
                        // cache 10k lines
                        if (mLogLineList.size() > 10000) {
                            mLogLineList.removeFirst();
                        }
                    } else {
                        // On the first ready line, the buffer plus that line is copied to the
                        // shared list in order and then cleared; later lines go straight to the
                        // list.
                        if (!mLogLineList.isEmpty()) {
                            if (logLine.getProcessId() == mPid) {
                                mLogLineList.add(logLine);
                            }
                            for (int i = 0; i < mLogLineList.size(); i++) {
                                LogLine line = mLogLineList.get(i);
                                LogInfoManagerPlus.get().getList().add(line);
                            }
                            mLogLineList.clear();
                        } else {
                            if (logLine.getProcessId() == mPid) {
                                LogInfoManagerPlus.get().getList().add(logLine);
                            }
                        }
                    }
                }
            } catch (IOException e) {
                KLog.logExc(e);
            } finally {
                // Runs whether the loop ended normally, through stop, or through an IOException.
                if (mReader != null) {
                    mReader.killQuietly();
                }
            }
        }

        public void stop() {
            isRunning = false;
        }
    }

}
