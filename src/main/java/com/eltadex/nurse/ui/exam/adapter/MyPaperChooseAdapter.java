/*
 * Renders one numbered cell per question group, styled by the answers in that group, and routes
 * taps back to the hosting activity. Inside TopicMyPaperActivity, an answered group gets a neutral
 * answered background, and a tap jumps to that group and hides the chooser dialog. In any other
 * host, an answered group shows as right or wrong; inside MyExamResultActivity, a tap opens
 * TopicWrongActivity with that index under "qIndex". Unanswered groups get the empty background in
 * every host.
 */
package com.eltadex.nurse.ui.exam.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.ui.adapter.MyBaseAdapter;
import com.eltadex.nurse.ui.exam.activity.MyExamResultActivity;
import com.eltadex.nurse.ui.exam.activity.TopicMyPaperActivity;
import com.eltadex.nurse.ui.exam.activity.TopicWrongActivity;
import com.eltadex.nurse.ui.exam.bean.Question;

import java.util.List;

public class MyPaperChooseAdapter extends MyBaseAdapter {

	private List<List<Question>> questionsList;

	public MyPaperChooseAdapter(Context ctx, List<List<Question>> questionsList) {
		super(ctx);
		this.questionsList = questionsList;
	}

	@Override
	public int getCount() {
		return questionsList.size();
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup vp) {
		ViewHolder holder = null;
		if (convertView != null) {
			holder = (ViewHolder) convertView.getTag();
		} else {
			holder = new ViewHolder();
			convertView = View.inflate(ctx, R.layout.dialog_my_paper_choose_item, null);
			holder.numTv = (TextView) convertView.findViewById(R.id.dialog_my_paper_choose_item_num);
			holder.itemLaout = (ViewGroup) convertView.findViewById(R.id.dialog_my_paper_choose_item_layout);
			
			convertView.setTag(holder);
		}
		final List<Question> questions = questionsList.get(position);
		// A group counts as answered only when every question has a non-empty selectAnswer, and
		// the first empty one stops the scan. It counts as right only when every selected answer
		// equals the stored answer, so an empty group is both answered and right.
		boolean isHasAnswer = true;
		boolean isRight = true;
		for (int i = 0; i < questions.size(); i++) {
			Question q = questions.get(i);
			if (TextUtils.isEmpty(q.selectAnswer)) {
				isHasAnswer = false;
				break;
			} else {
				if (!q.selectAnswer.equals(q.answer)) {
					isRight = false;
				}
			}
		}
		if (isHasAnswer) {
			if (ctx instanceof TopicMyPaperActivity) {
				holder.numTv.setBackgroundResource(R.drawable.dialog_my_paper_choose_item_has_answer);
			} else {
				if (isRight) {
					holder.numTv.setBackgroundResource(R.drawable.dialog_my_paper_choose_item_right);
				} else {
					holder.numTv.setBackgroundResource(R.drawable.dialog_my_paper_choose_item_wrong);
				}
			}
		} else {
			holder.numTv.setBackgroundResource(R.drawable.dialog_my_paper_choose_item_empty);
		}
		// Cells are numbered from 1, while position stays zero-based for navigation.
		holder.numTv.setText(String.valueOf(position + 1));
		holder.itemLaout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				
				// The two checks are separate ifs; with a host of neither type, the tap does
				// nothing.
				if (ctx instanceof TopicMyPaperActivity) {
					TopicMyPaperActivity myPaper = (TopicMyPaperActivity) ctx;
					myPaper.goToQuestion(position);
					myPaper.getChooseDialog().hide();
				}
				if (ctx instanceof MyExamResultActivity) {
					Intent intent = new Intent(ctx, TopicWrongActivity.class);
					intent.putExtra("qIndex", position);
					ctx.startActivity(intent);
				}
			}
		});
		return convertView;
	}
	
	private class ViewHolder {
		TextView numTv;
		ViewGroup itemLaout;
	}

}
