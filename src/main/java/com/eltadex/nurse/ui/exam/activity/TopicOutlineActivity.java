/*
 * Practises the questions of one outline knowledge point, named by the zhshdCode extra, one
 * question per page. A background task loads the questions and resumes from the point's record,
 * whose readcount marks the 1-based page reached and is capped by sumcount. On an untouched point,
 * the task also recounts how many points of the selected jie and how many jie of the selected
 * chapter have been started. nextClick moves forward only on a correct answer and raises the
 * record as it goes. A wrong answer is stored as an error and the analysis is shown on the same
 * page.
 */
package com.eltadex.nurse.ui.exam.activity;

import android.os.AsyncTask;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.ui.dialog.MyDialog;
import com.eltadex.nurse.ui.exam.bean.DataParams;
import com.eltadex.nurse.ui.exam.bean.Outline;
import com.eltadex.nurse.ui.exam.bean.Question;
import com.eltadex.nurse.ui.exam.bean.RecordBean;
import com.eltadex.nurse.ui.exam.db.DBOutlineDao;
import com.eltadex.nurse.ui.exam.db.DBRecordDao;
import com.eltadex.nurse.ui.exam.db.service.DBTopicsService;

import java.util.ArrayList;
import java.util.List;

/**
 * 考纲题目
 */
public class TopicOutlineActivity extends TopicBaseActivity {
    @Override
    public void executeTask() {
        // 初始化
        new OutlineTask().execute();
    }

    /**
     * Applies the base analysis extras, then hides the analysis button again for this screen.
     */
    @Override
    protected void showAnalysisExt() {
        super.showAnalysisExt();
        analysis_button.setVisibility(View.GONE);
    }

