/*
 * Lists paper packs by title only, reusing the outline row layout with its count badge hidden. A
 * tap opens PaperActivity for the tapped pack, with its id passed as a string under "packId".
 */
package com.eltadex.nurse.ui.exam.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.ui.adapter.MyBaseAdapter;
import com.eltadex.nurse.ui.exam.activity.PaperActivity;
import com.eltadex.nurse.ui.exam.bean.PaperPack;

import java.util.List;

public class PackAdapter extends MyBaseAdapter{

	private List<PaperPack> paperPacks;

	public PackAdapter(Context ctx, List<PaperPack> paperPacks) {
		super(ctx);
		this.paperPacks = paperPacks;
	}

	@Override
	public int getCount() {
		return paperPacks.size();
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView != null) {
			holder = (ViewHolder) convertView.getTag();
		} else {
			holder = new ViewHolder();
			convertView = View.inflate(ctx, R.layout.exam_item_outline, null);
			holder.item_layout = convertView.findViewById(R.id.item_layout);
			holder.item_name = (TextView) convertView.findViewById(R.id.item_name);
			holder.item_count = (TextView) convertView.findViewById(R.id.count);
			
			convertView.setTag(holder);
		}
		
		PaperPack paperPack = paperPacks.get(position);
		
		holder.item_layout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ctx,PaperActivity.class);
        		// The pack is read from the list by the captured position when clicked, and the id
        		// becomes a string by concatenation with "".
        		intent.putExtra("packId", paperPacks.get(position).id+"");
        		ctx.startActivity(intent);
			}
		});
		holder.item_name.setText(paperPack.title);
		// INVISIBLE hides the badge but keeps its space in the row layout.
		holder.item_count.setVisibility(View.INVISIBLE);
		return convertView;
	}
	
	/**
	 * Caches the row's views in the view tag so a recycled row skips findViewById.
	 */
	private class ViewHolder {
		public TextView item_count;
		public TextView item_name;
		public View item_layout;
	}
}
