/*
 * Shows the learner's wrong-question book or favorites for one outline, one question group at a
 * time, and grades each group on nextClick. executeTask reads the outline name and type from the
 * intent, sets the title and starts CollectTask. questionCallback receives the grouped questions,
 * stores them and shows the first group. Grading follows the case screen but saves no progress and
 * adds no error entries, and the analysis panels shown by answerClick depend on isAnswerDisplay
 * and on how the answers match.
 */
package com.eltadex.nurse.ui.exam.activity;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.eltadex.nurse.ui.dialog.MyDialog;
import com.eltadex.nurse.ui.exam.bean.Question;
import com.eltadex.nurse.ui.exam.task.CollectTask;

import java.util.List;

/**
 * 我的收藏夹(错题本)
 * 
 */
public class TopicCollectActivity extends TopicBaseActivity {
	/**
	 * Set by nextClick when an unanswered sub-question differs from its answer; nothing in this
	 * class clears it.
	 */
	boolean isWrong = false;
	private String outlineName;
	private int type;

	@Override
	public void executeTask() {
		outlineName = getIntent().getExtras().getString("outlineName");
		// A missing type defaults to 1, which selects the wrong-question book title and wording;
		// any other value is treated as favorites.
		type = getIntent().getIntExtra("type", 1);
		initTitleTitle(type==1?"我的错题本":"我的收藏夹");
		new CollectTask<>(ctx, outlineName, type).execute();
	}

	@Override
	protected void initView() {
		// The dialog stays visible until questionCallback closes it, whether or not any questions
		// arrived.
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
	public void questionCallback(List<List<Question>> result, int count) {
		super.questionCallback(result, count);
		this.questions = result;
		// With no groups, nothing is shown and the scroll stays invisible.
		if (questions != null && questions.size() > 0) {
			initCurrentTopic();
		}
		closeDialog();
	}

	@Override
	public void initCurrentTopic() {
		topic_scroll.setVisibility(View.VISIBLE);
		initQuestion(true, true);
	}

	@Override
	public void nextClick() {
		boolean result = true;
		for (Question fuQuestion : currentQuestion) {
			// The radio selection is copied into selectAnswer, so a sub-question counts as
			// answered only when that selection is non-empty.
			String s = fuQuestion.radioSelectAnswer;
			fuQuestion.selectAnswer = s;
			
			if (!TextUtils.isEmpty(s) || (fuQuestion.selectAnswer != null && !"".equals(fuQuestion.selectAnswer))) {
				continue;
			}

			result = false;
			if(!fuQuestion.answer.equals(s)){
				isWrong = true;
			}
		}
		if (result) {
			result = true;
			for (Question fuQuestion : currentQuestion) {

				if ((fuQuestion.radioSelectAnswer == null || "".equals(fuQuestion.radioSelectAnswer)) && (fuQuestion.selectAnswer != null&& !"".equals(fuQuestion.selectAnswer))) {
				}else {
					fuQuestion.selectAnswer=fuQuestion.radioSelectAnswer;
				}
				
				if (!fuQuestion.answer.equals(fuQuestion.selectAnswer)) {
					result = false;
				}
			}

			// A correct last group brings up a prompt named after the book or favorites by type,
			// and only confirming finishes; any earlier correct group moves on to the next.
			if (result) {
				if (currentIndex == (questions.size() - 1)) {
					String s = type==1 ? "错题本":"收藏夹";
					MyDialog myDialog = new MyDialog(this, "提示：","此"+s+"已学习完毕，是否进入下一"+s+"？","是","否");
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
				// A wrong group shows the analysis with isPreQuestion set rather than advancing.
				isPreQuestion = true;
				answerClick();
			}
		}else{
			// Unlike the case screen, combined-option questions also bring up the analysis when
			// the answer is incomplete and wrong.
			if((isStem() ||isComOption()) && isWrong){
				isPreQuestion = true;
				answerClick();
			}
		}
	}
	
	@Override
	public void answerClick() {
		// Text equal to "null" is treated as absent; minutia fills both point panels and analysis
		// fills the explanation panel.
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
		if(!isAnswerDisplay){
			ll_kaodian.setVisibility(View.VISIBLE);
			ll_kaodian1.setVisibility(View.GONE);
		}else{
			ll_kaodian.setVisibility(View.GONE);
			ll_kaodian1.setVisibility(View.VISIBLE);
		}
		super.showAnalysis();
		if(isAnswerDisplay){
			return;
		}
		// A local flag shadowing the field: answered mismatches mark the group wrong, exact
		// matches are counted, and blanks count as neither.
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
		// All sub-questions matching overrides the previous block and shows ll_down_right.
		if(currentQuestion.size() == currSize){
			ll_kaodian.setVisibility(View.VISIBLE);
			ll_kaodian1.setVisibility(View.GONE);
			ll_jiexi.setVisibility(View.GONE);
			ll_up_right.setVisibility(View.GONE);
			ll_down_right.setVisibility(View.VISIBLE);
		}
	}
	
	@Override
	protected void showAnalysisExt() {
		super.showAnalysisExt();
		analysis_button.setVisibility(View.GONE);
		// The ll_topic_analysis_a panel is hidden for combined-option questions and shown for
		// every other type.
		if(isComOption()){
			ll_topic_analysis_a.setVisibility(View.GONE);
		}else{
			ll_topic_analysis_a.setVisibility(View.VISIBLE);
		}
	}

}
