/*
 * Backs a chapter list. A chapter counts as owned when its code appears in the user's mOutline or
 * outline_classic_case arrays, which are read once in the constructor. Owned rows show a progress
 * badge from DBRecordDao. Tapping an owned row stores the chapter in DataParams.selectChapter and
 * opens OutlineJieActivity; tapping any other row starts ChapterPurchaseTask for that single
 * chapter. Checkboxes toggle Outline.isSelected on the data item itself, so a selection survives
 * view recycling. setEnable(false) makes row taps do nothing.
 */
package com.eltadex.nurse.ui.exam.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.R;
import com.eltadex.nurse.task.ChapterPurchaseTask;
import com.eltadex.nurse.ui.adapter.MyBaseAdapter;
import com.eltadex.nurse.ui.exam.activity.OutlineJieActivity;
import com.eltadex.nurse.ui.exam.bean.DataParams;
import com.eltadex.nurse.ui.exam.bean.Outline;
import com.eltadex.nurse.ui.exam.bean.RecordBean;
import com.eltadex.nurse.ui.exam.db.DBRecordDao;
import com.eltadex.nurse.utils.CompareUtil;
import com.eltadex.nurse.view.ScrollTextView;

import java.util.Arrays;
import java.util.List;

public class ChapterAdapter extends MyBaseAdapter {
	private List<Outline> outlines;
	/**
	 * These array references are captured once in the constructor; getView checks ownership
	 * against them rather than re-reading user info.
	 */
	private String[] codes;
	private String[] case_codes;
	private boolean isEnable = true;
	/**
	 * Defaults to false, so checkboxes stay hidden until setShowCheckBox(true) is called.
	 */
	private boolean isShowCheckBox;

	public ChapterAdapter(Context ctx, List<Outline> outlines) {
		super(ctx);
		this.outlines = outlines;
		codes = AppContext.getInstance().getUserInfo().mOutline;
		case_codes = AppContext.getInstance().getUserInfo().outline_classic_case;
	}

