/*
 * Takes the user through a paper identified by the "paperId" extra, using the TopicBaseActivity
 * hooks. executeTask sets the title from the "km" extra and starts BeforeTestTask. That task
 * either resumes saved progress or deletes it, then builds the question list, restoring saved
 * answers for the questions before the resume point. nextClick needs an answer before it moves on
 * and saves progress on each step forward. On the last question, after confirmation, it marks the
 * paper's progress status, passes the questions through ExamState and opens ExamResultActivity.
 */
package com.eltadex.nurse.ui.exam.topic;

import android.content.Intent;
import android.os.AsyncTask;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.eltadex.nurse.ui.state.ExamState;
import com.eltadex.nurse.ui.dialog.ConfirmDialog;
import com.eltadex.nurse.ui.dialog.ConfirmListener;
import com.eltadex.nurse.ui.exam.activity.ExamResultActivity;
import com.eltadex.nurse.ui.exam.bean.Question;
import com.eltadex.nurse.ui.exam.db.DBQuestionDao;
import com.eltadex.nurse.ui.exam.db.member.MemberDBPaperProgressDao;
import com.eltadex.nurse.ui.exam.db.member.service.MemberDBPaperProgressService;

import java.util.ArrayList;
import java.util.List;

public class TopicBeforeTestActivity extends TopicBaseActivity {
	String paperId;
	private String km;
	@Override
	public void initCurrentTopic() {
		// The last index turns the button into submit; with 20 questions, that is index 19.
		if (currentIndex == questions.size() - 1) {
			bottom_next.setText("交卷");
		} else {
			bottom_next.setText("下一题");
		}
		initQuestion(false, false);
		topic_scroll.setVisibility(View.VISIBLE);
		analysis_layout.setVisibility(View.GONE);
		ll_comment.setVisibility(View.GONE);
		analysis_button.setText("显示解析");
		// true means the analysis is hidden, so the analysis button's next toggle shows it.
		isAnswerDisplay = true;
		
	}

	@Override
	public void executeTask() {
		// A km value outside "1" to "6" leaves the title unset by this method.
		km = getIntent().getExtras().getString("km");
		if ("1".equals(km)){
			initTitleTitle("专业实务");
		}else if ("2".equals(km)){
			initTitleTitle("实践能力");
		}else if ("3".equals(km)){
			initTitleTitle("基础知识");
		}else if ("4".equals(km)){
			initTitleTitle("相关专业知识");
		}else if ("5".equals(km)){
			initTitleTitle("专业知识");
		}else if ("6".equals(km)){
			initTitleTitle("专业实践能力");
		}
		new BeforeTestTask(this).execute();

	}

	@Override
	public void answerClick() {
		analysis_content1.setText(Html.fromHtml(currentQuestion.analysis));
		String sContent = "";
		if (analysis_content1.getText() != null) {
			sContent = analysis_content1.getText().toString().trim();
		}
		// The hidden-when-empty check also treats a literal "null" (any case) as empty, since the
		// rendered analysis can read that way.
		if (TextUtils.isEmpty(sContent)|| "null".equals(sContent.toLowerCase())) {
			ll_jiexi.setVisibility(View.GONE);
		} else {
			ll_jiexi.setVisibility(View.VISIBLE);
		}
		showAnalysis();
	}
	
	@Override
	protected void showAnalysisExt() {
		analysis_button.setVisibility(View.VISIBLE);
		ll_kaodian.setVisibility(View.GONE);
		ll_kaodian1.setVisibility(View.GONE);
		ll_down_right.setVisibility(View.GONE);
		ll_up_right.setVisibility(View.VISIBLE);
	}

