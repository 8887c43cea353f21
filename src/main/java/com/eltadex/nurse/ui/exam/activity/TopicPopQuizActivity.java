/*
 * Runs a pop-quiz session. executeTask sets the title and starts PopQuizTask, which fetches
 * questions in the background and wraps each one in its own single-element list, so each page of
 * `questions` holds one question. initView shows a loading dialog and keeps the question area
 * invisible. onPostExecute then renders the first page through initCurrentTopic and closes the
 * dialog. nextClick moves to the next page only when every question on the current page is
 * answered; after the last page it hands the whole list to ExamResultActivity through DataParams.
 */
package com.eltadex.nurse.ui.exam.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.ui.exam.bean.DataParams;
import com.eltadex.nurse.ui.exam.bean.Question;
import com.eltadex.nurse.ui.exam.db.service.DBTopicsService;

import java.util.ArrayList;
import java.util.List;

/**
 * 考点抽测
 */
public class TopicPopQuizActivity extends TopicBaseActivity {

    @Override
    public void executeTask() {
        initTitleTitle("考点抽测-学习");
        new PopQuizTask().execute();
    }

    @Override
    protected void initView() {
        showDialog();
        topic_scroll.setVisibility(View.INVISIBLE);
        analysis_button.setVisibility(View.VISIBLE);
        analysis_layout.setVisibility(View.GONE);
        analysis_button.setText("显示解析");
        ll_comment.setVisibility(View.GONE);
        // isAnswerDisplay starts true, paired with the "显示解析" label. Each press flips both
        // together, so false always goes with "收起解析".
        isAnswerDisplay = true;
        analysis_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped before answerClick runs, so answerClick and showAnalysis see
                // the new state on both the opening and the collapsing press.
                isAnswerDisplay = !isAnswerDisplay;
                if (!isAnswerDisplay)
                    analysis_button.setText("收起解析");
                else
                    analysis_button.setText("显示解析");
                answerClick();
            }
        });
    }

    @Override
    public void initCurrentTopic() {
        // Called for every new page. It resets the analysis panel, comment area, label and flag,
        // so analysis opened on the previous page does not carry over.
        initQuestion(true, true);
        topic_scroll.setVisibility(View.VISIBLE);
        analysis_layout.setVisibility(View.GONE);
        ll_comment.setVisibility(View.GONE);
        analysis_button.setText("显示解析");
        isAnswerDisplay = true;
    }

    @Override
    public void nextClick() {
        // First pass: a question counts as answered if it has a non-empty radioSelectAnswer or a
        // non-empty selectAnswer. For example, with two questions where one has radio "A" and the
        // other has both fields empty, result becomes false and only the toast is shown.
        boolean result = true;
        for (Question q : currentQuestion) {
            String selectAnswer = q.radioSelectAnswer;
            if (TextUtils.isEmpty(selectAnswer)) {
                if (q.selectAnswer == null || "".equals(q.selectAnswer))
                    result = false;
            }
        }
        if (result) {
            // Second pass copies a radio choice into selectAnswer, so the result screen reads one
            // field per question whichever input was used.
            for (Question q : currentQuestion) {
                if (!TextUtils.isEmpty(q.radioSelectAnswer))
                    q.selectAnswer = q.radioSelectAnswer;
                // 答对
                if (q.answer.equals(q.selectAnswer))
                    ;
            }
            // With a count of 10 there are pages 0 to 9, and pressing next on page 9 opens the
            // results. finish() removes the quiz from the back stack so the user cannot return to
            // it.
            if (currentIndex == questions.size() - 1) {
                // 考点抽测模式
                DataParams.source = 1;
                DataParams.questions = questions;
                startActivity(new Intent(this, ExamResultActivity.class));
                finish();
            } else {
                currentIndex++;
                initCurrentTopic();
            }
        } else {
            AppContext.showToastShort("请选择答案");
        }
    }

    @Override
    public void answerClick() {
        // Only the first question of the page is consulted. The analysis row is hidden when
        // minutia is blank or is the literal text "null" in any letter case.
        if (TextUtils.isEmpty(currentQuestion.get(0).minutia.trim()) || "null".equals(currentQuestion.get(0).minutia.trim().toLowerCase())) {
            ll_jiexi.setVisibility(View.GONE);
        } else {
            analysis_content1.setText(Html.fromHtml(currentQuestion.get(0).minutia));
            ll_jiexi.setVisibility(View.VISIBLE);
        }
        showAnalysis();
    }

    @Override
    protected void showAnalysisExt() {
        // Unlike the wrong-question screen, this mode keeps the toggle button visible after the
        // analysis is shown.
        analysis_button.setVisibility(View.VISIBLE);// 设置解析按钮显示
        ll_kaodian.setVisibility(View.GONE);
        ll_kaodian1.setVisibility(View.GONE);
        ll_down_right.setVisibility(View.GONE);
        ll_up_right.setVisibility(View.VISIBLE);
    }

    /**
     * 异步获取题库
     */
    private class PopQuizTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            // The "count" extra sets how many questions DBTopicsService returns. Bundle.getInt
            // yields 0 when the key is absent.
            int count = getIntent().getExtras().getInt("count");
            List<Question> dbquestion = DBTopicsService.getPopQuizTopicsData(count);
            // questions is assigned here on the background thread and read in onPostExecute on the
            // UI thread, after doInBackground has finished.
            questions = new ArrayList<List<Question>>();
            for (Question question : dbquestion) {
                ArrayList<Question> hebin = new ArrayList<Question>();
                hebin.add(question);
                questions.add(hebin);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // An empty result leaves the question area invisible, but the dialog is still closed.
            if (questions != null && questions.size() > 0) {
                initCurrentTopic();
            }
            closeDialog();
        }
    }
}
