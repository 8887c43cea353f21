/*
 * Writes debug text to the Android log at WARN level under the tag "ZXZ" and also hands every line
 * to LogInfoManager. Each public entry point differs only in the prefix it builds from the current
 * thread's stack trace: the direct caller, a chain of app frames, or nothing. All of them go
 * through logNext, which joins the arguments and passes the result to showLongLog to be cut into
 * 2000-character pieces. The static DEBUG flag is shared by every caller; when it is false,
 * nothing is stored or printed.
 */
package com.eltadex.nurse.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.eltadex.nurse.widget.uetool.sysinfo.loginfo.LogInfoManager;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * <说明> 控制日志输出的工具类。
 */
public class KLog {

    /**
     * Checked in logNext and logExc, so turning it off through setDebug silences every entry
     * point, including logShow calls whose isShow is true.
     */
    public static boolean DEBUG = true;
    private static int LOG_MAXLENGTH = 2000;
    public static final String LOG_TAG = "ZXZ";



    public static void setDebug(boolean DEBUG) {
        KLog.DEBUG = DEBUG;
    }

    /**
     * isShow only adds a per-call gate; DEBUG is still checked afterwards.
     */
    public static final void logShow(boolean isShow, Object... msg) {
        if (isShow) {
            log(msg);
        }
    }

    /**
     * The stack trace is printed into an in-memory StringWriter and logged as one message. A null
     * throwable still produces a line, made of the caller location followed by "==".
     */
    public static final void logExc(Throwable ex) {
        if (!DEBUG) {
            return;
        }

        String exMsg = "";
        if (null != ex) {
            StringWriter eBuffer = new StringWriter(256);
            PrintWriter pWriter = new PrintWriter(eBuffer, false);
            ex.printStackTrace(pWriter);
            pWriter.flush();
            exMsg = "\n" + eBuffer.toString();
        }

        log(exMsg);
    }

    public static final void log(Object... msg) {
        logNext(getMyLogInfosShort(), msg);
    }
    /**
     * No location prefix, so the first argument starts the line; ("a", "b") gives "a==b".
     */
    public static final void logY(Object... msg) {
        logNext("", msg);
    }

    /**
     * The prefix is the chain of frames whose class name contains ctx's package name, which makes
     * ctx required and non-null.
     */
    public static final void logAll(Context ctx, Object... msg) {
        logNext(getMyLogInfos(ctx), msg);
    }

    /**
     * Each argument is turned into text, with null written as "null", and joined with "==". With
     * the prefix "A.java:10-> f" and the arguments ("x", null), the result is "A.java:10->
     * f==x==null". With no arguments, the prefix alone is logged.
     */
    private static final void logNext(String logInfos, Object... msg) {
        if (!DEBUG) {
            return;
        }
        String retStr = logInfos;

        if (msg != null && msg.length > 0) {
            for (int i = 0; i < msg.length; i++) {
                String logMsg = (msg[i] == null) ? "null" : msg[i].toString();
                if (retStr != null && retStr.length() != 0) {
                    retStr += "==" + logMsg;
                } else {
                    retStr = logMsg;
                }
            }
        }

        // The full, unsplit text is stored before the printed copy is cut into chunks.
        LogInfoManager.get().add(retStr);

        showLongLog(retStr);
    }

    /**
     * Text up to 2000 characters is printed whole. Longer text is cut into 2000-character slices:
     * 4500 characters give [0,2000), [2000,4000) and [4000,4500). The loop stops after 100 slices,
     * so only the first 200000 characters are printed.
     */
    private static void showLongLog(String msg) {
        int length = msg.length();
        if (length> LOG_MAXLENGTH) {
            for (int i = 0; i < 100; ++i) {
                int finalLength = LOG_MAXLENGTH;
                int start=  finalLength * i;
                int end=start+finalLength;
                if (end >= length) {
                    endShowlog(msg.substring(start, length));
                    return;
                }

                endShowlog(msg.substring(start, end));
            }

            return;
        }

        endShowlog(msg);
    }

    private static void endShowlog(String msg2) {
        Log.println(Log.WARN, LOG_TAG, msg2);
    }

    /**
     * The frames are reversed in place so that index 0 is the outermost frame. Each entry is then
     * numbered by its position.
     */
    private static List<String> getAllLogInfos() {
        List<String> logs = new ArrayList<>();
        StackTraceElement[] elements = Thread.currentThread().getStackTrace();
        reverseSelf(elements);
        for (int i = 0; i < elements.length; i++) {

            StackTraceElement e = elements[i];
            logs.add(e.getFileName() + ":" + e.getLineNumber() + "==" + e.getMethodName() + "(" + i + ")");
        }
        return logs;
    }

    /**
     * Swaps from both ends toward the middle in place. The middle element of an odd-length array
     * stays put, and empty or one-element arrays are unchanged.
     */
    public static void reverseSelf(Object[] origin) {
        int length = origin.length;
        for (int i = 0, j = length - 1; i < j; i++, j--) {
            Object temp = origin[j];
            origin[j] = origin[i];
            origin[i] = temp;
        }
    }

    /**
     * The first three entries of the stack array are skipped. The matching frames are reversed so
     * the chain reads outermost to innermost and are joined as "File:line==method(i)-> ...".
     */
    private static String getMyLogInfos(Context ctx) {
        List<StackTraceElement> elements = new ArrayList<>();
        StackTraceElement[] arr = Thread.currentThread().getStackTrace();
        for (int i = 3; i < arr.length; i++) {
            StackTraceElement e = arr[i];
            if (e.getClassName().contains(ctx.getPackageName())) {
                elements.add(e);
            }
        }

        String logs = "";
        Collections.reverse(elements);

        for (int i = 0; i < elements.size(); i++) {

            StackTraceElement e = elements.get(i);
            String log = e.getFileName() + ":" + e.getLineNumber() + "==" + e.getMethodName() + "(" + i + ")";
            if (TextUtils.isEmpty(logs)) logs = log;
            else logs = logs + "-> " + log;
        }
        return logs;
    }

    /**
     * Stack arrays list the innermost frame first, so the element after the last KLog frame is the
     * first caller outside this class. The bound arr.length - 1 keeps i + 1 in range. The result
     * looks like "Main.java:42-> onCreate".
     */
    private static String getMyLogInfosShort() {
        StackTraceElement[] arr = Thread.currentThread().getStackTrace();
        if (arr == null) {
            return "";
        }

        StackTraceElement selfCaller = null;
        for (int i = 0; i < arr.length - 1; i++) {
            StackTraceElement element = arr[i];
            if (element.getClassName().equals(KLog.class.getName())) {
                selfCaller = arr[i + 1];
            }
        }

        if (selfCaller == null) {
            return "";
        }

        return selfCaller.getFileName() + ":" + selfCaller.getLineNumber() + "-> " + selfCaller.getMethodName();
    }
}
