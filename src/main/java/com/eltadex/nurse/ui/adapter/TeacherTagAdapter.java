/*
 * Shows a grid of tag labels and lets the user toggle them, with at most three checked at once.
 * The checked flag lives on each Tag in the list passed to the constructor; the adapter keeps that
 * reference, so the caller reads the selection back from the same objects. getView paints each
 * cell from the flag, and the click listener both flips the flag and repaints the cell directly.
 */
package com.eltadex.nurse.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.R;
import com.eltadex.nurse.os.bean.Tag;

import java.util.List;

public class TeacherTagAdapter extends MyBaseAdapter {

	private List<Tag> tags;

	public TeacherTagAdapter(Context ctx, List<Tag> tags) {
		super(ctx);
		this.tags = tags;
	}

	@Override
	public int getCount() {
		// The list must be non-null, because its size is read directly.
		return tags.size();
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder holder = null;
		// A reused cell carries the holder that was set when it was inflated in the branch below.
		if (convertView != null) {
			holder = (ViewHolder) convertView.getTag();
		} else {
			holder = new ViewHolder();
			convertView = View.inflate(ctx, R.layout.gv_cell_tag, null);
			holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
			convertView.setTag(holder);
		}

		final Tag tag = tags.get(position);
		if (tag != null) {
			// Names longer than 6 characters show only their first 6, so "abcdefg" shows as
			// "abcdef".
			holder.tv_name
					.setText(tag.getName().length() > 6 ? (String) tag
							.getName().subSequence(0, 6) : tag.getName());

			if (tag.isChecked()) {
				holder.tv_name.setTextColor(ctx.getResources().getColor(
						R.color.system_color));
				holder.tv_name
						.setBackgroundResource(R.drawable.teacher_label_border_pressed);
			} else {
				holder.tv_name.setTextColor(ctx.getResources().getColor(
						R.color.text_gray_color));
				holder.tv_name
						.setBackgroundResource(R.drawable.teacher_label_border);
			}
			
			// A final copy of the holder lets the click listener repaint this cell without
			// refreshing the whole grid.
			final ViewHolder clickHolder = holder;
			holder.tv_name.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (!tag.isChecked()) {
						// at most three tags may be checked at once
						int count = 0;
						// Counts the checked tags across the whole list. With three already
						// checked, a fourth click shows a toast and leaves that tag unchecked.
						for (int i = 0; i < tags.size(); i++) {
							if (tags.get(i).isChecked())
								count++;
						}
						if (count < 3) {
							tag.setChecked(true);
							clickHolder.tv_name.setTextColor(ctx.getResources()
									.getColor(R.color.system_color));
							clickHolder.tv_name
									.setBackgroundResource(R.drawable.teacher_label_border_pressed);
						} else {
							AppContext.showToastShort("最多选3个");
						}
					} else {
						// Unchecking is allowed whatever the current count.
						tag.setChecked(false);
						clickHolder.tv_name.setTextColor(ctx.getResources()
								.getColor(R.color.text_gray_color));
						clickHolder.tv_name
								.setBackgroundResource(R.drawable.teacher_label_border);
					}
				}
			});

		}
		return convertView;
	}

	private class ViewHolder {
		public TextView tv_name;
	}
}
