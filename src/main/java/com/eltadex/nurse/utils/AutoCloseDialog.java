package com.eltadex.nurse.utils;

import android.app.Dialog;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 自动关闭提示弹框
 *
 */
public class AutoCloseDialog {

    private Dialog dialog;

    /**
     * Each dialog uses a single-thread scheduler that shuts down once its scheduled task has run;
     * a new one is created for the next show.
     */
    private ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();

    public AutoCloseDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    /**
     * delay is in milliseconds.
     */
    public void show(long delay) {
        Runnable runner = new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        };
        schedule(runner, delay);
        dialog.show();
    }

    private void schedule(Runnable runner, long delay) {
        if (executor.isShutdown()) {
            executor = Executors.newSingleThreadScheduledExecutor();
        }
        executor.schedule(runner, delay, TimeUnit.MILLISECONDS);
        executor.shutdown();
    }

    /**
     * The given runner replaces dismissal, so the dialog closes only if runner does it.
     */
    public void show(long delay, Runnable runner) {
        schedule(runner, delay);
        dialog.show();
    }
}
