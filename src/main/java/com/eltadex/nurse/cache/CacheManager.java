package com.eltadex.nurse.cache;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * The older lists' cache: a reply object kept as a file (Java serialization) under the app's cache folder,
 * by key. A cached copy is stale after a day.
 */
public class CacheManager {

	private static final long MAX_AGE = 24L * 60 * 60 * 1000;

	private static File file(Context context, String key) {
		File dir = new File(context.getCacheDir(), "list-cache");
		if (!dir.exists()) {
			dir.mkdirs();
		}
		return new File(dir, key.replaceAll("[^A-Za-z0-9_.-]", "_"));
	}

	public static boolean saveObject(Context context, Serializable object, String key) {
		ObjectOutputStream out = null;
		try {
			out = new ObjectOutputStream(new FileOutputStream(file(context, key)));
			out.writeObject(object);
			return true;
		} catch (Exception e) {
			return false;
		} finally {
			try {
				if (out != null) {
					out.close();
				}
			} catch (Exception ignored) {
			}
		}
	}

	/** The cached object, or null when there is none or it can't be read. */
	public static Serializable readObject(Context context, String key) {
		File file = file(context, key);
		if (!file.exists()) {
			return null;
		}
		ObjectInputStream in = null;
		try {
			in = new ObjectInputStream(new FileInputStream(file));
			return (Serializable) in.readObject();
		} catch (Exception e) {
			return null;
		} finally {
			try {
				if (in != null) {
					in.close();
				}
			} catch (Exception ignored) {
			}
		}
	}

	public static boolean isExistDataCache(Context context, String key) {
		return file(context, key).exists();
	}

	/** True when the cached copy is missing or older than a day. */
	public static boolean isCacheDataFailure(Context context, String key) {
		File file = file(context, key);
		return !file.exists() || System.currentTimeMillis() - file.lastModified() > MAX_AGE;
	}
}
