/*
 * Draws each OceanMessage in a list row: avatar, name, place, text, relative time, a recommend
 * marker and a count of new replies. getRealView reuses the tagged ViewHolder or inflates a new
 * row, then sets every field from the message. The owning list fragment is held only to get
 * Resources for the gender icon drawn next to the name. The message data comes from mDatas, which
 * ListBaseAdapter provides.
 */
package com.eltadex.nurse.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltadex.nurse.R;
import com.eltadex.nurse.os.bean.OceanMessage;
import com.eltadex.nurse.ui.base.BaseListFragment;
import com.eltadex.nurse.ui.base.ListBaseAdapter;
import com.eltadex.nurse.utils.StringUtils;
import com.eltadex.nurse.widget.AvatarView;

public class OceanBottleBaseAdapter extends ListBaseAdapter<OceanMessage> {

	/**
	 * Used only to reach getResources for the gender icons.
	 */
	private BaseListFragment<OceanMessage> frag;

	public OceanBottleBaseAdapter(BaseListFragment<OceanMessage> frag) {
		this.frag = frag;
	}

	static class ViewHolder {
		@BindView(R.id.ocean_bottle_item_recommend)
		TextView recommend;
		@BindView(R.id.ocean_bottle_item_time)
		TextView time;
		@BindView(R.id.ocean_bottle_item_face)
		AvatarView face;
		@BindView(R.id.ocean_bottle_item_speak)
		TextView speak;
		@BindView(R.id.tv_msg_count)
		TextView msgCount;
		@BindView(R.id.ocean_bottle_item_name)
		TextView name;
		@BindView(R.id.ocean_bottle_item_site)
		TextView site;

		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

	/**
	 * Every view is set again on each call, both to visible and to hidden, so nothing from a
	 * recycled row's earlier message carries over.
	 */
	@Override
	protected View getRealView(int position, View convertView, ViewGroup parent) {
		ViewHolder vh = null;
		if (convertView == null || convertView.getTag() == null) {
			convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.fragment_ocean_bottle_item, null);
			vh = new ViewHolder(convertView);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}
		OceanMessage oceanMessage = mDatas.get(position);
		vh.face.setAvatarUrl(oceanMessage.getPortrait());
		vh.name.setText(oceanMessage.getFriendName());
		vh.site.setText(oceanMessage.getFrom());
		vh.speak.setText(oceanMessage.getContent());
		vh.time.setText(StringUtils.friendly_time(oceanMessage.getPubDate()));
		// INVISIBLE, not GONE, keeps the space the marker takes, so the row layout stays the same
		// whether or not the message is recommended.
		if (oceanMessage.getIsRecommend() == 1) {
			vh.recommend.setVisibility(View.VISIBLE);
		} else {
			vh.recommend.setVisibility(View.INVISIBLE);
		}

		int count = oceanMessage.getNewReplyCount();
		// Counts above 99 are capped. For example, 150 shows "99+" and 7 shows "7". A count of
		// zero or below hides the badge but keeps its space.
		if (count > 0) {
			vh.msgCount.setVisibility(View.VISIBLE);
			vh.msgCount.setText(String.valueOf(count > 99 ? "99+" : count));
		} else {
			vh.msgCount.setVisibility(View.INVISIBLE);
		}

		// A gender of 1 picks the man icon, and every other value picks the women icon.
		if (oceanMessage.getGender() == 1) {
			Drawable drawable = frag.getResources().getDrawable(R.drawable.man_icon);
			// setCompoundDrawables draws a drawable only within its bounds, so the bounds are set
			// to the drawable's minimum size first.
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			vh.name.setCompoundDrawables(drawable, null, null, null);
		} else {
			Drawable drawable = frag.getResources().getDrawable(R.drawable.women_icon);
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
			vh.name.setCompoundDrawables(drawable, null, null, null);
		}

		return convertView;
	}
}
