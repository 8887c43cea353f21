/*
 * Loads the case-analysis questions of one section in the background, groups them by case and
 * walks the learner through the cases one at a time. It resumes where the stored progress record
 * left off. executeTask starts CaseTask, whose onPostExecute calls initCurrentTopic once questions
 * and currentIndex are set. nextClick grades every sub-question of the current case: on success it
 * advances and updates the record, on failure it logs an error and shows the analysis through
 * answerClick. The record's readcount links CaseTask's resume logic to updateRecord.
 */
package com.eltadex.nurse.ui.exam.activity;

import android.os.AsyncTask;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.ui.dialog.MyDialog;
import com.eltadex.nurse.ui.exam.bean.Question;
import com.eltadex.nurse.ui.exam.bean.RecordBean;
import com.eltadex.nurse.ui.exam.db.DBRecordDao;
import com.eltadex.nurse.ui.exam.db.service.DBTopicsService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Iterator;
import java.util.List;

/**
 * 病例分析
 *
 */
public class TopicCaseActivity extends TopicBaseActivity {

	/**
	 * Set by nextClick when a sub-question is left unanswered and differs from its answer; nothing
	 * in this class clears it, so it stays set for later cases.
	 */
	boolean isWrong = false;
	
	@Override
	public void executeTask() {
		// 异步执行
		new CaseTask().execute();
	}
	
	@Override
	protected void showAnalysisExt() {
		super.showAnalysisExt();
		analysis_button.setVisibility(View.GONE);
	}