	@Override
	public void nextClick() {
		String answers = getSelectAnswer();
		// Proceeding is allowed with either a fresh selection or an answer already stored on the
		// question, so restored questions can be passed without choosing again.
		if (TextUtils.isEmpty(answers) && (currentQuestion.selectAnswer == null || "".equals(currentQuestion.selectAnswer))) {
			Toast.makeText(getBaseContext(), "请选择答案", Toast.LENGTH_SHORT).show();
		} else {
			// An empty selection keeps the stored answer instead of overwriting it.
			if (!"".equals(answers)){
				currentQuestion.selectAnswer = answers;
			}
			if (currentIndex == questions.size() - 1) {
				new ConfirmDialog(this, "提示：", "您确认要交卷吗？", "是", "否")
						.setConfirmListener(new ConfirmListener() {
							@Override
							public void onConfirm() {
								// The last answer is not saved through saveProgress; it reaches
								// the result screen only through ExamState.questionList.
								MemberDBPaperProgressService.updateProgressStatus(paperId);
								ExamState.state = 2;
								ExamState.questionList = questions;
								startActivity(new Intent(TopicBeforeTestActivity.this, ExamResultActivity.class));
								finish();
							}
							@Override
							public void onCancel() {
							}
						});
			} else {
				// The index is raised before saving, so the stored progress points at the next
				// question. Answering index 2 saves 3, and on resume questions 0 to 2 get their
				// answers back.
				currentIndex++;
				MemberDBPaperProgressService.saveProgress(currentQuestion.selectAnswer, currentQuestion, currentIndex, "0", paperId);
				initCurrentTopic();
			}
		}

	}

	class BeforeTestTask extends AsyncTask<Void, Void, Void> {
		final TopicBeforeTestActivity activity;
		BeforeTestTask(TopicBeforeTestActivity activity){this.activity = activity;}
		@Override
		protected void onPreExecute() {
			activity.showDialog();
			// The question area stays invisible until onPostExecute shows the current question.
			topic_scroll.setVisibility(View.INVISIBLE);
			analysis_button.setVisibility(View.VISIBLE);
			analysis_layout.setVisibility(View.GONE);
			ll_comment.setVisibility(View.GONE);
			analysis_button.setText("显示解析");
			isAnswerDisplay = true;
			analysis_button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Each press flips the flag and relabels the button before answerClick fills
					// in and shows the analysis.
					activity.isAnswerDisplay = !activity.isAnswerDisplay;
					if (!activity.isAnswerDisplay) {
						activity.analysis_button.setText("收起解析");
					} else {
						activity.analysis_button.setText("显示解析");
					}
					activity.answerClick();
				}
			});
		}

		@Override
		protected Void doInBackground(Void... params) {
			activity.paperId = activity.getIntent().getExtras().getString("paperId");
			boolean isContinue = getIntent().getExtras().getBoolean("isContinue");//是否继续答题
			int progress = -1;//试卷进行到那个题
			if (isContinue) {
				progress = MemberDBPaperProgressDao.findPaperProgress(activity.paperId);
				 // Only a stored progress of 1 or more moves currentIndex; otherwise it keeps its
				 // current value.
				 if (progress >= 1) {
					activity.currentIndex = progress;
				 }
			} else {
				// A fresh start deletes this paper's saved answers, so nothing is restored below.
				MemberDBPaperProgressService.deletePaperProgressByPaperId(activity.paperId);
			}
			activity.questions = new ArrayList<Question>();
			getBeforeTestTopicsData(activity.paperId,progress);
			return null;
		}
		/**
		 * 按试卷加载题目，当前题之前的题目恢复已选答案
		 */
		private void getBeforeTestTopicsData(String paperId,int progress) {
			List<String> ids = DBQuestionDao.getQuestionIdsByPaperId(paperId);
			for (int i=0;i < ids.size();i++) {
				Question q = new Question();
				q.id = ids.get(i);
				// Only questions before currentIndex get their saved answers back; later ones
				// start unanswered.
				if (i < activity.currentIndex){
					q.selectAnswer = MemberDBPaperProgressDao.getAnswerByPaperIdAndQuestionId(paperId,q.id);
				}
				q.questionNo = i + 1;
				activity.questions.add(q);
			}
		}
		@Override
		protected void onPostExecute(Void result) {
			// An empty paper only closes the loading dialog, so no question is shown.
			if (activity.questions != null && activity.questions.size() > 0) {
				activity.initCurrentTopic();
			}
			activity.closeDialog();

		}
	}
}
