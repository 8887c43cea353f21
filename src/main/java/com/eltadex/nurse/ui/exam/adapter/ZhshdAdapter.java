/*
 * Lists outline points with a progress badge read from DBRecordDao. A tap saves a breadcrumb path
 * to preferences and opens TopicOutlineActivity with the outline code. Static DataParams fields
 * set elsewhere decide the breadcrumb text, which preference key is used and which record lookup
 * runs. selectSource 0 reads the default records, and any other value reads "qbank_case". A fully
 * read point asks before restarting.
 */
package com.eltadex.nurse.ui.exam.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.R;
import com.eltadex.nurse.models.UserInfo;
import com.eltadex.nurse.ui.adapter.MyBaseAdapter;
import com.eltadex.nurse.ui.dialog.MyDialog;
import com.eltadex.nurse.ui.exam.activity.TopicOutlineActivity;
import com.eltadex.nurse.ui.exam.bean.DataParams;
import com.eltadex.nurse.ui.exam.bean.Outline;
import com.eltadex.nurse.ui.exam.bean.RecordBean;
import com.eltadex.nurse.ui.exam.db.DBRecordDao;
import com.eltadex.nurse.utils.SharedPrefUtil;
import com.eltadex.nurse.view.ScrollTextView;

import java.util.List;

public class ZhshdAdapter extends MyBaseAdapter {

	private List<Outline> outlines;

	public ZhshdAdapter(Context ctx, List<Outline> outlines) {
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
				// For example, piece P, chapter C, selectJie null and outline O give "P>>C>>O"
				// wrapped in double quotes. Null levels are simply left out.
				StringBuilder builder = new StringBuilder();
				builder.append("\"");
				if (DataParams.selectPiece != null) {
					builder.append(DataParams.selectPiece.name);
					builder.append(">>");
				}
				if (DataParams.selectChapter != null) {
					builder.append(DataParams.selectChapter.name);
					builder.append(">>");
				}
				if (DataParams.selectJie != null) {
					builder.append(DataParams.selectJie.name);
					builder.append(">>");
				}
				builder.append(outline.name);
				builder.append("\"");
				// User type "3" or "2" adds that suffix to the first two keys. caseName never
				// changes, and a null user keeps the base keys.
				UserInfo user=AppContext.getInstance().getUserInfo();
				String keyName1 = "zjfxZhshdName";
				String keyName2 = "gpkdZhshdName";
				String keyName3 = "caseName";
				if(user!=null){
					if("3".equals(user.mUserType)){
						keyName1 = "zjfxZhshdName3";
						keyName2 = "gpkdZhshdName3";
					}else if("2".equals(user.mUserType)){
						keyName1 = "zjfxZhshdName2";
						keyName2 = "gpkdZhshdName2";
					}
				}
				// importance "0" with selectSource 1 writes caseName, and importance "0" with any
				// other source writes keyName1. Any other importance, null included, writes
				// keyName2.
				if ("0".equals(DataParams.importance)) {
					if (DataParams.selectSource == 1) {
						SharedPrefUtil.saveStringConfign(ctx, keyName3,
								builder.toString());
					} else {
						SharedPrefUtil.saveStringConfign(ctx, keyName1,
								builder.toString());
					}
				} else {
					SharedPrefUtil.saveStringConfign(ctx, keyName2,
							builder.toString());
				}
				RecordBean bean = null;
				// This must use the same lookup as the badge below, so the tap and the displayed
				// progress agree.
				if (DataParams.selectSource == 0) {
					bean = DBRecordDao.getRecordBean(outline.code);

				} else {
					bean = DBRecordDao
							.getRecordBean("qbank_case", outline.code, true);
				}
				// Without a record, the tap saves the path but opens nothing.
				if (bean != null) {
					// A fully read point, for example 10 of 10, asks first. Confirm restarts it,
					// and cancel does nothing. Partial progress opens directly.
					if (bean.readcount >= bean.sumcount) {
						final MyDialog myDialog = new MyDialog(ctx,
								"提示：", "本考点已学习完毕，是否重新开始？",
								"是", "否");
						myDialog.setOnDialogClickListener(new MyDialog.OnDialogClickListener() {
							@Override
							public void onConfirm() {
								Intent intent = new Intent(ctx,
										TopicOutlineActivity.class);
								intent.putExtra("zhshdCode", outline.code);
								ctx.startActivity(intent);
							}

							@Override
							public void onCancel() {}
						});
					} else {
						Intent intent = new Intent(ctx, TopicOutlineActivity.class);
						intent.putExtra("zhshdCode", outline.code);
						ctx.startActivity(intent);
					}
				}
			}
		});
		holder.item_name.setText(outline.name);
		RecordBean bean = null;
		if (DataParams.selectSource == 0) {
			bean = DBRecordDao.getRecordBean(outline.code);
		} else {
			bean = DBRecordDao.getRecordBean("qbank_case", outline.code, true);
		}
		// Without a record, the badge is cleared. Reading 3 of 10 shows "3/10" on yellow. A
		// read count at or above the total shows the total twice, so 12 of 10 reads "10/10".
		if (bean != null) {
			// Zero reads, for example "0/10", is drawn on a white background with pink text.
			if (bean.readcount == 0) {
				holder.item_count.setText("0" + "/" + bean.sumcount);
				holder.item_count.setBackgroundResource(R.drawable.count_white);
				holder.item_count.setTextColor(Color.parseColor("#fe7a9a"));

			} else if (bean.readcount < bean.sumcount) {

				holder.item_count.setText("" + bean.readcount + "/"
						+ bean.sumcount);
				holder.item_count.setBackgroundResource(R.drawable.count_yellow);
				holder.item_count.setTextColor(Color.parseColor("#ffffff"));
			} else {
				holder.item_count.setText("" + bean.sumcount + "/"
						+ bean.sumcount);
				holder.item_count.setBackgroundResource(R.drawable.count_blue);
				holder.item_count.setTextColor(Color.parseColor("#ffffff"));
			}
		} else {
			// Clearing the background matters because rows are recycled, so a row without a record
			// must not keep a previous row's badge.
			holder.item_count.setText("");
			holder.item_count.setBackgroundResource(0);
		}
		return convertView;
	}

	private class ViewHolder {
		public View item_layout;
		public ScrollTextView item_name;
		public TextView item_count;
	}
}
