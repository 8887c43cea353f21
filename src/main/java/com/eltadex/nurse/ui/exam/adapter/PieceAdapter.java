/*
 * Shows outline entries as rows. Tapping one stores the outline in the shared static
 * DataParams.selectPiece and opens OutlineChapterActivity. The intent carries no extras, so the
 * choice reaches the next screen only through that static field. Rows reuse their views through a
 * tagged holder, and the count badge stays hidden.
 */
package com.eltadex.nurse.ui.exam.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.ui.adapter.MyBaseAdapter;
import com.eltadex.nurse.ui.exam.activity.OutlineChapterActivity;
import com.eltadex.nurse.ui.exam.bean.DataParams;
import com.eltadex.nurse.ui.exam.bean.Outline;
import com.eltadex.nurse.view.ScrollTextView;

import java.util.List;

public class PieceAdapter extends MyBaseAdapter {

	private List<Outline> outlines;

	public PieceAdapter(Context ctx, List<Outline> outlines) {
		super(ctx);
		this.outlines = outlines;
	}

	@Override
	public int getCount() {
		return this.outlines.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder = null;
		// Recycled rows already hold their ViewHolder in the tag, which avoids repeated
		// findViewById calls.
		if (convertView != null) {
			holder = (ViewHolder) convertView.getTag();
		} else {
			holder = new ViewHolder();
			convertView = View.inflate(this.ctx, R.layout.exam_item_outline,
					null);
			holder.item_layout = convertView.findViewById(R.id.item_layout);
			holder.item_name = (ScrollTextView) convertView
					.findViewById(R.id.item_name);
			holder.item_count = (TextView) convertView
					.findViewById(R.id.count);
			convertView.setTag(holder);
		}

		final Outline outline = this.outlines.get(position);
		holder.item_layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// This is assigned before startActivity because nothing in the intent identifies
				// the chosen outline. Later screens and adapters read DataParams for the current
				// path.
				DataParams.selectPiece = outline;
				Intent intent = new Intent(ctx, OutlineChapterActivity.class);
				ctx.startActivity(intent);
			}
		});
		holder.item_name.setText(outline.name);
		// INVISIBLE rather than GONE keeps the badge's space, so row layout matches lists that do
		// show counts.
		holder.item_count.setVisibility(View.INVISIBLE);
		return convertView;
	}

	private class ViewHolder {
		public View item_layout;
		public ScrollTextView item_name;
		public TextView item_count;
	}
}
