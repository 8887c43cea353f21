/*
 * Lists outline nodes as rows whose click behaviour and progress badge both depend on the static
 * DataParams.selectSource. With source 0, a click stores the node as DataParams.selectJie and
 * opens OutlineZhshdActivity, unless the node's count is "0", in which case only a toast appears.
 * With any other source, a click builds a quoted breadcrumb from the selected piece, chapter and
 * jie, saves it under "caseName", and opens TopicCaseActivity with the node's code under
 * "jieCode". Each row's badge reads a progress record from DBRecordDao and shows read/total, with
 * a background that marks the node as not started, in progress or finished.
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
import com.eltadex.nurse.ui.adapter.MyBaseAdapter;
import com.eltadex.nurse.ui.dialog.MyDialog;
import com.eltadex.nurse.ui.exam.activity.OutlineZhshdActivity;
import com.eltadex.nurse.ui.exam.activity.TopicCaseActivity;
import com.eltadex.nurse.ui.exam.bean.DataParams;
import com.eltadex.nurse.ui.exam.bean.Outline;
import com.eltadex.nurse.ui.exam.bean.RecordBean;
import com.eltadex.nurse.ui.exam.db.DBRecordDao;
import com.eltadex.nurse.utils.SharedPrefUtil;
import com.eltadex.nurse.view.ScrollTextView;

import java.util.List;

public class JieAdapter extends MyBaseAdapter{

	private List<Outline> outlines;

	public JieAdapter(Context ctx, List<Outline> outlines) {
		super(ctx);
		this.outlines = outlines;
	}

	@Override
	public int getCount() {
		return outlines.size();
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
			holder.item_name = (ScrollTextView) convertView.findViewById(R.id.item_name);
			holder.item_count = (TextView) convertView.findViewById(R.id.count);
			
			convertView.setTag(holder);
		}
		
		// A new listener is attached on every bind, so a recycled row always acts on the outline
		// bound to it most recently.
		final Outline outline = outlines.get(position);
		
		holder.item_layout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {				
				if (DataParams.selectSource == 0) {
					if ("0".equals(outline.count)) {
						AppContext.showToastShort("没有可学习的知识点");
					} else {
						// The selection is handed over through static DataParams instead of the
						// Intent.
						DataParams.selectJie = outlines.get(position);
						ctx.startActivity(new Intent(ctx, OutlineZhshdActivity.class));
					}
				} else {
					// Each selected level that is not null is appended with ">>", then the row's
					// own name, and the whole value is wrapped in double quotes; with piece "A",
					// chapter "B", no jie and row "C", the stored value is "A>>B>>C" in quotes.
					StringBuilder caseLevelLinks = new StringBuilder("\"");
					if (DataParams.selectPiece != null) {
						caseLevelLinks.append(DataParams.selectPiece.name);
						caseLevelLinks.append(">>");
					}
					if (DataParams.selectChapter != null) {
						caseLevelLinks.append(DataParams.selectChapter.name);
						caseLevelLinks.append(">>");
					}
					if (DataParams.selectJie != null) {
						caseLevelLinks.append(DataParams.selectJie.name);
						caseLevelLinks.append(">>");
					};
					caseLevelLinks.append(outline.name);
					caseLevelLinks.append("\"");
					SharedPrefUtil.saveStringConfign(ctx, "caseName", caseLevelLinks.toString());
					
					// This looks up the case record in "qbank_case" with the flag true; when the
					// lookup returns null, the click does nothing at all.
					RecordBean bean = DBRecordDao.getRecordBean("qbank_case", outline.code, true);
					
					if (bean != null) {
						// Completion here is judged against sumcount; a finished node asks before
						// restarting, and only the confirm choice opens the screen again.
						if (bean.readcount >= bean.sumcount) {
							MyDialog myDialog = new MyDialog(ctx, "提示：", "本考点已学习完毕，是否重新开始？", "是", "否");
							myDialog.setOnDialogClickListener(new MyDialog.OnDialogClickListener() {
								
								@Override
								public void onConfirm() {
									Intent intent = new Intent(ctx, TopicCaseActivity.class);
				    				intent.putExtra("jieCode", outline.code);
				    				ctx.startActivity(intent);
								}
								
								@Override
								public void onCancel() {
									
								}
							});
						} else {
							Intent intent = new Intent(ctx, TopicCaseActivity.class);
		    				intent.putExtra("jieCode", outline.code);
		    				ctx.startActivity(intent);
						}
					}
				}
			}
		});
		holder.item_name.setText(outline.name);
		RecordBean bean = null;
		// The badge record follows the same source split as the click: a single-argument lookup
		// for source 0 and the "qbank_case" lookup otherwise.
		if (DataParams.selectSource == 0) {
			bean = DBRecordDao.getRecordBean(outline.code);
		} else {
			bean = DBRecordDao.getRecordBean("qbank_case", outline.code, true);
		}
		
		if (bean != null) {
			int sumCount = 0;
			// An importance of "0" uses the full total, and any other value uses the
			// important-only total.
			if ("0".equals(DataParams.importance)) {
				sumCount = bean.sumcount;
			} else {
				sumCount = bean.importsumcount;
			}
			// With a total of 10, readcount 0 gives "0/10" on white, 4 gives "4/10" on yellow, and
			// 10 or more gives "10/10" on blue, so an overshoot is capped in the text.
			if (bean.readcount == 0) {
				holder.item_count.setText("0/" + sumCount);
				holder.item_count.setBackgroundResource(R.drawable.count_white);
				holder.item_count.setTextColor(Color.parseColor("#fe7a9a"));
			} else if (bean.readcount < sumCount) {
				holder.item_count.setText(bean.readcount + "/" + sumCount);
				holder.item_count.setBackgroundResource(R.drawable.count_yellow);
				holder.item_count.setTextColor(Color.parseColor("#ffffff"));
			} else {
				holder.item_count.setText(sumCount + "/" + sumCount);
				holder.item_count.setBackgroundResource(R.drawable.count_blue);
				holder.item_count.setTextColor(Color.parseColor("#ffffff"));
			}
		} else {
			// Without a record, the text and background are cleared so a recycled view does not
			// keep the previous row's badge.
			holder.item_count.setText("");
			holder.item_count.setBackgroundResource(0);
		}
		return convertView;
	}
	
	private class ViewHolder {
		public TextView item_count;
		public ScrollTextView item_name;
		public View item_layout;
	}
}
