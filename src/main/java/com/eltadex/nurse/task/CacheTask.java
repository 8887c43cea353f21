/*
 * Reads one cached Serializable object by key off the main thread and hands it to an optional
 * callback. doInBackground reads it through CacheManager, and onPostExecute, which AsyncTask runs
 * on the UI thread, delivers the value, or null when nothing was read.
 */
package com.eltadex.nurse.task;

import android.content.Context;
import android.os.AsyncTask;

import com.eltadex.nurse.cache.CacheManager;

import java.io.Serializable;
import java.lang.ref.WeakReference;

@SuppressWarnings({ "unchecked", "rawtypes" })
public class CacheTask<V> extends AsyncTask<Void, Void, V>{
	
	// Held weakly so a pending read does not keep the Context alive; once it is collected, get()
	// yields null and that null is what CacheManager receives.
	private final WeakReference<Context> mContext;
	private final String key;
	private CacheTaskInterface<V> callback;
	
	public interface CacheTaskInterface<V> {
		public void callback(V result);
	}
	
	public CacheTask(Context context, String key, CacheTaskInterface<V> callback) {
		super();
		this.mContext = new WeakReference<Context>(context);
		this.key = key;
		this.callback = callback;
	}

	@Override
	protected V doInBackground(Void... params) {
		Serializable seri = CacheManager.readObject(mContext.get(), key);
		if (seri == null) {
			return null;
		} else {
			// The cast to V is erased at runtime, so a stored object of another type does not fail
			// here but only where the callback uses it as V.
			return (V) seri;
		}
	}

	@Override
	protected void onPostExecute(V info) {
		super.onPostExecute(info);
		if (callback != null) {
			callback.callback(info);
		}
	}
}
