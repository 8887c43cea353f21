package com.eltadex.nurse.ui.exam.task;

import android.text.TextUtils;

import com.eltadex.nurse.ui.exam.bean.DataParams;
import com.eltadex.nurse.ui.exam.bean.Question;

import java.util.ArrayList;
import java.util.List;

/**
 * Marks a finished exam: fills DataParams.wrongQuestions with the question groups answered wrongly (a
 * group with an answered question whose answer is not the right one, or left partly unanswered; a group
 * left wholly unanswered is not counted wrong), then calls the caller back on the main thread.
 */
public class ResultTask<Params> extends EasyTask<ITaskCallBack, Params, Void, List<List<Question>>> {

	public ResultTask(ITaskCallBack caller) {
		super(caller);
	}

	@Override
	public List<List<Question>> doInBackground(Params... params) {
		List<List<Question>> wrong = new ArrayList<List<Question>>();
		for (List<Question> group : DataParams.questions) {
			if (isWrong(group)) {
				wrong.add(group);
			}
		}
		return wrong;
	}

	static boolean isWrong(List<Question> group) {
		boolean answered = false;
		boolean allRight = true;
		for (Question question : group) {
			if (TextUtils.isEmpty(question.selectAnswer)) {
				allRight = false;
			} else {
				answered = true;
				if (!question.selectAnswer.equals(question.answer)) {
					allRight = false;
				}
			}
		}
		return answered && !allRight;
	}

	@Override
	public void onPostExecute(List<List<Question>> wrong) {
		DataParams.wrongQuestions.clear();
		DataParams.wrongQuestions.addAll(wrong);
		caller.callback();
	}
}
