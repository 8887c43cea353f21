/*
 * Runs tasks on a single shared thread pool that is created on first use.
 */
package com.eltadex.nurse.utils.loginfo;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ExecutorUtil {

    private ExecutorUtil() {
    }

    private static ExecutorService sExecutorService;

    public static void execute(Runnable runnable) {
        if (sExecutorService == null) {
            // The pool has one core thread and grows to five. A SynchronousQueue hands each task
            // straight to a thread, so a sixth concurrent task is rejected with
            // RejectedExecutionException.
            sExecutorService = new ThreadPoolExecutor(
                    1, 5, 60, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(), new ThreadPoolExecutor.AbortPolicy());
        }
        sExecutorService.execute(runnable);
    }

}
