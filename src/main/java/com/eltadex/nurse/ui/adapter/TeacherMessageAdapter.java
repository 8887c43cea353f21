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

import com.eltadex.nurse.R;
import com.eltadex.nurse.os.bean.TMessage;
import com.eltadex.nurse.ui.base.ListBaseAdapter;
import com.eltadex.nurse.utils.StringUtils;
import com.eltadex.nurse.widget.AvatarView;
import com.eltadex.nurse.widget.MyLinkMovementMethod;
import com.eltadex.nurse.widget.MyURLSpan;
import com.eltadex.nurse.widget.TweetTextView;

/**
 * Binds TMessage rows. isTeacher decides whether the gender icon is shown.
 */
public class TeacherMessageAdapter extends ListBaseAdapter<TMessage> {

	private boolean isTeacher = false;

	public TeacherMessageAdapter(boolean isTeacher) {
		this.isTeacher = isTeacher;
	}

	/**
	 * Leaves isTeacher false, so the gender icon is shown.
	 */
	public TeacherMessageAdapter() {
		super();
	}

	@SuppressLint("InflateParams")
	@Override
	protected android.view.View getRealView(int position, View convertView, ViewGroup parent) {
		ViewHolder vh = null;
		if (convertView == null || convertView.getTag() == null) {
			convertView = getLayoutInflater(parent.getContext()).inflate(R.layout.list_cell_teacher_message,
					null);
			vh = new ViewHolder(convertView);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}

		TMessage item = mDatas.get(position);

		vh.name.setText(item.getFriendname());
		// Link clicks are handled in the text, while it stays unfocusable and not long-clickable
		// so the list row still takes clicks.
		vh.content.setMovementMethod(MyLinkMovementMethod.getInstance());
		vh.content.setFocusable(false);
		vh.content.setDispatchToParent(true);
		vh.content.setLongClickable(false);
		Spanned span = Html.fromHtml(item.getContent());
		vh.content.setText(span);
		MyURLSpan.parseLinkText(vh.content, span);

		// The badge is hidden at zero or below. Counts above 99 are capped, so 150 shows as 99+.
		if (item.getNew_reply_count() > 0) {
			vh.tv_msg_count
					.setText(item.getNew_reply_count() > 99 ? "99+" : ""
							+ item.getNew_reply_count());
			vh.tv_msg_count.setVisibility(View.VISIBLE);
		} else {
			vh.tv_msg_count.setVisibility(View.GONE);
		}
		vh.tv_time.setText(StringUtils.friendly_time(item.getPubDate()));
		vh.content.setText(item.getContent() + " ");

		if (!isTeacher) {
			// A gender of 1 gets the male icon. Any other value gets the female one.
			vh.gender.setImageResource(item.getGender() == 1 ? R.drawable.userinfo_icon_male1
					: R.drawable.userinfo_icon_female1);
			vh.gender.setVisibility(View.VISIBLE);
		} else {
			vh.gender.setVisibility(View.GONE);
		}

		vh.avatar.setAvatarUrl(item.getPortrait());

		return convertView;

	}

	static class ViewHolder {
		@BindView(R.id.tv_time)
		TextView tv_time;
		@BindView(R.id.tv_msg_count)
		TextView tv_msg_count;
		@BindView(R.id.tv_name)
		TextView name;
		@BindView(R.id.iv_avatar)
		AvatarView avatar;
		@BindView(R.id.tv_content)
		TweetTextView content;
		@BindView(R.id.iv_gender)
		ImageView gender;

		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