    @Override
    protected void initView() {
        showDialog();
        topic_scroll.setVisibility(View.INVISIBLE);
        analysis_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // isHidden is set before answerClick redraws the analysis.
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

    /**
     * Raises the point's readcount by one only when it has not passed the current page and is
     * still below sumcount, so revisiting earlier pages adds nothing. For example, currentIndex 2
     * with readcount 3 gives 4, while readcount 5 at currentIndex 2 stays 5. Failures are printed
     * and ignored.
     */
    private void updateRecord() {
        try {
            RecordBean bean = DBRecordDao.getRecordBean(currentQuestion.get(0).zhshdCode);
            if (bean != null) {
                if (bean.readcount <= currentIndex + 1) {
                    if (bean.readcount < bean.sumcount) {
                        bean.readcount++;
                        DBRecordDao.updateRecordReadcount(bean);
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void nextClick() {
        boolean result = true;
        for(Question q : currentQuestion)
        {
            String selectAnswer = q.radioSelectAnswer;
            // A question counts as answered if either the radio choice or selectAnswer is set.
            if (TextUtils.isEmpty(selectAnswer) && (q.selectAnswer == null || "".equals(q.selectAnswer)))
            {
                result = false;
            }
        }
        if (result) {
            result = true;
            for(Question q : currentQuestion) {
                // Takes the radio choice when it is set and otherwise keeps the existing
                // selectAnswer. When both are empty, the radio value is taken.
                q.selectAnswer=(q.radioSelectAnswer != null && !"".equals(q.radioSelectAnswer)) ||
                        (q.selectAnswer == null || "".equals(q.selectAnswer)) ? q.radioSelectAnswer : q.selectAnswer;
                if (!q.answer.equals(q.selectAnswer)) {
                    result = false;
                }
            }
            if(!result)
            {
                // Stores the current question as an error through the no-argument base method.
                addErrorQuestion();
            }
            if (result) {
                // The record advances only after a correct answer.
                updateRecord();
                if (currentIndex == questions.size() - 1) {
                    // On the last page, 是 finishes the screen, while 否 leaves it open on the last
                    // question.
                    MyDialog myDialog = new MyDialog(TopicOutlineActivity.this,
                            "提示：", "本考点已学习完毕，是否进入下一知识点？", "是", "否");
                    myDialog.setOnDialogClickListener(new MyDialog.OnDialogClickListener() {

                        @Override
                        public void onConfirm() {
                            TopicOutlineActivity.this.finish();
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                } else {
                    currentIndex++;
                    initCurrentTopic();
                }
            } else {
                // A wrong answer stays on this page with isPreQuestion set and reveals the
                // analysis.
                isPreQuestion = true;
                answerClick();
            }
        } else {
            AppContext.showToastShort("请选择答案");
        }
    }

    @Override
    public void answerClick() {
        // minutia fills both knowledge-point panels and analysis fills the explanation panel.
        // Empty text, or the literal word null in any case, hides that panel.
        if (TextUtils.isEmpty(currentQuestion.get(0).minutia)
                || "null".equals(currentQuestion.get(0).minutia.trim().toLowerCase())) {
            ll_kaodian.setVisibility(View.GONE);
        } else {
            ll_kaodian.setVisibility(View.VISIBLE);
            analysis_content.setText(Html.fromHtml(currentQuestion.get(0).minutia));
        }
        if (TextUtils.isEmpty(currentQuestion.get(0).analysis)
                || "null".equals(currentQuestion.get(0).analysis.trim().toLowerCase())) {
            ll_jiexi.setVisibility(View.GONE);
        } else {
            ll_jiexi.setVisibility(View.VISIBLE);
            analysis_content1.setText(Html.fromHtml(currentQuestion.get(0).analysis));
        }
        if (TextUtils.isEmpty(currentQuestion.get(0).minutia)
                || "null".equals(currentQuestion.get(0).minutia.trim().toLowerCase())) {
            ll_kaodian1.setVisibility(View.GONE);
        } else {
            ll_kaodian1.setVisibility(View.VISIBLE);
            analysis_content2.setText(Html.fromHtml(currentQuestion.get(0).minutia));
        }

        // isAnswerDisplay then picks which of the two knowledge-point panels is visible,
        // overriding the emptiness checks above.
        if (!isAnswerDisplay) {
            ll_kaodian.setVisibility(View.VISIBLE);
            ll_kaodian1.setVisibility(View.GONE);
        } else {
            ll_kaodian.setVisibility(View.GONE);
            ll_kaodian1.setVisibility(View.VISIBLE);

        }
        super.showAnalysis();
        // Runs after showAnalysis, so these are the last visibilities applied. With nothing
        // selected and isAnswerDisplay false, only the upper knowledge point shows, without the
        // explanation or the right and wrong markers.
        if (!isAnswerDisplay&&TextUtils.isEmpty(currentQuestion.get(0).selectAnswer)) {
            ll_kaodian.setVisibility(View.VISIBLE);
            ll_kaodian1.setVisibility(View.GONE);
            ll_jiexi.setVisibility(View.GONE);
            ll_up_right.setVisibility(View.GONE);
            ll_down_right.setVisibility(View.GONE);
        }
    }

    /**
     * 考纲
     */
    private class OutlineTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {

            String zhshdCode = getIntent().getExtras().getString("zhshdCode");

            // Each question becomes its own one-item group; no stem or shared-option merging
            // happens here.
            List<Question> dbquestion = DBTopicsService.getOutlineTopicsData(zhshdCode);
            questions = new ArrayList<>();
            for(Question question : dbquestion)
            {
                ArrayList<Question> hebin = new ArrayList<>();
                hebin.add(question);
                questions.add(hebin);
            }

            if (questions.size() != 0) {
                RecordBean bean = DBRecordDao.getRecordBean(zhshdCode);
                if (bean != null) {
                    // For example, readcount 3 of 10 resumes at index 2, and pages 0 and 1 get
                    // their keys as answers.
                    if (bean.readcount < bean.sumcount && bean.readcount > 0) {
                        currentIndex = bean.readcount - 1;
                        // 继续答题所以前面题目状态设为答对
                        for (int i = 0; i < currentIndex; i++) {
                            List<Question> qtion = questions.get(i);
                            for(Question q : qtion)
                            {
                                q.selectAnswer = q.answer;
                            }
                        }
                    } else {
                        // A finished point (readcount equal to sumcount) is reset and restarted,
                        // and an untouched one (0) is started; both end with readcount 1 stored.
                        // The parent recount runs only for the untouched case. A readcount above
                        // sumcount matches neither branch and leaves currentIndex as it was.
                        if (bean.readcount == 0 || bean.readcount == bean.sumcount) {
                            boolean restart = false;
                            if (bean.readcount > 0) {
                                bean.readcount = 0;
                                restart = true;
                            }
                            if (questions != null && questions.size() > 0) {
                                // currentQuestion is set here because the jie and chapter codes
                                // below are read from it before initCurrentTopic runs.
                                currentQuestion = questions.get(0);
                            }
                            bean.readcount++;
                            DBRecordDao.updateRecordReadcount(bean);
                            if (!restart) {
                                RecordBean jiebean = DBRecordDao.getRecordBean(currentQuestion.get(0).jieCode);
                                if (jiebean != null) {
                                    String userType = AppContext.getInstance().getUserInfo().mUserType;
                                    // The jie readcount becomes the number of points under
                                    // DataParams.selectJie whose record has readcount above 0.
                                    // This point counts too, since its readcount was just stored
                                    // as 1.
                                    List<Outline> pointlines = DBOutlineDao.getAllZhshdList(userType, DataParams.selectJie.code);
                                    int i = 0;
                                    for (Outline point : pointlines) {
                                        RecordBean zbean = DBRecordDao.getRecordBean(point.code);
                                        if (zbean != null && zbean.readcount > 0) {
                                            i++;
                                        }
                                    }
                                    jiebean.readcount = i;
                                    DBRecordDao.updateRecordReadcount(jiebean);

                                    RecordBean chapbean = DBRecordDao.getRecordBean(currentQuestion.get(0).chapterCode);
                                    if (chapbean != null) {
                                        // Applies the same count one level up: jie entries of
                                        // DataParams.selectChapter at DataParams.importance whose
                                        // readcount is above 0.
                                        List<Outline> jielines = DBOutlineDao.getJieList(userType, DataParams.importance, DataParams.selectChapter.code);
                                        int j = 0;
                                        for (Outline jie : jielines) {
                                            RecordBean zbean = DBRecordDao.getRecordBean(jie.code);
                                            if (zbean != null && zbean.readcount > 0) {
                                                j++;
                                            }
                                        }

                                        chapbean.readcount = j;
                                        DBRecordDao.updateRecordReadcount(chapbean);
                                    }
                                }
                            }
                        }
                    }
                }
                // Keeps the resume index on the last page when the record points past the loaded
                // questions.
                if (currentIndex >= questions.size()) {
                    currentIndex = questions.size() - 1;
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // A point with no questions shows a data-error toast instead of a page.
            if (questions != null && questions.size() > 0) {
                initCurrentTopic();
            } else {
                AppContext.showToastShort("数据错误");
            }
            closeDialog();
        }
    }
}
