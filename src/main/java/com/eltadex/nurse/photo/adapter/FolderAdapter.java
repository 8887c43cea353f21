/*
 * Adapter over the static ImageFile.albumList that draws each album as a padded TextView reading
 * "name（count）". It keeps no list of its own, so its rows follow whatever albumList holds when the
 * list is drawn.
 */
package com.eltadex.nurse.photo.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.eltadex.nurse.photo.activity.ImageFile;
import com.eltadex.nurse.photo.util.ImageFolder;

/** The albums (ImageFile.albumList): each its name and how many pictures it has. */
public class FolderAdapter extends BaseAdapter {

	private final Context context;

	public FolderAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		// A null albumList counts as zero rows, so the list can be attached before the albums are
		// loaded.
		return ImageFile.albumList == null ? 0 : ImageFile.albumList.size();
	}

	@Override
	public Object getItem(int position) {
		return ImageFile.albumList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Reuses a recycled TextView or makes a new one; setPadding's 16 is in pixels, not dp.
		TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
		ImageFolder folder = ImageFile.albumList.get(position);
		text.setPadding(16, 16, 16, 16);
		// Example: an album "Camera" with 12 pictures shows "Camera（12）", with full-width
		// brackets.
		text.setText(folder.name + "（" + folder.images.size() + "）");
		return text;
	}
}
