/*
 * Shows the user's paper packs, each row holding a title, an activation status and a grid of that
 * pack's papers, looked up in paperMap by pack id. A pack counts as active only when the user
 * holds pack ids and every paper in it appears among the user's paper ids; otherwise the status
 * reads as not activated. Tapping the status starts a PaperPurchaseTask for the whole pack with
 * paper "0". Tapping an owned paper in the grid goes through showMyDialog, which checks saved exam
 * progress and then lets switchActivity open the exam screen; tapping a paper the user does not
 * own starts a purchase task for that single paper.
 */
package com.eltadex.nurse.ui.exam.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.R;
import com.eltadex.nurse.models.Paper;
import com.eltadex.nurse.task.PaperPurchaseTask;
import com.eltadex.nurse.ui.adapter.MyBaseAdapter;
import com.eltadex.nurse.ui.dialog.MyDialog;
import com.eltadex.nurse.ui.exam.activity.MyPaperActivity;
import com.eltadex.nurse.ui.exam.activity.TopicMyPaperActivity;
import com.eltadex.nurse.ui.exam.bean.PaperPack;
import com.eltadex.nurse.ui.exam.db.MemberDBPaperProgressDao;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class MyPaperAdapter extends MyBaseAdapter {

	private List<PaperPack> paperPacks;
	private Map<String, List<Paper>> paperMap;

	public MyPaperAdapter(MyPaperActivity ctx, List<PaperPack> paperPacks, Map<String, List<Paper>> paperMap) {
		super(ctx);
		this.paperPacks = paperPacks;
		this.paperMap = paperMap;
	}

	@Override
	public int getCount() {
		return paperPacks.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView != null) {
			holder = (ViewHolder) convertView.getTag();
		} else {
			holder = new ViewHolder();
			convertView = View.inflate(ctx, R.layout.my_paper_listview_item, null);
			holder.my_paper_item_title_tv = (TextView) convertView.findViewById(R.id.my_paper_item_title_tv);
			holder.my_paper_item_status_tv = (TextView) convertView.findViewById(R.id.my_paper_item_status_tv);
			holder.my_paper_item_gv = (GridView) convertView.findViewById(R.id.my_paper_item_gv);
			convertView.setTag(holder);
		}

		// The pack is captured final so the listeners below act on it; each bind replaces the
		// listeners left by the previous bind.
		final PaperPack paperPack = paperPacks.get(position);
		holder.my_paper_item_status_tv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				new PaperPurchaseTask((Activity) ctx, paperPack.id, "0").execute();
			}
		});

		holder.my_paper_item_title_tv.setText(paperPack.title);
		// Both arrays are read from the current user info on every bind, so a row reflects
		// ownership at the moment it is drawn.
		String[] packIds = AppContext.getInstance().getUserInfo().mPaperpack;
		String[] paperIds = AppContext.getInstance().getUserInfo().mPaperId;
		if (packIds != null && packIds.length > 0 && paperIds != null && paperIds.length > 0) {

			List<String> rightPaperList = Arrays.asList(paperIds);

			// The flag starts true and stays true only if every paper of the pack is owned; the
			// first missing id clears it and stops the scan, and an empty paper list leaves it
			// true.
			boolean isActive = true;
			List<Paper> localPaperList = paperMap.get(paperPack.id);
			for (Paper paper : localPaperList) {
				// Owned ids are strings, so the numeric paperid is converted with String.valueOf
				// before the lookup.
				if (!rightPaperList.contains(String.valueOf(paper.paperid))) {
					isActive = false;
					break;
				}
			}
			if (!isActive) {
				holder.my_paper_item_status_tv.setText("未激活");
			} else {
				holder.my_paper_item_status_tv.setVisibility(View.GONE);
			}
		} else {
			holder.my_paper_item_status_tv.setText("未激活");
		}

		final List<Paper> paperList = paperMap.get(paperPack.id);
		// A fresh grid adapter is built on every bind, so the grid shows this pack's papers with
		// their current progress.
		MyPaperGirdViewAdapter myPaperGirdViewAdapter = new MyPaperGirdViewAdapter(ctx, paperMap.get(paperPack.id));
		holder.my_paper_item_gv.setAdapter(myPaperGirdViewAdapter);
		holder.my_paper_item_gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View view, int position, long id) {
				// Ownership is read again at click time rather than reused from the bind, so the
				// check uses the user's ids as they are when tapped.
				String[] paperIds = AppContext.getInstance().getUserInfo().mPaperId;
				List<String> rightPaperList = null;
				if (paperIds != null) {
					rightPaperList = Arrays.asList(paperIds);
				}
				Paper paper = paperList.get(position);

				// A null id array leaves the list null, so the tap goes to purchase.
				if (rightPaperList != null && rightPaperList.contains(String.valueOf(paper.paperid))) {
					showMyDialog(String.valueOf(paperPack.id), String.valueOf(paper.paperid));
				} else {

					new PaperPurchaseTask((Activity) ctx, paperPack.id, String.valueOf(paper.paperid)).execute();
				}

			}
		});
		return convertView;
	}

	private class ViewHolder {
		public TextView my_paper_item_title_tv;
		public TextView my_paper_item_status_tv;
		public GridView my_paper_item_gv;
	}

	/**
	 * A progress value of -1 means no saved progress, so the exam opens fresh without asking;
	 * otherwise "yes" resumes the exam and "no" restarts it.
	 */
	private void showMyDialog(final String packageId, final String paperId) {
		// 没有本试卷的考试进度时直接进入
		if (MemberDBPaperProgressDao.findPaperProgress(paperId) == -1) {
			// 进行正常的跳
			switchActivity(packageId, paperId, false);
		} else {
			// 弹对话框确认是不是继续
			MyDialog myDialog = new MyDialog(ctx, "提示：", "上次考试未完成，是否继续？", "是", "否");
			myDialog.setOnDialogClickListener(new MyDialog.OnDialogClickListener() {

				@Override
				public void onConfirm() {
					// 是，继续上次的考试
					switchActivity(packageId, paperId, true);
				}

				@Override
				public void onCancel() {
					// 否，重新进行考试
					switchActivity(packageId, paperId, false);

				}
			});

		}
	}

	/**
	 * The pack and paper ids travel as strings under "packId" and "paperId", with the resume
	 * choice as a boolean under "isContinue".
	 */
	private void switchActivity(String mPackageId, String paperId, boolean isContinue) {
		Intent intent = new Intent(ctx, TopicMyPaperActivity.class);
		intent.putExtra("packId", mPackageId);
		intent.putExtra("paperId", paperId);
		intent.putExtra("isContinue", isContinue);
		ctx.startActivity(intent);
	}
}
