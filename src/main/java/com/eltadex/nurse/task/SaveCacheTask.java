/*
 * AsyncTask that stores one Serializable under a key with CacheManager.saveObject in
 * doInBackground when the task is executed.
 */
package com.eltadex.nurse.task;

import android.content.Context;
import android.os.AsyncTask;

import com.eltadex.nurse.cache.CacheManager;

import java.io.Serializable;

/** Writes a reply object to the list cache, off the main thread. */
public class SaveCacheTask extends AsyncTask<Void, Void, Void> {

	private final Context context;
	private final Serializable object;
	private final String key;

	public SaveCacheTask(Context context, Serializable object, String key) {
		// Keeps only the application context; a null context turns the save off.
		this.context = context == null ? null : context.getApplicationContext();
		this.object = object;
		this.key = key;
	}

	@Override
	protected Void doInBackground(Void... params) {
		// A null context or object makes the task do nothing; the key is passed on unchecked.
		if (context != null && object != null) {
			CacheManager.saveObject(context, object, key);
		}
		return null;
	}
}
