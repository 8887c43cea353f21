/*
 * Renders News items as list rows. Each row shows the title, greyed when the item's id is in the
 * stored read list, and the HTML body converted to text with emoji, hidden when the body is empty.
 * It also shows the author, a friendly publish time, the comment count, and a status badge for
 * top-level or prime items. Row views are reused through a ViewHolder kept in the view tag.
 */
package com.eltadex.nurse.ui.adapter;

import android.annotation.SuppressLint;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.R;
import com.eltadex.nurse.emoji.InputHelper;
import com.eltadex.nurse.os.bean.News;
import com.eltadex.nurse.ui.base.ListBaseAdapter;
import com.eltadex.nurse.utils.StringUtils;

public class NewsAdapter extends ListBaseAdapter<News> {

	@SuppressLint("InflateParams")
	@Override
	protected View getRealView(int position, View convertView, ViewGroup parent) {
		ViewHolder vh;
		// A recycled view is reused only if it carries a ViewHolder tag; otherwise a fresh row is
		// inflated and bound.
		if (convertView != null && convertView.getTag() != null) {
			vh = (ViewHolder) convertView.getTag();
		} else {
			convertView = getLayoutInflater(parent.getContext()).inflate(
					R.layout.list_cell_news, null);
			vh = new ViewHolder(convertView);
			convertView.setTag(vh);
		}

		News news = mDatas.get(position);

		vh.title.setText(news.getTitle());
		
		// The read list is looked up by the id converted to a string, under that preference name.
		if(AppContext.isOnReadedPostList("readed_news_list.pref", news.getId()+""))
		{
			vh.title.setTextColor(parent.getContext().getResources().getColor(R.color.main_gray));
		}else
		{
			vh.title.setTextColor(parent.getContext().getResources().getColor(R.color.main_black));
		}

		String description = news.getBody();
		// Hidden by default so a recycled row does not keep the previous item's description.
		vh.description.setVisibility(View.GONE);
		if (description != null && !StringUtils.isEmpty(description)) {
			vh.description.setVisibility(View.VISIBLE);
			// Html.fromHtml removes the markup; the plain text is then turned into emoji spans.
			Spanned span = Html.fromHtml(description.trim());
			span = InputHelper.displayEmoji(parent.getContext().getResources(),
					span.toString());
			vh.description.setText(span);
		}

		vh.source.setText(news.getAuthor());

		vh.time.setText(StringUtils.friendly_time(news.getPubDate()));

		vh.comment_count.setText(news.getCommentCount() + "");

		// Top-level and prime items get the same badge. INVISIBLE rather than GONE keeps the
		// badge's space, so row layouts stay aligned.
		if (news.getTopLevel() > 0) {
			vh.status.setImageResource(R.drawable.new_status_1);
			vh.status.setVisibility(View.VISIBLE);
		} else if (news.getPrimeLevel() > 0) {
			vh.status.setImageResource(R.drawable.new_status_1);
			vh.status.setVisibility(View.VISIBLE);
		} else {
			vh.status.setVisibility(View.INVISIBLE);
		}
		return convertView;
	}

	/**
	 * The fields are filled by ButterKnife.bind in the constructor. tip, link, fav_count and
	 * good_count are bound but never set in getRealView.
	 */
	static class ViewHolder {
		@BindView(R.id.tv_title)
		TextView title;
		@BindView(R.id.iv_tip)
		ImageView tip;
		@BindView(R.id.iv_link)
		ImageView link;
		@BindView(R.id.iv_status)
		ImageView status;
		@BindView(R.id.tv_comment_count)
		TextView comment_count; // 评论数
		@BindView(R.id.tv_source)
		TextView source; // 来源
		@BindView(R.id.tv_time)
		TextView time; // 时间

		@BindView(R.id.tv_fav_count)
		TextView fav_count;

		@BindView(R.id.tv_good_count)
		TextView good_count;

		@BindView(R.id.tv_description)
		TextView description;

		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
