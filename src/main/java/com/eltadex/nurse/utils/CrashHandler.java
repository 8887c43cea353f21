package com.eltadex.nurse.utils;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The older versions' crash handler: an uncaught exception is written, with the app version and
 * device, to a file in the app's "crash" folder, then handed on to the handler that was there before.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

	private static final String TAG = "CrashHandler";
	private static final CrashHandler INSTANCE = new CrashHandler();

	private Context mContext;
	private Thread.UncaughtExceptionHandler mDefaultHandler;

	private CrashHandler() {
	}

	public static CrashHandler getInstance() {
		return INSTANCE;
	}

	public void init(Context context) {
		mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
		Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
		if (current != this) {
			mDefaultHandler = current;
			Thread.setDefaultUncaughtExceptionHandler(this);
		}
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		saveCrashInfo(ex);
		if (mDefaultHandler != null) {
			mDefaultHandler.uncaughtException(thread, ex);
		}
	}

	/** Writes the report and returns its file, or null if it could not be written. */
	File saveCrashInfo(Throwable ex) {
		StringWriter text = new StringWriter();
		PrintWriter pw = new PrintWriter(text);
		String version = "?";
		try {
			version = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
		} catch (Exception e) {
			// unknown version
		}
		pw.println("version: " + version);
		pw.println("device: " + Build.MANUFACTURER + " " + Build.MODEL + ", SDK " + Build.VERSION.SDK_INT);
		ex.printStackTrace(pw);
		pw.flush();
		File dir = new File(mContext.getFilesDir(), "crash");
		if (!dir.exists() && !dir.mkdirs()) {
			return null;
		}
		String time = new SimpleDateFormat("yyyyMMdd-HHmmss-SSS", Locale.US).format(new Date());
		File file = new File(dir, "crash-" + time + ".log");
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(file);
			out.write(text.toString().getBytes("UTF-8"));
			return file;
		} catch (IOException e) {
			Log.e(TAG, "crash report not written", e);
			return null;
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					// already reported or written
				}
			}
		}
	}
}
