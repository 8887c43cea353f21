/*
 * Lists exam papers as rows. Tapping a row opens TopicMyPaperActivity for that paper, and it first
 * asks whether to resume when saved progress exists. getView binds each row's name, hides its
 * count badge and routes the tap to showMyDialog. showMyDialog checks MemberDBPaperProgressDao and
 * then calls switchActivity with isContinue set to true or false. The package id given to the
 * constructor is sent unchanged with every launch.
 */
package com.eltadex.nurse.ui.exam.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.models.Paper;
import com.eltadex.nurse.ui.adapter.MyBaseAdapter;
import com.eltadex.nurse.ui.dialog.MyDialog;
import com.eltadex.nurse.ui.exam.activity.TopicMyPaperActivity;
import com.eltadex.nurse.ui.exam.db.MemberDBPaperProgressDao;

import java.util.List;

public class PaperAdapter extends MyBaseAdapter {

	private List<Paper> mPapers;
	private String mPackageId;

	public PaperAdapter(Context ctx, List<Paper> mPapers, String packageId) {
		super(ctx);
		this.mPapers = mPapers;
		this.mPackageId = packageId;
	}

	@Override
	public int getCount() {
		return this.mPapers.size();
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder holder = null;
		// A recycled row already carries its holder as the view tag, so lookups only happen when a
		// row is first inflated.
		if (convertView != null) {
			holder = (ViewHolder) convertView.getTag();
		} else {
			holder = new ViewHolder();
			convertView = View.inflate(this.ctx, R.layout.exam_item_outline,
					null);
			holder.item_layout = convertView.findViewById(R.id.item_layout);
			holder.item_name = (TextView) convertView
					.findViewById(R.id.item_name);
			holder.item_count = (TextView) convertView
					.findViewById(R.id.count);
			convertView.setTag(holder);
		}
		final Paper paper = this.mPapers.get(position);
		holder.item_layout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The paper is read from mPapers when the row is tapped, not from the captured
				// paper. After setPapersList swaps the list, the tap uses whatever sits at this
				// position in the new list.
				showMyDialog(mPackageId, mPapers.get(position).paperid + "");
			}
		});
		holder.item_name.setText(paper.name);
		// INVISIBLE hides the badge but keeps its space, so the layout matches the other outline
		// lists.
		holder.item_count.setVisibility(View.INVISIBLE);
		return convertView;
	}

	private class ViewHolder {
		public View item_layout;
		public TextView item_name;
		public TextView item_count;
	}

	/**
	 * A null list is ignored and the old list stays. The adapter is not notified here, so the
	 * caller must refresh it.
	 */
	public void setPapersList(List<Paper> papersList) {
		if (papersList != null)
			this.mPapers = papersList;
	}

	/**
	 * 是否执行未完成试卷
	 */
	private void showMyDialog(final String packageId, final String paperId) {
		// A result of -1 skips the prompt and starts the paper fresh. Any other value asks whether
		// to continue.
		if (MemberDBPaperProgressDao.findPaperProgress(paperId) == -1)
			switchActivity(packageId, paperId, false);
		else {
			// Both answers launch the paper. Only the confirm answer passes isContinue as true.
			final MyDialog myDialog = new MyDialog(ctx,
					"提示：", "上次考试未完成，是否继续？", "是",
					"否");
			myDialog.setOnDialogClickListener(new MyDialog.OnDialogClickListener() {
				@Override
				public void onConfirm() {
					switchActivity(packageId, paperId, true);
				}

				@Override
				public void onCancel() {
					switchActivity(packageId, paperId, false);
				}
			});
		}
	}

	/**
	 * 跳转我的试卷
	 */
	private void switchActivity(String packageId, String paperId,
			boolean isContinue) {
		// These extra keys are what TopicMyPaperActivity receives. Renaming one here means the
		// value no longer arrives under the key it looks up.
		Intent intent = new Intent(ctx, TopicMyPaperActivity.class);
		intent.putExtra("packId", packageId);
		intent.putExtra("paperId", paperId);
		intent.putExtra("isContinue", isContinue);
		ctx.startActivity(intent);
	}
}
