/*
 * Read-only review of the questions in ExamState.wrongQuestions. WrongTask loads the list and
 * disables the answer controls. Each question is shown with its explanation at once, because
 * initCurrentTopic calls answerClick. nextClick only steps forward and shows a toast on the last
 * question.
 */
package com.eltadex.nurse.ui.exam.topic;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.eltadex.nurse.ui.common.ExamState;

public class TopicWrongActivity extends TopicBaseActivity {
    
    @Override
    protected void showAnalysisExt(){
        analysis_button.setVisibility(View.GONE);
        ll_kaodian.setVisibility(View.GONE);
        ll_kaodian1.setVisibility(View.GONE);
        ll_down_right.setVisibility(View.GONE);
        ll_up_right.setVisibility(View.VISIBLE);
    }
    
    @Override
    public void answerClick() {
        // ExamState.examType picks the text source. Types 1, 3 and 4 show minutia, and types 2 and
        // 5 show analysis. Type 6 prefers analysis and falls back to minutia when it is empty. Any
        // other value leaves the previous text in the view.
        switch (ExamState.examType){
        case 1:case 4:
            analysis_content1.setText(Html.fromHtml(currentQuestion.minutia));
            break;
        case 2:case 5:
            analysis_content1.setText(Html.fromHtml(currentQuestion.analysis));
            break;
        case 3:
            analysis_content1.setText(Html.fromHtml(currentQuestion.minutia));
            break;
        case 6:
            if (TextUtils.isEmpty(currentQuestion.analysis)){
                analysis_content1.setText(Html.fromHtml(currentQuestion.minutia));
            }else {
                analysis_content1.setText(Html.fromHtml(currentQuestion.analysis));
            }
            break;
        default:
            break;
        }
        // Visibility is decided from the text actually rendered, so blank HTML or the literal
        // "null" hides the panel whichever field supplied it.
        String minutia = "";
        if (analysis_content1.getText() != null){
            minutia = analysis_content1.getText().toString().trim();
        }
        if (!TextUtils.isEmpty(minutia) && !"null".equals(minutia.toLowerCase())){
            ll_jiexi.setVisibility(View.VISIBLE);
        }else {
            ll_jiexi.setVisibility(View.GONE);
        }
        showAnalysis();
    }
    
    @Override
    public void nextClick() {
        if (currentIndex == questions.size() - 1) {
                Toast.makeText(getBaseContext(), "没有下一题", Toast.LENGTH_SHORT).show();
        } else {
            currentIndex++;
            initCurrentTopic();
        }
    }
    
    @Override
    public void executeTask() {
        initTitleTitle("我的错题");
        new WrongTask(TopicWrongActivity.this).execute();
    }
    
    @Override
    public void initCurrentTopic() {
        initQuestion(false, true);
        topic_scroll.setVisibility(View.VISIBLE);
        answerClick();
    }
}
