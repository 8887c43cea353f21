/*
 * Fills each row of the teacher list from the Advisor at that position in mDatas. getRealView
 * reuses the ViewHolder stored in a row's tag when there is one; otherwise it inflates
 * list_cell_teacher_list and binds a new holder through ButterKnife. It then writes the name,
 * experience, avatar, counts, signature, certificate, recommendation flag and up to three tags,
 * and wires the user-center click. Rows are recycled, so the visibility and click settings are
 * written for every item and cannot carry over from an earlier one.
 */
package com.eltadex.nurse.ui.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltadex.nurse.R;
import com.eltadex.nurse.os.bean.Advisor;
import com.eltadex.nurse.os.bean.Tag;
import com.eltadex.nurse.ui.base.ListBaseAdapter;
import com.eltadex.nurse.utils.StringUtils;
import com.eltadex.nurse.utils.UIHelper;
import com.eltadex.nurse.widget.AvatarView;

import java.text.DecimalFormat;

public class TeacherListAdapter extends ListBaseAdapter<Advisor>{
	@SuppressLint("InflateParams")
	@Override
	protected android.view.View getRealView(int position, View convertView, final ViewGroup parent) {

		ViewHolder vh = null;
		// A recycled view with no holder in its tag is treated like a missing view and inflated
		// afresh.
		if ( convertView == null || convertView.getTag() == null) {
			convertView = getLayoutInflater(parent.getContext()).inflate(
					R.layout.list_cell_teacher_list, null);
			vh = new ViewHolder(convertView);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}

		final Advisor item = mDatas.get(position);

		if (item != null) {
			vh.name.setText(item.getName());
			vh.tv_work_age.setText(item.getExperience() + "年 ");

			vh.avatar.setAvatarUrl(item.getPortrait());

			// Counts above 10000 are shown in units of 万 with two decimals: 25000 becomes 2.5 and
			// is formatted as "2.50万". Exactly 10000 stays "10000".
			String goodCount = item.getPraise_count() + "";
			if (item.getPraise_count() > 10000) {
				float count = (float) item.getPraise_count() / 10000;
				goodCount = new DecimalFormat("#.00").format(count) + "万";
			}
			vh.tv_good_count.setText(goodCount);

			// Uses the same scaling as the praise count.
			String helpCount = item.getHelp_count() + "";
			if (item.getHelp_count() > 10000) {
				float count = (float) item.getHelp_count() / 10000;
				helpCount = new DecimalFormat("#.00").format(count) + "万";
			}
			vh.tv_help_count.setText(helpCount);

			// An empty signature hides the whole line, not just its text.
			if (StringUtils.isEmpty(item.getSignature())) {
				vh.tv_sign.setText(item.getSignature());
				vh.tv_sign.setVisibility(View.GONE);
			} else {
				vh.tv_sign.setText(item.getSignature());
				vh.tv_sign.setVisibility(View.VISIBLE);
			}

			if (StringUtils.isEmpty(item.getCertificate())) {
				vh.tv_book.setVisibility(View.GONE);
			} else {
				vh.tv_book.setText(item.getCertificate().trim());
				vh.tv_book.setVisibility(View.VISIBLE);
			}

			// Only a getYmmend value of exactly 1 shows tv_status; any other value hides it.
			if (item.getYmmend() == 1)
				vh.tv_status.setVisibility(View.VISIBLE);
			else
				vh.tv_status.setVisibility(View.GONE);

			// All three tag slots are reset first. INVISIBLE keeps their space in the layout, so a
			// row with fewer tags leaves the unused slots blank without shifting the layout.
			vh.tv_status_1.setVisibility(View.INVISIBLE);
			vh.tv_status_2.setVisibility(View.INVISIBLE);
			vh.tv_status_3.setVisibility(View.INVISIBLE);

			// Tags beyond the third are looped over but ignored, because only indices 0 to 2 have
			// a slot.
			if (item.getTaglist() != null && item.getTaglist().size() > 0) {
				for (int i = 0; i < item.getTaglist().size(); i++) {
					Tag tag = item.getTaglist().get(i);
					if (i == 0) {
						vh.tv_status_1.setVisibility(View.VISIBLE);
						vh.tv_status_1.setText(tag.getName());
					} else if (i == 1) {
						vh.tv_status_2.setVisibility(View.VISIBLE);
						vh.tv_status_2.setText(tag.getName());
					} else if (i == 2) {
						vh.tv_status_3.setVisibility(View.VISIBLE);
						vh.tv_status_3.setText(tag.getName());
					}
				}
			}

			// The avatar's user info and the name's click to the user center are set only when
			// is_show is 1, and cleared otherwise so a recycled row does not keep them.
			if (1 == item.getIs_show()) {
				vh.avatar.setUserInfo(item.getUser_id(), item.getName());
				vh.name.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						UIHelper.showUserCenter(parent.getContext(),
								item.getUser_id(), item.getName());
					}
				});
			} else {
				vh.avatar.setUserInfo(0, null);
				vh.name.setOnClickListener(null);
			}
		}
		return convertView;
	}

	/**
	 * Holds the row's views, which ButterKnife fills in the constructor; the holder is kept in the
	 * row's tag for reuse.
	 */
	static class ViewHolder {
		@BindView(R.id.tv_good_count)
		TextView tv_good_count;
		@BindView(R.id.tv_status_2)
		TextView tv_status_2;
		@BindView(R.id.tv_work_age)
		TextView tv_work_age;
		@BindView(R.id.tv_sign)
		TextView tv_sign;
		@BindView(R.id.tv_name)
		TextView name;
		@BindView(R.id.tv_help_count)
		TextView tv_help_count;
		@BindView(R.id.tv_status_1)
		TextView tv_status_1;
		@BindView(R.id.tv_status)
		TextView tv_status;
		@BindView(R.id.tv_book)
		TextView tv_book;
		@BindView(R.id.tv_status_3)
		TextView tv_status_3;

		@BindView(R.id.iv_avatar)
		AvatarView avatar;

		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
