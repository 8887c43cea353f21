/*
 * Outline study screen that steps through one knowledge point's questions in order and advances
 * only on a correct answer. executeTask starts OutlineTask, which loads the questions and calls
 * initCurrentTopic. answerClick fills the minutia and analysis panels. nextClick checks the
 * answer, moves on and calls updateRecord. updateRecord raises the progress counts in
 * OutlineChapterActivity.recordMap and saves them through DBRecordDao, first for the knowledge
 * point, then its section, then its chapter.
 */
package com.eltadex.nurse.ui.exam.topic;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.eltadex.nurse.NurseApplication;
import com.eltadex.nurse.ui.common.ExamState;
import com.eltadex.nurse.ui.dialog.ConfirmDialog;
import com.eltadex.nurse.ui.dialog.ConfirmListener;
import com.eltadex.nurse.ui.exam.bean.Outline;
import com.eltadex.nurse.ui.exam.bean.RecordBean;
import com.eltadex.nurse.ui.exam.db.DBOutlineDao;
import com.eltadex.nurse.ui.exam.db.member.DBRecordDao;
import com.eltadex.nurse.ui.exam.outline.OutlineChapterActivity;

import java.util.List;

/**
 * 纲要基础界面
 */
public class TopicOutlineActivity extends TopicBaseActivity {
    @Override
    protected void showAnalysisExt(){
        super.showAnalysisExt();
        analysis_button.setVisibility(View.GONE);
    }
    
    @Override
    public void answerClick() {
        // A panel appears only when its text is non-blank and is not the literal "null" in any
        // letter case. Minutia fills both ll_kaodian and ll_kaodian1.
        if (!TextUtils.isEmpty(currentQuestion.minutia.trim()) && !"null".equals(currentQuestion.minutia.trim().toLowerCase())){
            ll_kaodian.setVisibility(View.VISIBLE);
            analysis_content.setText(Html.fromHtml(currentQuestion.minutia));
        } else {
            ll_kaodian.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(currentQuestion.analysis.trim()) && !"null".equals(currentQuestion.analysis.trim().toLowerCase())){
            ll_jiexi.setVisibility(View.VISIBLE);
            analysis_content1.setText(Html.fromHtml(currentQuestion.analysis));
        } else {
            ll_jiexi.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(currentQuestion.minutia.trim()) && !"null".equals(currentQuestion.minutia.trim().toLowerCase())){
            ll_kaodian1.setVisibility(View.VISIBLE);
            analysis_content2.setText(Html.fromHtml(currentQuestion.minutia));
        } else {
            ll_kaodian1.setVisibility(View.GONE);
        }
        // This overrides the two minutia checks above, even when the minutia was blank: false
        // isAnswerDisplay keeps ll_kaodian, and true keeps ll_kaodian1.
        if (!isAnswerDisplay){
            ll_kaodian.setVisibility(View.VISIBLE);
            ll_kaodian1.setVisibility(View.GONE);
        } else {
            ll_kaodian.setVisibility(View.GONE);
            ll_kaodian1.setVisibility(View.VISIBLE);
        }
        super.showAnalysis();
        // 未作答时只显示考点
        if (!isAnswerDisplay && TextUtils.isEmpty(currentQuestion.selectAnswer)){
            ll_kaodian.setVisibility(View.VISIBLE);
            ll_kaodian1.setVisibility(View.GONE);
            ll_jiexi.setVisibility(View.GONE);
            ll_up_right.setVisibility(View.GONE);
            ll_down_right.setVisibility(View.GONE);
        }
    }
    
