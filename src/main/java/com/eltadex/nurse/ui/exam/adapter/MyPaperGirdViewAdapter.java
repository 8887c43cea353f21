/*
 * Shows each paper of a pack as a grid cell labelled with the paper name and an answered/total
 * count. The answered value comes from MemberDBPaperProgressDao and the total from DBQuestionDao's
 * grouped count for the same paper id, and together they choose the background for no progress,
 * finished or in progress. Ownership from the current user's paper ids is applied last. For a
 * paper the user does not own, or when the user owns none, it replaces that look with a grey
 * disabled style and a zero count.
 */
package com.eltadex.nurse.ui.exam.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.R;
import com.eltadex.nurse.models.Paper;
import com.eltadex.nurse.ui.adapter.MyBaseAdapter;
import com.eltadex.nurse.ui.exam.db.DBQuestionDao;
import com.eltadex.nurse.ui.exam.db.MemberDBPaperProgressDao;

import java.util.Arrays;
import java.util.List;

public class MyPaperGirdViewAdapter extends MyBaseAdapter {

	private List<Paper> paperList;

	public MyPaperGirdViewAdapter(Context ctx, List<Paper> paperList) {
		super(ctx);
		this.paperList = paperList;
	}

	@Override
	public int getCount() {
		return paperList.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup arg2) {
		ViewHolder holder = null;
		if (convertView != null) {
			holder = (ViewHolder) convertView.getTag();
		} else {
			holder = new ViewHolder();
			convertView = View.inflate(ctx, R.layout.my_paper_listview_item_gird_item, null);
			holder.paperName = (TextView) convertView.findViewById(R.id.paper_name);
			// The default text colours are saved once per inflated view so a recycled cell can
			// return to them after being set to white or grey.
			holder.defaultTextColor = holder.paperName.getTextColors();
			holder.paperGroup = (ViewGroup) convertView.findViewById(R.id.paper_layout);
			convertView.setTag(holder);
		}
		Paper paper = paperList.get(position);
		int answerCount = MemberDBPaperProgressDao.findPaperProgress(String.valueOf(paper.paperid));
		int questionCount = DBQuestionDao.getGroupedQuestionCountByPaperId(String.valueOf(paper.paperid));
		// The branches below always set the final text, and this line only sets a starting value.
		holder.paperName.setText(paper.name + (answerCount == -1 ? 0 : answerCount) + "/" + questionCount);
		if (answerCount == -1) { // 没有进度记录
			holder.paperGroup.setBackgroundResource(R.drawable.paper_button_sl);
			holder.paperName.setTextColor(holder.defaultTextColor);
			holder.paperName.setText(paper.name + "0" + "/" + questionCount);
		} else if (answerCount + 1 == questionCount) { // 已做到最后一题
			holder.paperGroup.setBackgroundResource(R.drawable.paper_end_button_sl);
			holder.paperName.setTextColor(ctx.getResources().getColor(R.color.white));
			holder.paperName.setText(paper.name + (answerCount + 1) + "/" + questionCount);
		} else { // 进行中
			holder.paperGroup.setBackgroundResource(R.drawable.paper_progress_button_sl);
			holder.paperName.setTextColor(ctx.getResources().getColor(R.color.white));
			holder.paperName.setText(paper.name + answerCount + "/" + questionCount);
		}
		
		// This runs after the progress styling, so a paper the user does not own ends up grey with
		// "0/total" even when progress was saved for it.
		String[] paperIds = AppContext.getInstance().getUserInfo().mPaperId;
		if (paperIds != null && paperIds.length > 0) {
			List<String> rightPaperList = Arrays.asList(paperIds);
			if (!rightPaperList.contains(String.valueOf(paper.paperid))) {
				holder.paperGroup.setBackgroundResource(R.drawable.paper_unenbale_button_sl);
				holder.paperName.setTextColor(ctx.getResources().getColor(R.color.text_gray_color));
				holder.paperName.setText(paper.name +  "0" + "/" + questionCount);
			}
		} else {
			holder.paperGroup.setBackgroundResource(R.drawable.paper_unenbale_button_sl);
			holder.paperName.setTextColor(ctx.getResources().getColor(R.color.text_gray_color));
			holder.paperName.setText(paper.name +  "0" + "/" + questionCount);
		}
		return convertView;
	}

	private class ViewHolder {
		TextView paperName;
		ViewGroup paperGroup;
		ColorStateList defaultTextColor;
	}

}
