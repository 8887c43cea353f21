/*
 * Loads the collected questions for one outline name and type, then groups them for display.
 * Questions of the same type that share a stem, or failing that a common option set, go into one
 * list, and every other question forms a list of its own. The grouped lists go back to the caller
 * through questionCallback.
 */
package com.eltadex.nurse.ui.exam.task;

import android.app.Activity;

import com.eltadex.nurse.ui.exam.bean.Question;
import com.eltadex.nurse.ui.exam.db.service.DBTopicsService;
import com.eltadex.nurse.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class CollectTask<Caller extends Activity & ITaskCallBack> extends EasyTask<Caller, Void, Void, List<List<Question>>> {

    private int type;
    private String outlineName;

    public CollectTask(Caller caller, String outlineName, int type) {
        super(caller);
        this.outlineName = outlineName;
        this.type = type;
    }

    @Override
    public List<List<Question>> doInBackground(Void... params) {

        List<Question> dbquestion = DBTopicsService.getCollectTopicsData(outlineName, type);

        List<List<Question>> questions = new ArrayList<List<Question>>();
        // 按题干或共用选项合并同组题目
        HashMap<String, ArrayList<Question>> hebin = new LinkedHashMap<>();
        for (Question question : dbquestion) {
            // The stem check runs first, so a question that has both a stem and a common option is
            // grouped by its stem.
            if (isStem(question)) {
                if (hebin.containsKey(question.stemId + "_" + question.type)) {
                    hebin.get(question.stemId + "_" + question.type).add(question);
                } else {
                    ArrayList<Question> ques = new ArrayList<Question>();
                    ques.add(question);
                    hebin.put(question.stemId + "_" + question.type, ques);
                }
            } else if (isComOption(question)) {
                if (hebin.containsKey(question.comOptionId + "_" + question.type)) {
                    hebin.get(question.comOptionId + "_" + question.type).add(question);
                } else {
                    ArrayList<Question> ques = new ArrayList<Question>();
                    ques.add(question);
                    hebin.put(question.comOptionId + "_" + question.type, ques);
                }
            } else {
                ArrayList<Question> ques = new ArrayList<Question>();
                ques.add(question);
                // A repeated id replaces the earlier single-question list but keeps that list's
                // original position.
                hebin.put(question.id, ques);
            }
        }
        // Groups follow the order in which they first appear in the database result.
        for (String key : hebin.keySet()) {
            questions.add(hebin.get(key));
        }

        return questions;
    }

    @Override
    public void onPostExecute(List<List<Question>> result) {
        // The second argument is always 0 here.
        caller.questionCallback(result,0);

    }

    /**
     * A stemId counts only when it is neither empty by StringUtils nor "0". isComOption applies
     * the same rule to comOptionId.
     */
    public boolean isStem(Question question) {
        return !StringUtils.isEmpty(question.stemId) && (!"0".equals(question.stemId));
    }

    public boolean isComOption(Question question) {
        return !StringUtils.isEmpty(question.comOptionId) && (!"0".equals(question.comOptionId));
    }

}
