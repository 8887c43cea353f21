/*
 * Shows Tag objects as selectable labels, one TextView per cell. getView draws each tag's name,
 * cut to six characters, in the checked or unchecked style. A click listener flips the tag's
 * checked flag and restyles the label at once. The checked state is kept on the Tag objects
 * themselves, so callers read each tag's selection from the same list they passed in.
 */
package com.eltadex.nurse.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.os.bean.Tag;

import java.util.List;

public class TagAdapter extends MyBaseAdapter {

	private List<Tag> tags;

	/**
	 * tags is held as given, so toggling a label changes that Tag object in the caller's list.
	 */
	public TagAdapter(Context ctx, List<Tag> tags) {
		super(ctx);
		this.tags = tags;
	}

	@Override
	public int getCount() {
		return tags.size();
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView != null) {
			holder = (ViewHolder) convertView.getTag();
		}
		// 加载view
		else {
			holder = new ViewHolder();
			convertView = View.inflate(ctx, R.layout.gv_cell_tag, null);
			holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
			convertView.setTag(holder);
		}
		// A null tag leaves the row's text, style and listener as they were, which can be those of
		// a recycled row.
		final Tag tag = tags.get(position);
		if(tag != null){
			// Names longer than six characters are cut to their first six characters.
			holder.tv_name.setText(tag.getName().length() > 6 ? tag.getName().subSequence(0, 6) : tag.getName());
			// The style follows the model, so a recycled label always shows the current tag's
			// checked state.
			if(tag.isChecked())
			{
				holder.tv_name.setTextColor(ctx.getResources().getColor(R.color.system_color));
				holder.tv_name.setBackgroundResource(R.drawable.teacher_label_border_pressed);
			}
			else
			{
				holder.tv_name.setTextColor(ctx.getResources().getColor(R.color.text_gray_color));
				holder.tv_name.setBackgroundResource(R.drawable.teacher_label_border);
			}
			// The anonymous listener needs a final reference to the holder.
			final ViewHolder holder1 = holder;
			holder.tv_name.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v) {
					if(tag.isChecked())
					{
						tag.setChecked(false);
						holder1.tv_name.setTextColor(ctx.getResources().getColor(R.color.text_gray_color));
						holder1.tv_name.setBackgroundResource(R.drawable.teacher_label_border);
					}
					else
					{
						tag.setChecked(true);
						holder1.tv_name.setTextColor(ctx.getResources().getColor(R.color.system_color));
						holder1.tv_name.setBackgroundResource(R.drawable.teacher_label_border_pressed);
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
