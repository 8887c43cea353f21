package com.eltadex.nurse.ui.exam.task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The older versions' background task: onPreExecute on the caller's (main) thread, doInBackground on the
 * shared worker, then onPostExecute back on the main thread. The caller (an activity or context) is kept
 * for the subclasses to report to.
 */
public abstract class EasyTask<Caller, Params, Progress, Result> {

	private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

	protected Caller caller;

	public EasyTask(Caller caller) {
		this.caller = caller;
	}

	/** Runs a piece of work on the shared worker thread. */
	public static void addTask(Runnable runnable) {
		WORKER.execute(runnable);
	}

	/** The shared worker thread. */
	public static ExecutorService getWorkers() {
		return WORKER;
	}

	/** The main thread's handler: work posted to it runs on the main thread. */
	public Handler getHandler() {
		return new Handler(Looper.getMainLooper());
	}

	public void onPreExecute() {
	}

	public abstract Result doInBackground(Params... params);

	public void onPostExecute(Result result) {
	}

	@SafeVarargs
	public final void execute(final Params... params) {
		final Handler main = new Handler(Looper.getMainLooper());
		onPreExecute();
		addTask(new Runnable() {
			@Override
			public void run() {
				final Result result = doInBackground(params);
				main.post(new Runnable() {
					@Override
					public void run() {
						onPostExecute(result);
					}
				});
			}
		});
	}
}
