/*
 * Lazy singleton that queries MediaStore for each external image's path and bucket name, newest
 * first, and groups them into ImageFolder objects. init must receive a Context before loadAlbums
 * runs. loadAlbums caches its list and returns it again until called with refresh true.
 */
package com.eltadex.nurse.photo.util;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Reads the phone's albums: the pictures of the media store, grouped by folder. */
public class ImageFetcher {

	private static ImageFetcher instance;
	private Context context;
	private List<ImageFolder> albums;

	/**
	 * synchronized, so concurrent first calls still create only one instance.
	 */
	public static synchronized ImageFetcher getInstance() {
		if (instance == null) {
			instance = new ImageFetcher();
		}
		return instance;
	}

	public void init(Context ctx) {
		// Keeps the application context, so the long-lived singleton doesn't hold on to an
		// activity.
		context = ctx.getApplicationContext();
	}

	/** The albums (read once; refresh reads them again). */
	public List<ImageFolder> loadAlbums(boolean refresh) {
		if (albums != null && !refresh) {
			return albums;
		}
		// The LinkedHashMap keeps buckets in first-seen order; with DATE_ADDED DESC, the first
		// album is the one holding the newest picture.
		Map<String, ImageFolder> folders = new LinkedHashMap<String, ImageFolder>();
		Cursor cursor = null;
		try {
			cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
					new String[] { MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME },
					null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
			while (cursor != null && cursor.moveToNext()) {
				String path = cursor.getString(0);
				String bucket = cursor.getString(1);
				// A null bucket name is a valid map key, so such pictures form one album with a
				// null name.
				ImageFolder folder = folders.get(bucket);
				if (folder == null) {
					folder = new ImageFolder();
					folder.name = bucket;
					folders.put(bucket, folder);
				}
				ImageItem item = new ImageItem();
				item.setImagePath(path);
				folder.images.add(item);
			}
		} catch (Exception e) {
			// no media store or no permission: no albums
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		// After a failed query the map may be empty or partly filled, and that result is still
		// cached as albums.
		albums = new ArrayList<ImageFolder>(folders.values());
		return albums;
	}
}
