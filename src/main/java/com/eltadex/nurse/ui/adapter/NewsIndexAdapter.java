/*
 * Fills list rows for news items: a title, a content line, up to three topic lines and up to three
 * images. getView reuses a tagged ViewHolder when it can. It hides every optional part first, then
 * shows only those the item's topic list can fill. Images come only from the first topic's
 * comma-separated image list and load through a single KJBitmap instance. A click on the row opens
 * the news item, and a click on a topic line opens that topic's comments through UIHelper.
 */
package com.eltadex.nurse.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltadex.nurse.R;
import com.eltadex.nurse.dto.News;
import com.eltadex.nurse.dto.Topic;
import com.eltadex.nurse.utils.UIHelper;

import java.util.ArrayList;
import java.util.List;

import org.kymjs.kjframe.KJBitmap;

public class NewsIndexAdapter extends MyBaseAdapter {

	/**
	 * A single loader is shared by every row, so all image requests go through one KJBitmap
	 * instance.
	 */
	private final KJBitmap kjb;
	/**
	 * This is the caller's list, not a copy, so changes the caller makes to it appear the next
	 * time rows are drawn.
	 */
	private List<News> mDatas;

	public NewsIndexAdapter(Context ctx, List<News> mDatas) {
		super(ctx);
		kjb = new KJBitmap();
		this.mDatas = mDatas;
	}

	@Override
	public int getCount() {
		return mDatas.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;

		// A recycled view that has no holder tag is inflated again, so the cast in the else branch
		// only runs on views this adapter has tagged.
		if (convertView == null || convertView.getTag() == null) {
			convertView = View.inflate(ctx, R.layout.list_cell_news_index, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// If any step below throws, the exception is caught and the row is returned filled only up
		// to that point.
		try {
			final News item = mDatas.get(position);
			if (item != null) {
				holder.newTitle.setText(item.getName());
				holder.newContent.setText(item.getContent());
				holder.rlnew.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// A catalog of 0 is sent as 1. For example, catalog 0 becomes 1, and
						// catalog 3 stays 3.
						UIHelper.showNews(ctx, item.getName(), item.getCatalog() == 0 ? 1 : item.getCatalog());
					}
				});

				ArrayList<Topic> list = item.getContentlist();

				// A recycled row may still show topics or images from its last item, so everything
				// is hidden before the current item decides what to show.
				holder.topic1.setVisibility(View.GONE);
				holder.topic2.setVisibility(View.GONE);
				holder.topic3.setVisibility(View.GONE);
				holder.llImage.setVisibility(View.GONE);
				if (list != null) {
					if (list.size() > 0) {
						Topic info = list.get(0);
						holder.topic1.setVisibility(View.VISIBLE);
						holder.topicContent1.setText(info.getTitle());
						holder.topic1.setOnClickListener(new OnTopicClickListener(info));
						String imgList = info.getImageList();
						if (!TextUtils.isEmpty(imgList)) {
							// Clearing all three images first stops a recycled row from showing
							// old pictures in slots the new list does not fill.
							holder.iv1.setImageBitmap(null);
							holder.iv2.setImageBitmap(null);
							holder.iv3.setImageBitmap(null);
							// Only the first three URLs are used. For example, "a,b,c,d" fills iv1
							// to iv3 and ignores "d", while "a" fills iv1 and leaves iv2 and iv3
							// empty.
							String[] imgs = imgList.split(",");
							for (int i = 0; i < imgs.length; i++) {
								if (i == 0)
									kjb.displayLoadAndErrorBitmap(holder.iv1, imgs[i], R.drawable.pic_bg,
											R.drawable.pic_bg);
								else if (i == 1)
									kjb.displayLoadAndErrorBitmap(holder.iv2, imgs[i], R.drawable.pic_bg,
											R.drawable.pic_bg);
								else if (i == 2)
									kjb.displayLoadAndErrorBitmap(holder.iv3, imgs[i], R.drawable.pic_bg,
											R.drawable.pic_bg);
							}
							holder.llImage.setVisibility(View.VISIBLE);
						} else
							holder.llImage.setVisibility(View.GONE);
					}
					// The second and third topic lines are independent of the images. Each one
					// appears only when the list is long enough to fill it.
					if (list.size() > 1) {
						holder.topic2.setVisibility(View.VISIBLE);
						holder.topicContent2.setText(list.get(1).getTitle());
						holder.topic2.setOnClickListener(new OnTopicClickListener(list.get(1)));
					}
					if (list.size() > 2) {
						holder.topic3.setVisibility(View.VISIBLE);
						holder.topicContent3.setText(list.get(2).getTitle());
						holder.topic3.setOnClickListener(new OnTopicClickListener(list.get(2)));
					}
				}

			}
		} catch (Exception e) {
		}

		return convertView;
	}

	/**
	 * Holds the topic that was bound when the row was drawn, so a click opens the comments for
	 * that topic's id.
	 */
	class OnTopicClickListener implements View.OnClickListener {
		private Topic item;

		public OnTopicClickListener(Topic item) {
			super();
			this.item = item;
		}

		@Override
		public void onClick(View arg0) {
			UIHelper.showComment(ctx, item.getId(), 1);
		}
	}

	/**
	 * Keeps the looked-up row views on the row's tag, so recycling a row skips the lookups.
	 */
	static class ViewHolder {

		@BindView(R.id.rl_new)
		RelativeLayout rlnew;
		@BindView(R.id.tv_topic_title1)
		TextView topicContent1;
		@BindView(R.id.tv_topic_title2)
		TextView topicContent2;
		@BindView(R.id.tv_topic_title3)
		TextView topicContent3;
		@BindView(R.id.tv_new_content)
		TextView newContent;
		@BindView(R.id.tv_new_title)
		TextView newTitle;
		@BindView(R.id.ll_topic_1)
		LinearLayout topic1;
		@BindView(R.id.ll_topic_2)
		LinearLayout topic2;
		@BindView(R.id.ll_topic_3)
		LinearLayout topic3;
		@BindView(R.id.ll_image)
		View llImage;
		@BindView(R.id.iv_1)
		ImageView iv1;
		@BindView(R.id.iv_2)
		ImageView iv2;
		@BindView(R.id.iv_3)
		ImageView iv3;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
