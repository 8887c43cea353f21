/*
 * Pop quiz screen that loads questions through PopQuizTask and moves forward whether or not an
 * answer is right. Answers are kept on each Question. After the last one, the list is stored in
 * ExamState.resultQuestions with examType 1 and ExamResultActivity takes over.
 */
package com.eltadex.nurse.ui.exam.topic;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.eltadex.nurse.ui.common.ExamState;
import com.eltadex.nurse.ui.exam.activity.ExamResultActivity;

public class TopicPopQuizActivity extends TopicBaseActivity {
    
    @Override
    protected void showAnalysisExt(){
        analysis_button.setVisibility(View.VISIBLE);
        ll_kaodian.setVisibility(View.GONE);
        ll_kaodian1.setVisibility(View.GONE);
        ll_down_right.setVisibility(View.GONE);
        ll_up_right.setVisibility(View.VISIBLE);
    }
    
    @Override
    public void answerClick() {
        // Here the minutia text goes into the ll_jiexi panel. Blank text or the literal "null"
        // hides the panel.
        if (!TextUtils.isEmpty(currentQuestion.minutia.trim()) && !"null".equals(currentQuestion.minutia.trim().toLowerCase())){
            analysis_content1.setText(Html.fromHtml(currentQuestion.minutia));
            ll_jiexi.setVisibility(View.VISIBLE);
        }else {
            ll_jiexi.setVisibility(View.GONE);
        }
        showAnalysis();
    }
    
    @Override
    public void nextClick() {
        String ret = getSelectAnswer();
        if (TextUtils.isEmpty(ret) && (currentQuestion.selectAnswer == null || "".equals(currentQuestion.selectAnswer))) {
            Toast.makeText(getBaseContext(), "请选择答案", Toast.LENGTH_SHORT).show();
        } else {
            // An on-screen choice of "" leaves the answer already stored on the question
            // unchanged, so revisiting an answered question keeps it.
            if (!"".equals(ret)){
                currentQuestion.selectAnswer = ret;
            }
            if (currentIndex == questions.size() - 1) {
                // 保存用户答案
                ExamState.examType = 1;
                ExamState.resultQuestions = questions;
                startActivity(new Intent(TopicPopQuizActivity.this,ExamResultActivity.class));
                TopicPopQuizActivity.this.finish();
            } else {
                currentIndex++;
                initCurrentTopic();
            }
        }
    }
    
    @Override
    public void executeTask() {
        initTitleTitle("考点抽测-学习");
        new PopQuizTask(TopicPopQuizActivity.this).execute();
    }
    
    @Override
    public void initCurrentTopic() {
        // Resets the panel to the collapsed state that PopQuizTask set up, so each new question
        // starts with the analysis hidden and the button reading 显示解析.
        initQuestion(true,true);
        topic_scroll.setVisibility(View.VISIBLE);
        analysis_layout.setVisibility(View.GONE);
        ll_comment.setVisibility(View.GONE);
        analysis_button.setText("显示解析");
        isAnswerDisplay = true;
    }
}
