/*
 * Adapter for the publish screen's thumbnail grid. It reads images directly from the static
 * DraftHolder.images rather than keeping its own list, so whatever is in the draft is what it
 * draws. It shows one cell per draft image plus a trailing add-picture cell until nine images
 * exist. update and loading start a LoadImagesRunnable on a new background thread. The handler
 * field is a RefreshHandler bound to this adapter, created when the adapter is constructed.
 */
package com.eltadex.nurse.photo.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.photo.util.DraftHolder;

@SuppressLint("HandlerLeak")
public class PublishActivity$GridAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	/**
	 * Stored for callers only; -1 means nothing is selected. getView never reads it, nor shape.
	 */
	private int selectedPosition = -1;// 选中的位置
	private boolean shape;
	final PublishActivity publishActivity;
	Handler handler = new RefreshHandler(this);

	public boolean isShape() {
		return shape;
	}

	public void setShape(boolean shape) {
		this.shape = shape;
	}

	public PublishActivity$GridAdapter(PublishActivity activity, Context context) {
		publishActivity = activity;
		inflater = LayoutInflater.from(context);
	}

	public void update() {
		loading();
	}

	/**
	 * Three images give 4 cells: three thumbnails and the add cell. Nine images give 9 cells and
	 * no add cell.
	 */
	public int getCount() {
		if (DraftHolder.images.size() == 9) {
			return 9;
		}
		return (DraftHolder.images.size() + 1);
	}

	/**
	 * Cells are addressed only by position against DraftHolder.images, so no item object or id is
	 * supplied.
	 */
	public Object getItem(int arg0) {
		return null;
	}

	public long getItemId(int arg0) {
		return 0;
	}

	public void setSelectedPosition(int position) {
		selectedPosition = position;
	}

	public int getSelectedPosition() {
		return selectedPosition;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GridViewHolder holder = null;
		// A new view is inflated once and its holder is stored as the tag. A recycled view gets
		// its holder back from the tag, which avoids another findViewById.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_published_grida,
					parent, false);
			holder = new GridViewHolder(this);
			holder.imageView = (ImageView) convertView
					.findViewById(R.id.item_grida_image);
			convertView.setTag(holder);
		} else {
			holder = (GridViewHolder)convertView.getTag();
		}
		// The position just past the last image is the add cell. It shows the add-picture
		// drawable, decoded from resources on every call. Every other position shows the stored
		// bitmap of that draft image.
		if (position == DraftHolder.images.size()) {
			holder.imageView.setImageBitmap(BitmapFactory.decodeResource(
					publishActivity.getResources(), R.drawable.icon_addpic_unfocused));
			if (position == 9) {
				holder.imageView.setVisibility(View.GONE);
			}
		} else {
			holder.imageView.setImageBitmap(DraftHolder.images.get(position).getBitmap());
		}

		return convertView;
	}

	/**
	 * Each call starts a separate thread, so calls in quick succession can have loads running at
	 * the same time.
	 */
	public void loading() {
		new Thread(new LoadImagesRunnable(this)).start();
	}
}
