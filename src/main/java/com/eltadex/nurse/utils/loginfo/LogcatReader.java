/*
 * Source of raw logcat lines with a readiness flag, its processes and a quiet shutdown.
 */
package com.eltadex.nurse.utils.loginfo;

import java.io.IOException;
import java.util.List;

public interface LogcatReader {
    String readLine() throws IOException;
    boolean readyToRecord();
    List<Process> getProcesses();
    void killQuietly();
}
