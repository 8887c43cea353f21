/*
 * Fills the exam result screen for a finished paper. The background step copies every question
 * group from DataParams.questions into DataParams.wrongQuestions and deletes the paper's saved
 * progress. The UI step installs a MyPaperChooseAdapter, sets the underlined link texts, then
 * tallies A1/A2, A3/A4 and B groups to show totals, answered and correct counts, rates and an
 * overall score.
 */
package com.eltadex.nurse.ui.exam.task;

import android.text.Html;
import android.text.TextUtils;

import com.eltadex.nurse.ui.exam.activity.MyExamResultActivity;
import com.eltadex.nurse.ui.exam.adapter.MyPaperChooseAdapter;
import com.eltadex.nurse.ui.exam.bean.DataParams;
import com.eltadex.nurse.ui.exam.bean.Question;
import com.eltadex.nurse.ui.exam.db.MemberDBPaperProgressDao;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class MyResultTask extends EasyTask<MyExamResultActivity, Void, Void, Void> {

	private String paperId;

	public MyResultTask(MyExamResultActivity caller, String paperId) {
		super(caller);
		this.paperId = paperId;
	}

	@Override
	public Void doInBackground(Void... params) {
		// wrongQuestions is cleared first so repeated runs do not pile up groups. The group lists
		// themselves are added, not copies of them.
		DataParams.wrongQuestions.clear();
		for (List<Question> value : DataParams.questions) {
			DataParams.wrongQuestions.add(value);
		}

		// 删除试卷进度
		MemberDBPaperProgressDao.deletePaperProgressByPaperId(paperId);
		return null;
	}

	@Override
	public void onPostExecute(Void result) {
		super.onPostExecute(result);
		// 更新ui...
		MyPaperChooseAdapter chooseAdapter = new MyPaperChooseAdapter(caller, DataParams.questions);
		caller.getPaper().setAdapter(chooseAdapter);
		// 设置文字和下划线...
		caller.getExamHome().setText(Html.fromHtml("<u>退回学习首页</u>"));
		caller.getRetry().setText(Html.fromHtml("<u>再考一次</u>"));

		// 1 计算各Type题的数目...
		int countA1A2 = 0;
		int countA1A2Done = 0;
		int countA1A2Right = 0;

		int countA3A4 = 0;
		int countA3A4Done = 0;
		int countA3A4Right = 0;

		int countB = 0;
		int countBDone = 0;
		int countBRight = 0;

		for (List<Question> value : DataParams.questions) {
			// Only the first question of each group is counted, so a group of several questions
			// counts once. Every group must hold at least one question, or next() throws.
			Question question = value.iterator().next();
			// Types are matched ignoring case. Any other type is left out of every count,
			// including the overall score.
			if (question.type.equalsIgnoreCase("A1") || question.type.equalsIgnoreCase("A2"))
			{
				countA1A2++;
				// A question counts as done when selectAnswer is non-empty, and as right only when
				// it equals answer exactly, so a difference in case counts as wrong.
				if (!TextUtils.isEmpty(question.selectAnswer))
				{
					countA1A2Done++;
					if (question.selectAnswer.equals(question.answer))
					{
						countA1A2Right++;
					}
				}
			} else if (question.type.equalsIgnoreCase("A3") || question.type.equalsIgnoreCase("A4"))
			{
				countA3A4++;
				if (!TextUtils.isEmpty(question.selectAnswer))
				{
					countA3A4Done++;
					if (question.selectAnswer.equals(question.answer))
					{
						countA3A4Right++;
					}
				}
			} else if (question.type.equalsIgnoreCase("B"))
			{
				countB++;
				if (!TextUtils.isEmpty(question.selectAnswer))
				{
					countBDone++;
					if (question.selectAnswer.equals(question.answer))
					{
						countBRight++;
					}
				}
			}
		}

		// 1 整体正确率...
		caller.getMy_exam_result_whole_rate().setText(getPoint(countA1A2Right + countA3A4Right
				+ countBRight, countA1A2 + countA3A4 + countB));

		caller.getMy_exam_result_count_a1a2().setText(String.valueOf(countA1A2));
		caller.getMy_exam_result_count_a3a4().setText(String.valueOf(countA3A4));
		caller.getMy_exam_result_count_b().setText(String.valueOf(countB));

		caller.getMy_exam_result_count_a1a2_right().setText(String.valueOf(String.valueOf(countA1A2Right)));
		caller.getMy_exam_result_count_a3a4_right().setText(String.valueOf(String.valueOf(countA3A4Right)));
		caller.getMy_exam_result_count_b_right().setText(String.valueOf(String.valueOf(countBRight)));

		caller.getMy_exam_result_count_a1a2_done().setText(String.valueOf(countA1A2Done));
		caller.getMy_exam_result_count_a3a4_done().setText(String.valueOf(countA3A4Done));
		caller.getMy_exam_result_count_b_done().setText(String.valueOf(countBDone));

		// 计算各Type的正确率...
		caller.getMy_exam_result_count_a1a2_right_rate().setText(getPercent(countA1A2Right,countA1A2));
		caller.getMy_exam_result_count_a3a4_right_rate().setText(getPercent(countA3A4Right,countA3A4));
		caller.getMy_exam_result_count_b_right_rate().setText(getPercent(countBRight,countB));
	}

	/**
	 * Returns "0" when y is 0 or less. Otherwise it returns y/z as a percentage in the default
	 * locale with two decimals, so 1 of 3 gives 33.33%.
	 */
	private String getPercent(int y, int z) {
		String baifenbi;// 接受百分比的值
		double baiy = y * 1.0;
		double baiz = z * 1.0;

		if (y <= 0) {
			baifenbi = String.valueOf(0);
		} else {
			double fen = baiy / baiz;
			// 百分比格式，小数点后保留两位
			NumberFormat nf = NumberFormat.getPercentInstance();
			nf.setMinimumFractionDigits(2);
			baifenbi = nf.format(fen);
		}
		return baifenbi;
	}
	
	/**
	 * Turns right answers y out of z questions into a score out of 100. The US locale keeps the
	 * decimal separator a '.', which Double.parseDouble needs. For 7 of 9, 0.777… formats as
	 * "0.78" and yields 78分, while a y of 0 or less yields 0分.
	 */
	public static String getPoint(int y, int z) {
		String baifenbi;// 接受百分比的值
		double baiy = y * 1.0;
		double baiz = z * 1.0;

		if (y <= 0) {
			baifenbi = "0分";
		} else {
			double fen = baiy / baiz;
			NumberFormat nf = NumberFormat.getIntegerInstance(Locale.US);
			nf.setMinimumFractionDigits(2);
			baifenbi = nf.format(fen);
			// The two-decimal string is parsed back to a number, scaled by 100 and rounded to an
			// int.
			int point = (int) Math.round(Double.parseDouble(baifenbi) * 100);
			return "" + point + "分";
		}
		return baifenbi;
	}
}
