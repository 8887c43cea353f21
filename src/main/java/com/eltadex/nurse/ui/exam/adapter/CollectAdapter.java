/*
 * Lists collected-question groups by name. Each row shows the name, or "试卷区" when the name is null
 * or blank, plus a count from MemberDBCollectService for that name and the adapter's type. Tapping
 * a row opens TopicCollectActivity with "outlineName" and "type" extras.
 */
package com.eltadex.nurse.ui.exam.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.ui.adapter.MyBaseAdapter;
import com.eltadex.nurse.ui.exam.activity.TopicCollectActivity;
import com.eltadex.nurse.ui.exam.db.service.MemberDBCollectService;
import com.eltadex.nurse.view.ScrollTextView;

import java.util.List;

/**
 * 收藏的Adapter
 */
public class CollectAdapter extends MyBaseAdapter {
	private List<String> names;
	private int type;

	public CollectAdapter(Context ctx, List<String> names, int type) {
		super(ctx);
		this.names = names;
		this.type = type;
	}

	@Override
	public int getCount() {
		return names.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView != null) {
			holder = (ViewHolder) convertView.getTag();
		} else {
			holder = new ViewHolder();
			convertView = View.inflate(ctx, R.layout.exam_item_collect, null);
			holder.item_layout = convertView.findViewById(R.id.item_layout);
			holder.item_name = (ScrollTextView) convertView.findViewById(R.id.item_name);
			holder.item_count = (TextView) convertView.findViewById(R.id.item_count);
			convertView.setTag(holder);
		}
		final String name = names.get(position);
		holder.item_layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ctx, TopicCollectActivity.class);
				// The raw name is passed even when it is null or blank, so the activity gets the
				// same key the count was queried with.
				intent.putExtra("outlineName", name);
				intent.putExtra("type", type);
				ctx.startActivity(intent);
			}
		});
		if (name == null || name.trim().length() == 0)
			holder.item_name.setText("试卷区");
		else
			holder.item_name.setText(name);
		// The count is queried again on every bind rather than cached. A row shows the current
		// number only after it is rebound.
		holder.item_count.setText("共" + MemberDBCollectService.getCollectQuestionIdsData(name, type).size() + "题");
		return convertView;
	}

	private class ViewHolder {
		public View item_layout;
		public ScrollTextView item_name;
		public TextView item_count;
	}
}