    @Override
    public void nextClick() {
        // ret is the choice marked on screen. When nothing is marked, the stored selectAnswer is
        // reused, such as one prefilled by OutlineTask. The learner is prompted only when both are
        // empty.
        String ret = getSelectAnswer();
        if (TextUtils.isEmpty(ret) && (currentQuestion.selectAnswer == null || "".equals(currentQuestion.selectAnswer))) {
            Toast.makeText(getBaseContext(), "请选择答案", Toast.LENGTH_SHORT).show();
        } else {
            if ((ret == null || "".equals(ret)) && (currentQuestion.selectAnswer != null && !"".equals(currentQuestion.selectAnswer))) {
                ret = currentQuestion.selectAnswer;
            }
            currentQuestion.selectAnswer = ret;
            // A correct answer records progress and advances. A wrong one sets isPreQuestion and
            // shows the analysis, staying on the same question.
            if (currentQuestion.answer.equals(currentQuestion.selectAnswer)) {
                updateRecord();
                // On the last question, choosing 是 finishes the activity and 否 leaves it open on
                // that question.
                if (currentIndex == questions.size() - 1) {
                    new ConfirmDialog(TopicOutlineActivity.this, "提示：", "本考点已学习完毕，是否进入下一知识点？", "是", "否").show(new ConfirmListener(){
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
                isPreQuestion = true;
                answerClick();
            }
        }
    }
    
    @Override
    public void executeTask() {
        new OutlineTask(this).execute();
    }
    
    @Override
    public void initCurrentTopic() {
        topic_scroll.setVisibility(View.VISIBLE);
        initQuestion(true, true);
    }
    

    /**
     * Each level is recomputed only once the level below reaches its sumcount. Any exception is
     * printed and swallowed, so answering continues even if a record update fails.
     */
    private void updateRecord(){
        try {
            if (OutlineChapterActivity.recordMap.containsKey(currentQuestion.zhshdCode)){
                RecordBean zhshd = OutlineChapterActivity.recordMap.get(currentQuestion.zhshdCode);
                // Progress grows only when this question lies beyond what is recorded. For
                // example, readcount 4 at currentIndex 4 (the fifth question) becomes 5, while
                // correctly re-answering currentIndex 2 leaves it at 4. The increment never passes
                // sumcount.
                if (zhshd.readcount < currentIndex + 1){
                    if (zhshd.readcount < zhshd.sumcount){
                        zhshd.readcount += 1;
                        DBRecordDao.updateRecordReadcount(zhshd);
                    }
                    // 更新节
                    if (zhshd.readcount >= zhshd.sumcount){
                        // A missing section record ends the update with only the knowledge point
                        // saved.
                        if (!OutlineChapterActivity.recordMap.containsKey(currentQuestion.jieCode)){
                            return;
                        }
                        RecordBean jie = OutlineChapterActivity.recordMap.get(currentQuestion.jieCode);
                        String mUserType = NurseApplication.getInstance().getUserInfo().mUserType;
                        // The section's count is rebuilt rather than incremented. It becomes the
                        // number of knowledge points under ExamState.currentJie whose records are
                        // complete, and points without a recordMap entry are not counted.
                        int count = 0;
                        List<Outline> zhshdList = DBOutlineDao.getAllZhshdList(mUserType, ExamState.currentJie.code);
                        for (Outline outline : zhshdList){
                            if (OutlineChapterActivity.recordMap.containsKey(outline.code)){
                                RecordBean record = OutlineChapterActivity.recordMap.get(outline.code);
                                if (record.readcount >= record.sumcount){
                                    count++;
                                }
                            }
                        }
                        jie.readcount = count;
                        DBRecordDao.updateRecordReadcount(jie);
                        // 更新章
                        if (jie.readcount >= jie.sumcount){
                            if (!OutlineChapterActivity.recordMap.containsKey(currentQuestion.chapterCode)){
                                return;
                            }
                            RecordBean zhang = OutlineChapterActivity.recordMap.get(currentQuestion.chapterCode);
                            // The same recount one level up: the completed sections of
                            // ExamState.currentChapter, for the current outlineType, become the
                            // chapter's readcount.
                            count = 0;
                            List<Outline> jieList = DBOutlineDao.getJieList(mUserType, ExamState.outlineType, ExamState.currentChapter.code);
                            for (Outline outline : jieList){
                                if (OutlineChapterActivity.recordMap.containsKey(outline.code)){
                                    RecordBean record = OutlineChapterActivity.recordMap.get(outline.code);
                                    if (record.readcount >= record.sumcount){
                                        count++;
                                    }
                                }
                            }
                            zhang.readcount = count;
                            DBRecordDao.updateRecordReadcount(zhang);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
}
