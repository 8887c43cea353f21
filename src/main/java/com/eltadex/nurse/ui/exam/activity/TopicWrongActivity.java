/*
 * Shows a read-only review of wrong questions. WrongTask takes the list from
 * DataParams.wrongQuestions and the starting page from the "qIndex" extra, or 0 when there are no
 * extras; onPostExecute then renders that page. Each page shows its analysis immediately, because
 * initCurrentTopic calls answerClick. nextClick only moves forward and stops with a toast at the
 * last page. DataParams.source decides which text fills the analysis.
 */
package com.eltadex.nurse.ui.exam.activity;

import android.os.AsyncTask;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.ui.exam.bean.DataParams;

/**
 * 我的错题
 */
public class TopicWrongActivity extends TopicBaseActivity {

	@Override
	public void executeTask() {
		initTitleTitle("我的错题");
		// 异步获取出错题库
		new WrongTask().execute();
	}

	@Override
	protected void initView() {
		showDialog();
		topic_scroll.setVisibility(View.INVISIBLE);
		// There is no toggle button and no answer bar here, because the analysis opens by itself
		// on every page.
		analysis_button.setVisibility(View.INVISIBLE);
		bottom_answer.setVisibility(View.GONE);
	}

	@Override
	public void initCurrentTopic() {
		initQuestion(false, true);
		topic_scroll.setVisibility(View.VISIBLE);
		answerClick();
	}

	@Override
	public void nextClick() {
		// At the last page there is no result screen; the index stays put and only a toast is
		// shown.
		if (currentIndex == questions.size() - 1) {
			AppContext.showToastShort("没有下一题");
		} else {
			currentIndex++;
			initCurrentTopic();
		}
	}

	@Override
	public void answerClick() {
		// Sources 2 and 5 use analysis, and sources 1, 3 and 4 use minutia. Source 6 prefers
		// analysis and falls back to minutia when analysis is empty. Any other value skips
		// setText, so analysis_content1 keeps the previous page's text.
		switch (DataParams.source) {
		case 5:
		case 2:
			analysis_content1.setText(Html.fromHtml(currentQuestion.get(0).analysis));
			break;
		case 3:
		case 4:
		case 1:
			analysis_content1.setText(Html.fromHtml(currentQuestion.get(0).minutia));
			break;
		case 6:
			if (TextUtils.isEmpty(currentQuestion.get(0).analysis)) {
				analysis_content1.setText(Html.fromHtml(currentQuestion.get(0).minutia));
			} else {
				analysis_content1.setText(Html.fromHtml(currentQuestion.get(0).analysis));
			}
			break;
		}
		// Visibility is judged from the rendered text after HTML conversion. For example, a
		// minutia of "null" renders as "null", so the analysis row is hidden.
		String content = "";
		if (analysis_content1.getText() != null)
			content = analysis_content1.getText().toString().trim();
		if (TextUtils.isEmpty(content) || "null".equals(content.toLowerCase())) {
			ll_jiexi.setVisibility(View.GONE);
		} else {
			ll_jiexi.setVisibility(View.VISIBLE);
		}
		showAnalysis();
	}

	@Override
	protected void showAnalysisExt() {
		analysis_button.setVisibility(View.GONE);// 隐藏解析按钮
		ll_kaodian.setVisibility(View.GONE);
		ll_kaodian1.setVisibility(View.GONE);
		ll_down_right.setVisibility(View.GONE);
		ll_up_right.setVisibility(View.VISIBLE);
	}

	/**
	 * 异步获取题库
	 */
	private class WrongTask extends AsyncTask<Void, Void, Void> {
		@Override
		protected Void doInBackground(Void... params) {
			// The list is shared by reference with DataParams, not copied.
			questions = DataParams.wrongQuestions;
			if (getIntent().getExtras() != null) {
				// getInt returns 0 when the extras exist but have no "qIndex" key.
				currentIndex = getIntent().getExtras().getInt("qIndex");
			} else {
				currentIndex = 0;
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
	}
}
