package com.eltadex.nurse;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The older screens' activity list: each older activity adds itself when it is created, so a later step
 * can close an earlier screen (registration closes its first step when done). Finished activities drop
 * out by themselves.
 */
public class AppManager {

	private static AppManager instance;

	private final List<WeakReference<Activity>> activities = new ArrayList<WeakReference<Activity>>();

	private AppManager() {
	}

	public static synchronized AppManager getAppManager() {
		if (instance == null) {
			instance = new AppManager();
		}
		return instance;
	}

	public synchronized void addActivity(Activity activity) {
		prune();
		activities.add(new WeakReference<Activity>(activity));
	}

	/** Finishes every open activity of that class. */
	public synchronized void finishActivity(Class<?> cls) {
		for (Iterator<WeakReference<Activity>> it = activities.iterator(); it.hasNext();) {
			Activity activity = it.next().get();
			if (activity != null && activity.getClass().equals(cls)) {
				activity.finish();
				it.remove();
			}
		}
		prune();
	}

	private void prune() {
		for (Iterator<WeakReference<Activity>> it = activities.iterator(); it.hasNext();) {
			Activity activity = it.next().get();
			if (activity == null || activity.isFinishing()) {
				it.remove();
			}
		}
	}
}
