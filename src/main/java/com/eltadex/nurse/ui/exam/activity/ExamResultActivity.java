/*
 * Shows exam results from the shared lists in DataParams. onCreate starts ResultTask with ctx.
 * callback() counts the question groups that have no answer, works out the correct count and fills
 * the two result lines. The underlined link opens TopicWrongActivity only when wrongQuestions is
 * non-empty.
 */
package com.eltadex.nurse.ui.exam.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.R;
import com.eltadex.nurse.ui.base.BaseTitleActivity;
import com.eltadex.nurse.ui.exam.bean.DataParams;
import com.eltadex.nurse.ui.exam.bean.Question;
import com.eltadex.nurse.ui.exam.task.ResultTask;

import java.util.List;

public class ExamResultActivity extends BaseTitleActivity{
	@BindView(R.id.result_wrong)protected TextView result_wrong;
	@BindView(R.id.result_true)protected TextView result_true;
	@BindView(R.id.result_look)protected TextView result_look;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exam_result);
		ButterKnife.bind(this);
		initTitleBack();
		result_look.setText(Html.fromHtml("<u>查看错题</u>"));
		new ResultTask<String>(ctx).execute();
	}
	
	@Override
	public void callback() {
		// A group counts as empty only if none of its questions has a non-null, non-empty
		// selectAnswer. The break leaves the inner loop at the first answered question, and flag
		// is reset to true before the next group.
		int empty = 0;boolean flag = true;
		for (List<Question> list : DataParams.questions) {
			for (Question question : list) {
				if (!(question.selectAnswer == null || "".equals(question.selectAnswer))) {
					flag = false;
					break;
				}
			}
			if (flag) {
				empty++;
			}
			flag = true;
		}
		
		// Correct equals groups minus wrong minus empty. For example, 50 entries in questions, 8
		// in wrongQuestions and 3 empty groups show 39 correct.
		int result = DataParams.questions.size() - DataParams.wrongQuestions.size() - empty;
		result_true.setText(Html.fromHtml("<font color='#000000'>正确</font>&nbsp;&nbsp;<font color='#FF3F00'>" + result + "道题</font>"));
		result_wrong.setText(Html.fromHtml("<font color='#000000'>错误</font>&nbsp;&nbsp;<font color='#FF3F00'>" + DataParams.wrongQuestions.size() + "道题</font>"));
		
	}
	
	/**
	 * Checks the list size first, so an empty wrong list shows a toast instead of starting
	 * TopicWrongActivity.
	 */
	@OnClick(R.id.result_look)public void lookClick(View view){
		if(DataParams.wrongQuestions.size()>0){
		  Intent intent = new Intent(this,TopicWrongActivity.class);
		  startActivity(intent);
		}else{
			AppContext.showToastShort("没有错题！");
		}
	}
	
}
