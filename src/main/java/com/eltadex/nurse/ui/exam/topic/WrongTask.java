/*
 * Prepares the wrong-question review. onPreExecute hides the analysis button and answer bar and
 * makes the option group and each of its children unclickable. doInBackground takes the list
 * already held in ExamState.wrongQuestions without querying the database. onPostExecute shows the
 * current question when the list is non-empty, then closes the dialog.
 */
package com.eltadex.nurse.ui.exam.topic;

import android.os.AsyncTask;
import android.view.View;
import android.widget.RadioButton;

import com.eltadex.nurse.ui.common.ExamState;

class WrongTask extends AsyncTask<Void, Void, Void> {
    final TopicWrongActivity activity;
    
    WrongTask(TopicWrongActivity activity) {
        this.activity = activity;
    }
    
    @Override protected void onPreExecute() {
        activity.showDialog();
        activity.topic_scroll.setVisibility(View.INVISIBLE);
        // 答案显示不可选样式
        activity.analysis_button.setVisibility(View.INVISIBLE);
        activity.bottom_answer.setVisibility(View.GONE);
        activity.question_group.setClickable(false);
        for (int i = 0 ; i < activity.question_group.getChildCount(); i ++) {
            // Each child of question_group is cast to RadioButton, so the group must contain only
            // RadioButtons or the cast fails.
            RadioButton button = (RadioButton) activity.question_group.getChildAt(i);
            button.setClickable(false);
        }
    }
    
    @Override protected Void doInBackground(Void... arg0) {
        activity.questions = ExamState.wrongQuestions;
        return null;
    }
    
    @Override protected void onPostExecute(Void unused) {
        if (activity.questions != null && activity.questions.size() > 0) {
            activity.initCurrentTopic();
        }
        activity.closeDialog();
    }
}
