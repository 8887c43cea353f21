/*
 * Shows the user's collected questions for one outline as a drill that moves forward only on a
 * correct answer. CollectTask reads the outline name from the intent extras and opens the question
 * database in the background. It then looks up each collected question id and shows the first
 * question once loading finishes. nextClick requires an answer, either a new selection or one
 * already stored on the question. A wrong answer reveals the analysis through answerClick, whose
 * panel choices depend on isAnswerDisplay and on whether the question has an answer yet.
 */
package com.eltadex.nurse.ui.exam.topic;

import android.os.AsyncTask;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;

import com.eltadex.nurse.ui.dialog.ConfirmDialog;
import com.eltadex.nurse.ui.dialog.ConfirmListener;
import com.eltadex.nurse.ui.exam.db.DBManagerDao;
import com.eltadex.nurse.ui.exam.bean.Question;
import com.eltadex.nurse.ui.exam.db.DBQuestionDao;
import com.eltadex.nurse.ui.exam.db.member.service.DBCollectService;

/**
 * 考试-收藏试卷
 */
public class TopicCollectActivity extends TopicBaseActivity {

	@Override
	public void answerClick() {

		// trim() is called directly, so minutia and analysis must be non-null here; a blank value
		// or the literal text "null" in any letter case hides the matching panel.
		if (!TextUtils.isEmpty(currentQuestion.minutia.trim())
				&& !"null".equals(currentQuestion.minutia.trim().toLowerCase())) {
			ll_kaodian.setVisibility(View.VISIBLE);
			analysis_content.setText(Html.fromHtml(currentQuestion.minutia));
		} else {
			ll_kaodian.setVisibility(View.GONE);
		}

		if (!TextUtils.isEmpty(currentQuestion.analysis.trim())
				&& !"null".equals(currentQuestion.analysis.trim().toLowerCase())) {
			ll_jiexi.setVisibility(View.VISIBLE);
			analysis_content1.setText(Html.fromHtml(currentQuestion.analysis));
		} else {
			ll_jiexi.setVisibility(View.GONE);
		}

		// The same minutia text fills a second point panel, ll_kaodian1, so the step after it can
		// pick whichever of the two fits the display mode.
		if (!TextUtils.isEmpty(currentQuestion.minutia.trim())
				&& !"null".equals(currentQuestion.minutia.trim().toLowerCase())) {
			ll_kaodian1.setVisibility(View.VISIBLE);
			analysis_content2.setText(Html.fromHtml(currentQuestion.minutia));
		} else {
			ll_kaodian1.setVisibility(View.GONE);
		}

		// This overrides the visibility chosen above, so the panel picked here is shown even when
		// minutia was blank.
		if (!isAnswerDisplay) {
			ll_kaodian.setVisibility(View.VISIBLE);
			ll_kaodian1.setVisibility(View.GONE);
		} else {
			ll_kaodian.setVisibility(View.GONE);
			ll_kaodian1.setVisibility(View.VISIBLE);
		}

		super.showAnalysis();

		// This runs after the superclass call, so its settings are the final ones. For an
		// unanswered question with isAnswerDisplay false, only the first point panel stays
		// visible, and the analysis and both right-answer rows are hidden.
		if (isAnswerDisplay == false
				&& TextUtils.isEmpty(currentQuestion.selectAnswer)) {
			ll_kaodian.setVisibility(View.VISIBLE);// 考点
			ll_kaodian1.setVisibility(View.GONE);// 考点

			ll_jiexi.setVisibility(View.GONE);// 解析

			ll_up_right.setVisibility(View.GONE);
			ll_down_right.setVisibility(View.GONE);
		}
	}

	@Override
	public void executeTask() {
		initTitleTitle("我的错题本");
		new CollectTask().execute();
	}

	@Override
	public void initCurrentTopic() {
		topic_scroll.setVisibility(View.VISIBLE);
		initQuestion(true, true);
	}


	@Override
	public void nextClick() {
		String selectAnswer = getSelectAnswer();
		if (TextUtils.isEmpty(selectAnswer)
				&& (currentQuestion.selectAnswer == null || "".equals(currentQuestion.selectAnswer))) {
			Toast.makeText(this.getBaseContext(), "请选择答案", Toast.LENGTH_SHORT)
					.show();
		} else {
			// A new selection wins unless it is empty and a stored answer exists. For example,
			// with stored "B", no selection keeps "B", while selecting "C" stores "C".
			currentQuestion.selectAnswer = ((selectAnswer == null || "".equals(selectAnswer))
					&& currentQuestion.selectAnswer != null && !"".equals(currentQuestion.selectAnswer)) ? currentQuestion.selectAnswer: selectAnswer;
			// Only an exact match with the answer advances. A wrong answer sets isPreQuestion,
			// shows the analysis and stays on the same index. On the last question, confirming the
			// dialog finishes the activity and cancelling leaves the user there.
			if (currentQuestion.answer.equals(currentQuestion.selectAnswer) ) {
				if (currentIndex == questions.size() - 1) {
					new ConfirmDialog(this, "提示：",
							"此错题本已学习完毕，是否进入下一错题本？", "是", "否")
							.show(new ConfirmListener() {
		
								@Override
								public void onConfirm() {
									finish();
									
								}
		
								@Override
								public void onCancel() {
								}
							});
				} else {
					currentIndex++;
					initCurrentTopic();
				}
			} else {
				isPreQuestion = true;
				answerClick();
			}
		}
	}

	class CollectTask extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {
			// The intent must carry extras with outlineName, or getExtras() returns null and this
			// throws.
			String outlineName = getIntent().getExtras().getString("outlineName");
			DBManagerDao.initQuestionDB(getBaseContext());
			// This runs off the UI thread, and questions is only read afterwards in onPostExecute.
			// With no results the scroll view stays invisible, but the dialog still closes.
			// This version keeps its favourites by question id only (db/member), without the type
			// and group columns the second version's DBTopicsService.getCollectTopicsData filters on.
			questions = new ArrayList<Question>();
			for (String questionId : DBCollectService.getCollectQuestionIdsData(outlineName)) {
				// Ids with no matching question are skipped, so the list can be shorter than the
				// collected ids.
				Question q = DBQuestionDao.getQuestionByQuestionIdForCollect(questionId);
				if (q != null) {
					questions.add(q);
				}
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			if (questions != null && questions.size() > 0) {
				initCurrentTopic();
			}
			closeDialog();
		}

		@Override
		protected void onPreExecute() {
			showDialog();
			topic_scroll.setVisibility(View.INVISIBLE);
			analysis_button.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// isHidden is set before answerClick so the analysis drawn by this click sees
					// the flag.
					isHidden = true;
					answerClick();
				}
			});
		}

	}

	@Override
	protected void showAnalysisExt() {
		super.showAnalysisExt();
		analysis_button.setVisibility(View.GONE);//错题本的收藏不需要对解析的隐藏，默认一直显示
	}
}
