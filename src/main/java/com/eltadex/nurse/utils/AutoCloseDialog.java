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
     * Each dialog gets its own single-thread scheduler, so timed tasks run one after another on
     * that thread.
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
        executor.schedule(runner, delay, TimeUnit.MILLISECONDS);
        dialog.show();
    }

    /**
     * The given runner replaces dismissal, so the dialog closes only if runner does it.
     */
    public void show(long delay, Runnable runner) {
        executor.schedule(runner, delay, TimeUnit.MILLISECONDS);
        dialog.show();
    }
}
