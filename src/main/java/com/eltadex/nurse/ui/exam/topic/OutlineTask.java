/*
 * Loads one knowledge point's questions off the UI thread and resumes the outline screen at the
 * learner's saved progress. onPreExecute shows a progress dialog, hides the question scroll view
 * and wires the analysis button. doInBackground reads the "zhshdCode" extra, fetches its questions
 * and consults the shared OutlineChapterActivity.recordMap to pick the starting index.
 * onPostExecute shows the current question only when the list is non-empty, then closes the
 * dialog.
 */
package com.eltadex.nurse.ui.exam.topic;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import com.eltadex.nurse.ui.exam.bean.Question;
import com.eltadex.nurse.ui.exam.bean.RecordBean;
import com.eltadex.nurse.ui.exam.db.service.DBTopicsService;
import com.eltadex.nurse.ui.exam.outline.OutlineChapterActivity;

class OutlineTask extends AsyncTask<Void, Void, Void> {
    final TopicOutlineActivity activity;
    
    OutlineTask(TopicOutlineActivity activity) {
        this.activity = activity;
    }
    
    @Override protected void onPreExecute() {
        activity.showDialog();
        activity.topic_scroll.setVisibility(View.INVISIBLE);
        activity.analysis_button.setOnClickListener(new View.OnClickListener(){
            
            @Override
            public void onClick(View v) {
                activity.isHidden = true;
                activity.answerClick();
            }
        });
    }
    
    @Override protected Void doInBackground(Void... arg0) {
        Bundle bundle = activity.getIntent().getExtras();
        String zhshdCode = bundle.getString("zhshdCode");
        activity.questions = DBTopicsService.getOutlineTopicsData(zhshdCode);
        // 从上次学习的位置继续，之前的题目视为已答对
        if (OutlineChapterActivity.recordMap.containsKey(zhshdCode)){
            RecordBean record = OutlineChapterActivity.recordMap.get(zhshdCode);
            // Only an unfinished record resumes. For example, readcount 3 of sumcount 10 starts at
            // index 3 and fills questions 0–2 with their correct answers. A finished record leaves
            // currentIndex unchanged.
            if (record.readcount < record.sumcount){
                activity.currentIndex = record.readcount;
                for (int i = 0; i < activity.currentIndex; i++){
                    Question q = activity.questions.get(i);
                    q.selectAnswer = q.answer;
                }
            }
        }
        return null;
    }
    
    @Override protected void onPostExecute(Void unused) {
        if (activity.questions != null && activity.questions.size() > 0) {
            activity.initCurrentTopic();
        }
        activity.closeDialog();
    }
}
