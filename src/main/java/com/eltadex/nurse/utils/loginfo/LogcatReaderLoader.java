/*
 * Starts logcat as a child process and wraps its output in a LogcatReader. In dump mode one
 * "logcat -d" run is read to its end. In recording mode a first dump run is only counted, then a
 * continuous run is started. Its reader compares how many lines it has returned against that
 * count, so callers can tell old buffered lines from new ones.
 */
package com.eltadex.nurse.utils.loginfo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Collections;
import java.util.List;

/**
 * 建 logcat 读取器。
 * recordingMode = true：持续读 logcat，先读到的是启动前已在缓冲区的旧日志，读完这部分后 readyToRecord() 才为 true；
 * recordingMode = false：只读出当前缓冲区（logcat -d），读完 readLine() 返回 null。
 */
public class LogcatReaderLoader {

    private final boolean recordingMode;

    private LogcatReaderLoader(boolean recordingMode) {
        this.recordingMode = recordingMode;
    }

    public static LogcatReaderLoader create(boolean recordingMode) {
        return new LogcatReaderLoader(recordingMode);
    }

    public LogcatReader loadReader() throws IOException {
        if (!recordingMode) {
            // A backlog of 0 makes readyToRecord true from the first line read.
            return new ProcessLogcatReader(start("logcat", "-d", "-v", "threadtime"), 0);
        }
        // 先数一遍缓冲区里已有的行数，持续读取时读过这么多行就算读完旧日志
        Process dump = start("logcat", "-d", "-v", "threadtime");
        // Counts lines only; their text is thrown away.
        long backlog = 0;
        BufferedReader dumpReader = new BufferedReader(new InputStreamReader(dump.getInputStream()));
        try {
            while (dumpReader.readLine() != null) {
                backlog++;
            }
        } finally {
            // Closing and destroying in finally ends the dump process even when a read throws.
            dumpReader.close();
            dump.destroy();
        }
        return new ProcessLogcatReader(start("logcat", "-v", "threadtime"), backlog);
    }

    private static Process start(String... cmd) throws IOException {
        // Error output is merged into the same stream, so any logcat error text is read, and
        // counted, as ordinary lines.
        return new ProcessBuilder(cmd).redirectErrorStream(true).start();
    }

    private static class ProcessLogcatReader implements LogcatReader {
        private final Process process;
        private final BufferedReader reader;
        /**
         * Fixed when the reader is built; readyToRecord compares readCount against it.
         */
        private final long backlog; //要先读过的旧日志行数
        private long readCount;

        ProcessLogcatReader(Process process, long backlog) {
            this.process = process;
            this.reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            this.backlog = backlog;
        }

        @Override
        public String readLine() throws IOException {
            String line = reader.readLine();
            // The end of the stream (null) is not counted.
            if (line != null) readCount++;
            return line;
        }

        @Override
        public boolean readyToRecord() {
            // Strictly greater: with a backlog of 3, the fourth line read is the first one that
            // turns this true.
            return readCount > backlog;
        }

        @Override
        public List<Process> getProcesses() {
            return Collections.singletonList(process);
        }

        @Override
        public void killQuietly() {
            // Destroys the process first, then closes the reader; a close failure is ignored.
            process.destroy();
            try {
                reader.close();
            } catch (IOException ignored) {
            }
        }
    }
}
