/*
 * Runs a self-built practice paper. A background task reads the package and paper ids from the
 * launching intent and passes the paper to DBPaperService. It either resumes saved progress or
 * deletes it, then groups the paper's questions so that shared-stem and shared-option questions
 * appear together on one page. The inherited questions list of groups, currentIndex and
 * currentQuestion carry state between the task, the navigation handlers and the base class. Each
 * forward move writes the current group's answers to the member progress store as a JSON map of
 * question id to answer, and the task reads that map back on resume. Submitting records wrongly
 * answered groups as errors, publishes all groups through DataParams and opens the result screen.
 */
package com.eltadex.nurse.ui.exam.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.eltadex.nurse.R;
import com.eltadex.nurse.models.PaperGenCode;
import com.eltadex.nurse.ui.dialog.MyDialog;
import com.eltadex.nurse.ui.exam.adapter.MyPaperChooseAdapter;
import com.eltadex.nurse.ui.exam.bean.DataParams;
import com.eltadex.nurse.ui.exam.bean.Question;
import com.eltadex.nurse.ui.exam.db.DBCaseDao;
import com.eltadex.nurse.ui.exam.db.DBOutlineDao;
import com.eltadex.nurse.ui.exam.db.DBPaperProgressDao;
import com.eltadex.nurse.ui.exam.db.DBQuestionDao;
import com.eltadex.nurse.ui.exam.db.MemberDBPaperProgressDao;
import com.eltadex.nurse.ui.exam.db.service.DBPaperService;
import com.eltadex.nurse.ui.exam.db.service.MemberDBPaperProgressService;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 自建试卷
 */
public class TopicMyPaperActivity extends TopicBaseActivity {

    private static final String TAG = "MyPaperTopicActivity";

    /**
     * Passed to DBPaperService.insertPaperAndQuestions in the background task before the questions
     * are queried.
     */
    private PaperGenCode mPaperGenCode;
    /**
     * Holds the question-picker dialog most recently opened from the title hint, so
     * getChooseDialog can hand it out.
     */
    private Dialog chooseDialog;

    /**
     * Set to true in nextClick when a question of the current group has no answer and its key is
     * not empty. Together with the group kind, it decides whether the page is held instead of
     * advanced.
     */
    boolean isWrong = false;
    /**
     * 初始化任务
     */
    @Override
    public void executeTask() {
        // 初始化
        initTitleTitle("我的题目");
        // Questions are filled off the main thread. Until onPostExecute calls initCurrentTopic,
        // the only thing shown is the loading dialog.
        new MyPaperTask().execute();
    }