	@Override
	protected void initView() {
		// The loading dialog and the hidden scroll stay until CaseTask's onPostExecute shows the
		// first case and closes the dialog.
		showDialog();
		topic_scroll.setVisibility(View.INVISIBLE);
		analysis_button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				isHidden = true;
				answerClick();
			}
		});
	}

	@Override
	public void initCurrentTopic() {
		topic_scroll.setVisibility(View.VISIBLE);
		initQuestion(true, true);
	}
	
	private void updateRecord() {
		try {
			// Progress is keyed by the section code of the case's first sub-question; any failure
			// here is only printed, so grading goes on without saving.
			RecordBean bean = DBRecordDao.getCaseRecordBean(currentQuestion.get(0).jieCode);
			if(bean != null){
				// Advances only when the learner finishes their furthest case: with currentIndex
				// 2, readcount 3 and sumcount 5, 3 <= 3 and 3 < 5, so readcount becomes 4; with
				// readcount 5 and sumcount 5 it stays at 5.
				if (bean.readcount <= currentIndex+1 && 
						bean.readcount < bean.sumcount) {
					bean.readcount++;
					DBRecordDao.updateCaseRecordReadcount(bean);
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}	
	}

	@Override
	public void nextClick() {
		boolean result = true;
		for (Question fuQuestion : currentQuestion) {
			// The radio selection becomes the recorded answer, so both checks in the next
			// condition test the same value, and a sub-question counts as answered only when its
			// selection is non-empty.
			String s = fuQuestion.radioSelectAnswer;
			fuQuestion.selectAnswer = s;
			
			if (!TextUtils.isEmpty(s) || (fuQuestion.selectAnswer != null && !"".equals(fuQuestion.selectAnswer))) {
				continue;
			}

			result = false;
			// Reached only for unanswered sub-questions; a null selection never equals the answer,
			// so isWrong is set unless the expected answer is itself empty.
			if(!fuQuestion.answer.equals(s)){
				isWrong = true;
			}
		}
		if (result) {
			result = true;
			for (Question fuQuestion : currentQuestion) {

				// Keeps an existing selectAnswer when there is no radio selection and otherwise
				// takes the radio selection; any sub-question whose answer differs makes the whole
				// case wrong.
				if ((fuQuestion.radioSelectAnswer == null || "".equals(fuQuestion.radioSelectAnswer)) && (fuQuestion.selectAnswer != null&& !"".equals(fuQuestion.selectAnswer))) {
				}else {
					fuQuestion.selectAnswer=fuQuestion.radioSelectAnswer;
				}
				
				if (!fuQuestion.answer.equals(fuQuestion.selectAnswer)) {
					result = false;
				}
			}
			
			// A wrong case is added to the error list and the analysis is shown with isPreQuestion
			// set, instead of advancing.
			if(!result){
				addErrorQuestion();
			}

			if (result) {
				updateRecord();
				// On the last case only a prompt is shown; confirming finishes the activity, and
				// cancelling leaves the learner on this case.
				if (currentIndex == (questions.size() - 1)) {
					MyDialog myDialog = new MyDialog(this, "提示：","本考点已学习完毕，是否进入下一知识点？","是","否");
					myDialog.setOnDialogClickListener(new MyDialog.OnDialogClickListener() {

						@Override
						public void onConfirm() {
							finish();
						}

						@Override
						public void onCancel() {
						}
					});
					return;
				}else {
					currentIndex++;
					initCurrentTopic();
				}
			}else{
				isPreQuestion = true;
				answerClick();
			}
		}else{
			// With unanswered sub-questions, the analysis is forced only for stem questions once
			// isWrong is set; otherwise the click does nothing.
			if(isStem() && isWrong){
				addErrorQuestion();
				isPreQuestion = true;
				answerClick();
			}
		}
	}
	
	@Override
	public void answerClick() {
		// Text equal to "null" in any letter case, after trimming, is treated as absent, like an
		// empty field; minutia fills both point panels and analysis fills the explanation panel.
		if(!TextUtils.isEmpty(currentQuestion.get(0).minutia) && !"null".equals(currentQuestion.get(0).minutia.trim().toLowerCase())){
			ll_kaodian.setVisibility(View.VISIBLE);
			analysis_content.setText(Html.fromHtml(currentQuestion.get(0).minutia));
		}else{
			ll_kaodian.setVisibility(View.GONE);
		}
		
		if(!TextUtils.isEmpty(currentQuestion.get(0).analysis) && !"null".equals(currentQuestion.get(0).analysis.trim().toLowerCase())){
			ll_jiexi.setVisibility(View.VISIBLE);
			analysis_content1.setText(Html.fromHtml(currentQuestion.get(0).analysis));
		}else{
			ll_jiexi.setVisibility(View.GONE);
		}
		
		if(!TextUtils.isEmpty(currentQuestion.get(0).minutia) && !"null".equals(currentQuestion.get(0).minutia.trim().toLowerCase())){
			ll_kaodian1.setVisibility(View.VISIBLE);
			analysis_content2.setText(Html.fromHtml(currentQuestion.get(0).minutia));
		}else{
			ll_kaodian1.setVisibility(View.GONE);
		}
		// Only one of the two point panels stays visible, chosen by isAnswerDisplay.
		if(!isAnswerDisplay){
			ll_kaodian.setVisibility(View.VISIBLE);
			ll_kaodian1.setVisibility(View.GONE);
		}else{
			ll_kaodian.setVisibility(View.GONE);
			ll_kaodian1.setVisibility(View.VISIBLE);
		}
		super.showAnalysis();
		// In answer-display mode the panels set above are final; the grading-based changes below
		// apply only otherwise.
		if(isAnswerDisplay){
			return;
		}
		// A local flag, separate from the field: it is true when any answered sub-question
		// mismatches, while currSize counts exact matches, so blank selections are neither wrong
		// nor right.
		boolean isWrong = false;
		int currSize = 0;
		for (Question question : currentQuestion) {
			if(!TextUtils.isEmpty(question.selectAnswer)){
				if(!question.answer.equals(question.selectAnswer) && !isWrong){
					isWrong = true;
				}
			}
			if(question.answer.equals(question.selectAnswer)){
				currSize ++;
			}
		}
		if(!isWrong){
			ll_kaodian.setVisibility(View.VISIBLE);
			ll_kaodian1.setVisibility(View.GONE);
			ll_jiexi.setVisibility(View.GONE);
			ll_up_right.setVisibility(View.GONE);
			ll_down_right.setVisibility(View.GONE);
		}
		// All sub-questions matching overrides the previous block and shows ll_down_right; for
		// example, 3 sub-questions with 2 correct and 1 blank give isWrong false and currSize 2,
		// so only the first block applies.
		if(currentQuestion.size() == currSize){
			ll_kaodian.setVisibility(View.VISIBLE);
			ll_kaodian1.setVisibility(View.GONE);
			ll_jiexi.setVisibility(View.GONE);
			ll_up_right.setVisibility(View.GONE);
			ll_down_right.setVisibility(View.VISIBLE);
		}
	}

	/***
	 * 病例试题
	 * 
	 */
	private class CaseTask extends AsyncTask<Void, Void, Void> {

		@Override
		protected Void doInBackground(Void... params) {
			// Runs off the main thread and writes questions and currentIndex, which onPostExecute
			// reads after it returns.
			String sectionCode = getIntent().getExtras().getString("jieCode");
			List<Question> dbquestion = DBTopicsService.getCaseTopicsData(sectionCode);
			questions = new ArrayList<List<Question>>();
			// Groups sub-questions by stemId, one list per case. Group order follows the order
			// in which each stemId first appears in the database result, and the stored
			// readcount indexes into this order.
			HashMap<String, ArrayList<Question>> hebin = new LinkedHashMap<String, ArrayList<Question>>();
			for (Question question : dbquestion) {
				if(hebin.containsKey(question.stemId)){
					hebin.get(question.stemId).add(question);
				}else {
					ArrayList<Question> ques =  new ArrayList<Question>();
					ques.add(question);
					hebin.put(question.stemId, ques);
				}
			}
		
			Iterator<String> iterator = hebin.keySet().iterator();
			while (iterator.hasNext()) {
				String key = iterator.next();
				questions.add(hebin.get(key));
			}
			if (questions.size() != 0) {
				RecordBean bean = DBRecordDao.getCaseRecordBean(sectionCode);
				if(bean != null){
					// Partial progress resumes at case number readcount (1-based): readcount 3
					// gives currentIndex 2, and the two earlier cases get their answers pre-filled
					// as if answered correctly.
					if (bean.readcount < bean.sumcount && bean.readcount > 0) {
						currentIndex = bean.readcount-1;
						for (int i = 0; i < currentIndex; i++) {
							List<Question> qtion = questions.get(i);
							for (Question q : qtion) {
								q.selectAnswer = q.answer;
							} 
						}
					} else if(bean.readcount == 0 || bean.readcount == bean.sumcount) {
						// No progress yet, or a finished section: a finished one is reset and
						// marked as a restart, then readcount becomes 1 for the first case.
						boolean restart = false;
						// 初始化要学的题
						if (bean.readcount > 0) {
							bean.readcount = 0;
							restart = true;
						}
						if (questions != null && questions.size() > 0) {
							currentQuestion = questions.get(0);
						}
						bean.readcount++;
						DBRecordDao.updateCaseRecordReadcount(bean);
						
						// 更新章节进度
						if (!restart) {
							// Only a first start, not a restart, counts toward the chapter record,
							// which is looked up by the first case's chapter code.
							RecordBean recBean = DBRecordDao.getCaseRecordBean(currentQuestion.get(0).chapterCode);
							recBean.readcount++;
							DBRecordDao.updateCaseRecordReadcount(recBean);
						}
					}
				}
				// Keeps currentIndex inside the list when the stored progress exceeds the number
				// of groups actually loaded.
				if(currentIndex >= questions.size()){
					currentIndex = questions.size() - 1;
				}
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			// An empty result shows a data-error toast and leaves the scroll hidden; the dialog is
			// closed in both cases.
			if (questions != null && questions.size() > 0) {
				initCurrentTopic();
			} else {
				AppContext.showToastShort("数据错误");
			}
			closeDialog();
		}
	}

}
