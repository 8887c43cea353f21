/*
 * Splits one line of logcat threadtime output into its parts. newLogLine is the only way to build
 * one. It matches the line against a single pattern. On a match it keeps the time, process id, tag
 * and message. On no match it keeps the whole line as the message and leaves the other fields at
 * their defaults.
 */
package com.eltadex.nurse.utils.loginfo;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * logcat 的一行（-v threadtime 格式）拆出的各部分：
 * "12-16 09:02:11.123  1234  5678 D Tag     : 内容"
 * 对不上格式的行（如 "--------- beginning of main"）进程号为 -1，整行放在内容里。
 */
public class LogLine {

    /**
     * Groups 1 to 6 are time, process id, thread id, level letter, tag and message; the lazy tag
     * group plus \s* drops the padding before the colon, so "D Tag     : x" gives tag "Tag".
     */
    private static final Pattern THREADTIME = Pattern.compile(
            "^(\\d+-\\d+\\s+\\d+:\\d+:\\d+\\.\\d+)\\s+(\\d+)\\s+(\\d+)\\s+([VDIWEFAS])\\s+(.*?)\\s*: ?(.*)$");

    private String timestamp = "";
    private int processId = -1;
    private String tag = "";
    private String logOutput = "";

    private LogLine() {
    }

    /**
     * @param originalLine logcat 输出的一行
     * @param expanded     是否按展开方式显示；拆分结果与它无关
     */
    public static LogLine newLogLine(String originalLine, boolean expanded) {
        LogLine logLine = new LogLine();
        Matcher m = THREADTIME.matcher(originalLine);
        if (m.matches()) {
            logLine.timestamp = m.group(1);
            // A process-id field of more digits than an int holds makes parseInt throw
            // NumberFormatException out of newLogLine; thread id and level are matched but not
            // kept.
            logLine.processId = Integer.parseInt(m.group(2));
            logLine.tag = m.group(5);
            logLine.logOutput = m.group(6);
        } else {
            logLine.logOutput = originalLine;
        }
        return logLine;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public int getProcessId() {
        return processId;
    }

    public String getTag() {
        return tag;
    }

    public String getLogOutput() {
        return logOutput;
    }
}