	@Override
	public int getCount() {
		return outlines.size();
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView != null) {
			holder = (ViewHolder) convertView.getTag();
		} else {
			holder = new ViewHolder();
			convertView = View.inflate(ctx, R.layout.exam_item_outline, null);
			holder.item_layout = convertView.findViewById(R.id.item_layout);
			holder.item_name = (ScrollTextView) convertView.findViewById(R.id.item_name);
			holder.item_count = (TextView) convertView.findViewById(R.id.count);
			holder.item_unread = (TextView) convertView.findViewById(R.id.item_unread);
			holder.item_checkbox = (ViewGroup) convertView.findViewById(R.id.item_checkbox);
			convertView.setTag(holder);
		}
		final Outline outline = outlines.get(position);
		// The listener is rebound on every bind so that it captures this row's outline, not the
		// one the recycled view showed before.
		holder.item_checkbox.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				int id = view.getId();
				if (id == R.id.item_checkbox) {
					FrameLayout checkbox = (FrameLayout) view;
					ImageView checkboxImg = ((ImageView) (checkbox.getChildAt(0)));
					// The flag and image are changed directly, without notifyDataSetChanged. The
					// flag is the source of truth on the next bind.
					if (outline.isSelected) {
						outline.isSelected = false;
						checkboxImg.setImageResource(R.drawable.purchase_checkbox);
					} else {
						outline.isSelected = true;
						checkboxImg.setImageResource(R.drawable.purchase_checkbox_checked);
					}
				}
			}
		});
		// Owned chapters never show a checkbox, whatever isShowCheckBox is.
		if (CompareUtil.isContains(codes, outline.code) || CompareUtil.isContains(case_codes, outline.code)) {
			holder.item_checkbox.setVisibility(View.GONE);
		} else {
			if (isShowCheckBox)
				holder.item_checkbox.setVisibility(View.VISIBLE);
			else
				holder.item_checkbox.setVisibility(View.GONE);
		}
		// The image is reset from isSelected on every bind, because a recycled view may still
		// carry the previous row's image.
		ImageView checkboxImg = ((ImageView) (holder.item_checkbox.getChildAt(0)));
		boolean selectFlag = outline.isSelected;
		if (selectFlag)
			checkboxImg.setImageResource(R.drawable.purchase_checkbox_checked);
		else
			checkboxImg.setImageResource(R.drawable.purchase_checkbox);
		holder.item_layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isEnable) {
					// Ownership is checked again at tap time, against the same arrays used for
					// rendering.
					if (CompareUtil.isContains(codes, outline.code) || CompareUtil.isContains(case_codes, outline.code)) {
						DataParams.selectChapter = outlines.get(position);
						ctx.startActivity(new Intent(ctx, OutlineJieActivity.class));
					} else {
						List<String> codeIds = Arrays.asList(new String[] { String.valueOf(outline.code) });
						List<Outline> outlines_new = Arrays.asList(new Outline[] { outline });
						String title = "章节购买";
						int purchaseSource = 1;
						// purchaseSource is 1 when selectSource is 0, and 3 for any other value.
						if (DataParams.selectSource != 0)
							purchaseSource = 3;
						new ChapterPurchaseTask((Activity) ctx, outlines_new, codeIds, purchaseSource, title).execute();
					}
				}
			}
		});
		holder.item_name.setText(outline.name);
		if (CompareUtil.isContains(codes, outline.code) || CompareUtil.isContains(case_codes, outline.code)) {
			holder.item_name.setTextColor(ctx.getResources().getColor(R.color.text_color));
			RecordBean bean;
			// selectSource 0 reads the default record; any other value reads from the "qbank_case"
			// table.
			if (DataParams.selectSource == 0)
				bean = DBRecordDao.getRecordBean(outline.code);
			else
				bean = DBRecordDao.getRecordBean("qbank_case", outline.code, true);
			if (bean != null) {
				int sumcount;
				// An importance of "0" uses the full total (sumcount); any other value uses
				// importsumcount.
				if ("0".equals(DataParams.importance))
					sumcount = bean.sumcount;
				else
					sumcount = bean.importsumcount;
				// With sumcount 20: readcount 0 gives a white "0/20", 7 gives a yellow "7/20", and
				// 25 gives a blue "20/20", since counts at or above the total are capped. With
				// sumcount 0 and readcount 0 the first branch shows "0/0".
				if (bean.readcount == 0) {
					holder.item_count.setText("0/" + sumcount);
					holder.item_count.setBackgroundResource(R.drawable.count_white);
					holder.item_count.setTextColor(Color.parseColor("#fe7a9a"));
				} else if (bean.readcount < sumcount) {
					holder.item_count.setText(bean.readcount + "/" + sumcount);
					holder.item_count.setBackgroundResource(R.drawable.count_yellow);
					holder.item_count.setTextColor(Color.parseColor("#ffffff"));
				} else {
					holder.item_count.setText(sumcount + "/" + sumcount);
					holder.item_count.setBackgroundResource(R.drawable.count_blue);
					holder.item_count.setTextColor(Color.parseColor("#ffffff"));
				}
				holder.item_count.setVisibility(View.VISIBLE);
				holder.item_unread.setVisibility(View.GONE);
			} else {
				// An owned chapter with no record shows neither the badge nor the unread view.
				holder.item_count.setVisibility(View.GONE);
				holder.item_unread.setVisibility(View.GONE);
			}
		} else {
			// Chapters that are not owned are greyed, with no badge and with the unread view
			// shown.
			holder.item_name.setTextColor(ctx.getResources().getColor(R.color.text_gray_color));
			holder.item_count.setVisibility(View.GONE);
			holder.item_unread.setVisibility(View.VISIBLE);
		}
		return convertView;
	}

	private class ViewHolder {
		public View item_layout;
		public ScrollTextView item_name;
		public TextView item_count;
		public TextView item_unread;
		public ViewGroup item_checkbox;
	}

	public void setShowCheckBox(boolean isShowCheckBox) {
		this.isShowCheckBox = isShowCheckBox;
	}

	public void setEnable(boolean isEnable) {
		this.isEnable = isEnable;
	}
}
