/*
 * Loads the number of pop quiz questions given by the "count" extra in the background. Before they
 * show, it resets the analysis panel to its collapsed state. The button listener flips
 * isAnswerDisplay, swaps the label between 显示解析 and 收起解析, and calls answerClick. onPostExecute
 * shows the current question only if any were loaded, then closes the dialog.
 */
package com.eltadex.nurse.ui.exam.topic;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import com.eltadex.nurse.ui.exam.db.service.DBTopicsService;

class PopQuizTask extends AsyncTask<Void, Void, Void> {
    final TopicPopQuizActivity activity;
    
    PopQuizTask(TopicPopQuizActivity activity) {
        this.activity = activity;
    }
    
    @Override protected void onPreExecute() {
        activity.showDialog();
        activity.topic_scroll.setVisibility(View.INVISIBLE);
        activity.analysis_button.setVisibility(View.VISIBLE);
        activity.analysis_layout.setVisibility(View.GONE);
        activity.analysis_button.setText("显示解析");
        activity.ll_comment.setVisibility(View.GONE);
        activity.isAnswerDisplay = true;
        activity.analysis_button.setOnClickListener(new View.OnClickListener(){
            
            @Override
            public void onClick(View v) {
               // A true isAnswerDisplay means the analysis is collapsed, so the first click sets
               // it false and relabels the button 收起解析.
               activity.isAnswerDisplay = !activity.isAnswerDisplay;
                if (!activity.isAnswerDisplay){
                    activity.analysis_button.setText("收起解析");
                }else {
                    activity.analysis_button.setText("显示解析");
                }
                activity.answerClick();
            }
        });
    }
    
    @Override protected Void doInBackground(Void... arg0) {
        Bundle bundle = activity.getIntent().getExtras();
        int count = bundle.getInt("count");
        activity.questions = DBTopicsService.getPopQuizTopicsData(count);
        return null;
    }
    
    @Override protected void onPostExecute(Void unused) {
        if (activity.questions != null && activity.questions.size() > 0) {
            activity.initCurrentTopic();
        }
        activity.closeDialog();
    }
}