    @Override
    protected void initView() {
        // This loading dialog is closed by MyPaperTask.onPostExecute. The topic area stays
        // invisible until initCurrentTopic makes it visible.
        showDialog();
        topic_scroll.setVisibility(View.INVISIBLE);
        analysis_button.setVisibility(View.VISIBLE);

        analysis_layout.setVisibility(View.GONE);
        analysis_button.setText("显示解析");
        ll_comment.setVisibility(View.GONE);
        my_paper_submit.setVisibility(View.VISIBLE);
        title_hint_layout.setVisibility(View.VISIBLE);
        // isAnswerDisplay true goes with the 显示解析 label, meaning the analysis is collapsed. The
        // handler below flips the flag and swaps the label to 收起解析 before answerClick redraws.
        isAnswerDisplay = true;
        analysis_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                isAnswerDisplay = !isAnswerDisplay;
                if (!isAnswerDisplay) {
                    analysis_button.setText("收起解析");
                } else {
                    analysis_button.setText("显示解析");
                }
                answerClick();
            }
        });
        title_hint_layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Builds a fresh picker on every tap and keeps the new one as chooseDialog.
                chooseDialog = showChooseDialog();
            }
        });
        my_paper_submit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                submit();
            }
        });
    }

    @Override
    public void initCurrentTopic() {
        // The last group gets the 交卷 label because nextClick submits there instead of advancing.
        // For example, with 20 groups, index 19 shows 交卷.
        if (currentIndex == questions.size() - 1) {
            bottom_next.setText("交卷");
        } else {
            bottom_next.setText("下一题");
        }
        initQuestion(false, false);
        topic_scroll.setVisibility(View.VISIBLE);
        analysis_layout.setVisibility(View.GONE);
        ll_comment.setVisibility(View.GONE);
        analysis_button.setText("显示解析");
        // Every newly shown page starts with the analysis collapsed, whatever the previous page
        // left.
        isAnswerDisplay = true;
        // Shared-option groups never offer the analysis toggle or the analysis area.
        if (isComOption()) {
            ll_topic_analysis_a.setVisibility(View.GONE);
            analysis_button.setVisibility(View.GONE);
        } else {
            ll_topic_analysis_a.setVisibility(View.VISIBLE);
            analysis_button.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void nextClick() {
        boolean result = true;
        // Copies each radio choice into selectAnswer. result ends false if any question of the
        // group has no choice.
        for(Question q : currentQuestion)
        {
            String selectAnswer = q.radioSelectAnswer;
            q.selectAnswer = selectAnswer;
            // After the copy above, both values are the same, so this only tests whether the
            // question was left unanswered.
            if (TextUtils.isEmpty(selectAnswer) && (q.selectAnswer == null || "".equals(q.selectAnswer))) {
                result = false;
                if(!q.answer.equals(selectAnswer)) {
                    isWrong = true;
                }
            }
        }
        if (result) {
            for(Question q : currentQuestion)
            {
                q.selectAnswer = q.radioSelectAnswer;
                if(!q.answer.equals(q.selectAnswer))
                {
                }
            }

            // On the last group, opens the submit confirmation rather than stepping past the end.
            if (currentIndex == questions.size() - 1) {
                submit();
            } else {
                // currentIndex is raised before saving, so the stored index points at the next
                // group. If findPaperProgress later returns it, MyPaperTask restores answers for
                // every group below it. For example, finishing group 4 saves 5, and a resume
                // refills groups 0 to 4 and opens group 5.
                currentIndex++;
                HashMap<String, String> questionAnswer = new HashMap<>();
                // Only answered questions go into the saved id-to-answer map; unanswered ones are
                // left out of the JSON.
                for(Question q : currentQuestion)
                {
                    if(!StringUtils.isEmpty(q.selectAnswer)) {
                        questionAnswer.put(q.id, q.selectAnswer);
                    }
                }
                String selectAnswer = JsonUtils.toJson(questionAnswer);
                MemberDBPaperProgressService.saveProgress(selectAnswer, currentQuestion, currentIndex, "0", mPaperId);
                initCurrentTopic();
            }
        } else {
            // An incomplete last group still leads to the submit confirmation.
            if (currentIndex == questions.size() - 1) {
                submit();
            } else {
                // A stem or shared-option group with a gap stays on screen with isPreQuestion set.
                // Any other incomplete group is saved and handed to goToNextQuestion.
                if ((isStem() || isComOption()) && isWrong) {
                    isPreQuestion = true;
                } else {
                    HashMap<String, String> questionAnswer = new HashMap<>();
                    for(Question q : currentQuestion)
                    {
                        if(!StringUtils.isEmpty(q.selectAnswer)) {
                            questionAnswer.put(q.id, q.selectAnswer);
                        }
                    }

                    String selectAnswer = JsonUtils.toJson(questionAnswer);
                    // Unlike the complete branch, currentIndex is not raised before this save;
                    // moving on is left to goToNextQuestion.
                    MemberDBPaperProgressService.saveProgress(selectAnswer, currentQuestion, currentIndex, "0", mPaperId);
                    goToNextQuestion();
                }
            }
        }
    }

    @Override
    public void answerClick() {
        // Only the first question's analysis is loaded, so all questions in a group show that one
        // text.
        analysis_content1.setText(Html.fromHtml(currentQuestion.get(0).analysis));

        String content;
        if (analysis_content1.getText() != null) {
            content = analysis_content1.getText().toString().trim();
        } else {
            content = "";
        }
        // Empty text, or the literal word null in any case, hides the explanation section.
        if (TextUtils.isEmpty(content) || "null".equals(content.toLowerCase())) {
            ll_jiexi.setVisibility(View.GONE);
        } else {
            ll_jiexi.setVisibility(View.VISIBLE);
        }
        showAnalysis();
    }

    /**
     * Adjusts the base analysis view for this paper: the knowledge-point panels and the lower
     * marker are hidden, and the upper marker is shown. Shared-option groups also lose the toggle.
     */
    @Override
    protected void showAnalysisExt() {
        analysis_button.setVisibility(View.VISIBLE);
        ll_kaodian.setVisibility(View.GONE);
        ll_kaodian1.setVisibility(View.GONE);
        ll_down_right.setVisibility(View.GONE);
        ll_up_right.setVisibility(View.VISIBLE);
        if (isComOption()) {
            ll_topic_analysis_a.setVisibility(View.GONE);
            analysis_button.setVisibility(View.GONE);
        } else {
            ll_topic_analysis_a.setVisibility(View.VISIBLE);
            analysis_button.setVisibility(View.VISIBLE);
        }
    }

    private void submit() {
        // all is the number of question groups. The 未做 figure shown is all minus the paper's
        // progress count.
        int all = questions.size();
        int progressCount = DBPaperProgressDao.findQuestionProgressSizeByPaperId(mPaperId);
        MyDialog myDialog = new MyDialog(TopicMyPaperActivity.this, "提示：", "是否交卷？\n已做"
                + progressCount + "\n未做" + (all - progressCount),
                "立即交卷", "取消");
        myDialog.setOnDialogClickListener(new MyDialog.OnDialogClickListener() {

            @Override
            public void onConfirm() {


                // Hands the result screen its input: source code 5 and the full group list, set
                // before the result activity starts.
                DataParams.source = 5;
                DataParams.questions = questions;

                // A group is recorded as an error only if at least one of its questions was
                // answered and differs from its key. Unanswered questions alone never mark a group
                // wrong.
                for(List<Question> item :questions)
                {
                    boolean result = false;

                    for(Question q : item)
                    {
                        if(!StringUtils.isEmpty(q.selectAnswer) && !q.answer.equals(q.selectAnswer))
                        {
                            result = true;
                            break;
                        }
                    }
                    if(result)
                    {
                        // A missing chapter name is looked up by chapterCode before
                        // addErrorQuestion stores the group. The outline table is used when belong
                        // is "0", and the case table otherwise.
                        if(TextUtils.isEmpty(item.get(0).chapterName)){
                            item.get(0).chapterName = "0".equals(item.get(0).belong)?DBOutlineDao.getOutlineNameByCodeForCollect(item.get(0).chapterCode):
                                    DBCaseDao.getOutlineNameByCodeForCollect(item.get(0).chapterCode);
                        }
                        addErrorQuestion(item);
                    }
                }


                Intent intent = new Intent(TopicMyPaperActivity.this, MyExamResultActivity.class);
                intent.putExtra("packageId", mPackageId);
                intent.putExtra("paperId", mPaperId);
                startActivity(intent);
                // Finishing removes this screen, so going back from the result does not return to
                // the answered paper.
                TopicMyPaperActivity.this.finish();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private Dialog showChooseDialog() {
        // Shows a grid over all groups in a cancelable no-title dialog. It closes with back or
        // with its close view.
        View mView = LayoutInflater.from(TopicMyPaperActivity.this).inflate(
                R.layout.dialog_my_paper_choose, null);
        GridView gridView = (GridView) mView.findViewById(R.id.my_paper_item_gv);
        MyPaperChooseAdapter chooseAdapter = new MyPaperChooseAdapter(ctx, questions);
        gridView.setAdapter(chooseAdapter);
        final Dialog dialog = new Dialog(TopicMyPaperActivity.this,
                R.style.NoTitleDialog);
        dialog.setCancelable(true);
        dialog.setContentView(mView);
        View close = dialog.findViewById(R.id.dialog_my_paper_choose_close);
        close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dialog.cancel();
            }
        });
        dialog.show();
        return dialog;
    }

    public Dialog getChooseDialog() {
        return chooseDialog;
    }

    private class MyPaperTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... params) {
            // Runs off the main thread and needs non-null extras carrying packId, paperId and
            // isContinue.
            mPackageId = getIntent().getExtras().getString("packId");
            mPaperId = getIntent().getExtras().getString("paperId");

            DBPaperService.insertPaperAndQuestions(mPaperGenCode);

            // When resuming, a stored progress of 1 or more becomes the start index. A fresh start
            // deletes earlier progress for the paper and leaves currentIndex at its inherited
            // value.
            boolean isContinue = getIntent().getExtras().getBoolean("isContinue");
            int progress = -1;
            if (isContinue) {
                progress = MemberDBPaperProgressDao.findPaperProgress(mPaperId);
                if (progress >= 1) {
                    currentIndex = progress;
                }
            } else {
                MemberDBPaperProgressService.deletePaperProgressByPaperId(mPaperId);
            }
            questions = new ArrayList<>();
            getMyPaperTopicsData(mPaperId, progress);
            return null;
        }

        private void getMyPaperTopicsData(String paperId, int progress) {
            List<Question> dbquestion = DBQuestionDao.getQuestionByPaperId(paperId);
            // Stem questions are grouped by stemId and type, shared-option questions by
            // comOptionId and type, and all others stand alone by id. LinkedHashMap places each
            // group where its first question appeared; for example, A (stem 7), B, C (stem 7)
            // become pages [A, C] and [B].
            HashMap<String, ArrayList<Question>> hebin = new LinkedHashMap<>();
            for (Question question : dbquestion) {
                if (isStem(question)) {
                    String key = question.stemId + "_" + question.type;
                    if (hebin.containsKey(key)) {
                        hebin.get(key).add(question);
                    } else {
                        ArrayList<Question> ques = new ArrayList<>();
                        ques.add(question);
                        hebin.put(key, ques);
                    }
                } else if (isComOption(question)) {
                    String key = question.comOptionId + "_" + question.type;
                    if (hebin.containsKey(key)) {
                        hebin.get(key).add(question);
                    } else {
                        ArrayList<Question> ques = new ArrayList<>();
                        ques.add(question);
                        hebin.put(key, ques);
                    }
                } else {
                    ArrayList<Question> ques = new ArrayList<>();
                    ques.add(question);
                    hebin.put(question.id, ques);
                }
            }
            // Group order follows the query order; saved indexes assume the same order comes back
            // on the next load.
            for (String key : hebin.keySet()) {
                questions.add(hebin.get(key));
            }
            // Only groups before currentIndex get saved answers back. Each is looked up by the
            // group's key id and a kind code: "1" for stem, "2" for shared option, "0" for single.
            // The JSON map is matched by question id and fills both selectAnswer and
            // radioSelectAnswer.
            for (int i = 0; i < questions.size(); i++) {
                List<Question> ques = questions.get(i);
                if (i < currentIndex) {
                    if (isStem(ques.get(0))) {
                        String selectAnswer = MemberDBPaperProgressDao.getAnswerByPaperIdAndQuestionId(paperId, ques.get(0).stemId, "1");
                        if (!StringUtils.isEmpty(selectAnswer)) {
                            Map<String, String> retMap = new Gson().fromJson(selectAnswer, new TypeToken<Map<String, String>>() {
                            }.getType());
                            for (Question question : ques) {
                                for (String key : retMap.keySet()) {
                                    if (question.id.equals(key)) {
                                        question.selectAnswer = retMap.get(key);
                                        question.radioSelectAnswer = question.selectAnswer;
                                    }
                                }
                            }
                        }
                    } else if (isComOption(ques.get(0))) {
                        String selectAnswer = MemberDBPaperProgressDao.getAnswerByPaperIdAndQuestionId(paperId, ques.get(0).comOptionId, "2");
                        if (!StringUtils.isEmpty(selectAnswer)) {
                            Map<String, String> retMap = new Gson().fromJson(selectAnswer, new TypeToken<Map<String, String>>() {
                            }.getType());
                            for (Question question : ques) {
                                for (String key : retMap.keySet()) {
                                    if (question.id.equals(key)) {
                                        question.selectAnswer = retMap.get(key);
                                        question.radioSelectAnswer = question.selectAnswer;
                                    }
                                }
                            }
                        }
                    } else {
                        String selectAnswer = MemberDBPaperProgressDao.getAnswerByPaperIdAndQuestionId(paperId, ques.get(0).id, "0");
                        if (!StringUtils.isEmpty(selectAnswer)) {
                            Map<String, String> retMap = new Gson().fromJson(selectAnswer, new TypeToken<Map<String, String>>() {
                            }.getType());
                            if (retMap.containsKey(ques.get(0).id)){
                                ques.get(0).selectAnswer = retMap.get(ques.get(0).id);
                                ques.get(0).radioSelectAnswer = ques.get(0).selectAnswer;
                            }
                        }
                    }
                }
            }
        }

        @Override
        protected void onPostExecute(Void result) {
            // An empty paper leaves the page blank; the loading dialog closes either way.
            if (questions != null && questions.size() > 0) {
                initCurrentTopic();
            }
            closeDialog();
        }
    }
}
