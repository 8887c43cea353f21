/*
 * Records a member's answers on a paper question by question through DBPaperProgressDao, using a
 * paper-level progress row and per-question answer rows. In saveProgress, if
 * findQuestionProgressByQuestionId returns true, only the stored answer is replaced. Otherwise the
 * paper's progress row is created or moved to this question, and a scored answer row is inserted.
 * The member id is read from the logged-in user in AppContext, so a user must be set before
 * saving.
 */
package com.eltadex.nurse.ui.exam.db.service;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.ui.exam.bean.PaperProgress;
import com.eltadex.nurse.ui.exam.bean.PaperQuestion;
import com.eltadex.nurse.ui.exam.bean.Question;
import com.eltadex.nurse.ui.exam.db.DBPaperProgressDao;

import java.util.Date;

public class DBPaperProgressService {
    public static void deletePaperProgressByPaperId(String paper_id) {

        DBPaperProgressDao.deletePaperProgressByPaperId(paper_id);
    }

    public static void deleteAllPaperProgress() {
        DBPaperProgressDao.deleteAllPaperProgress();
    }

    /**
     * When the question already has a record, it goes through updateProgressQuestion only, so the
     * paper's progress row and the stored correct answer stay as they were.
     */
    public static void saveProgress(String selectAnswer,
                                    Question currentQuestion, String status, String paper_id) {
        if (DBPaperProgressDao.findQuestionProgressByQuestionId(paper_id, currentQuestion.id)) {
            DBPaperProgressDao.updateProgressQuestion(paper_id, currentQuestion.id, selectAnswer);
        } else {
            int questionNo = DBPaperProgressDao.findPaperProgressByPaperId(paper_id);
            // A -1 from the lookup leads to inserting a new progress row; any other value updates
            // the existing row to this question number and status.
            if (questionNo == -1) {
                PaperProgress paperProgress = new PaperProgress();
                paperProgress.id = new Date().getTime()+"";
                paperProgress.paper_id = paper_id;
                paperProgress.question_no = currentQuestion.questionNo;
                paperProgress.status = status;
                paperProgress.member_id = AppContext.getInstance().getUserInfo().mMemberId;
                DBPaperProgressDao.insertPaperProgress(paperProgress);
            } else {
                DBPaperProgressDao.updatePaperProgress(paper_id, currentQuestion.questionNo, status);
            }
            PaperQuestion paperQuestion = new PaperQuestion();
            paperQuestion.id = new Date().getTime()+"";
            paperQuestion.questionId = currentQuestion.id;
            paperQuestion.paperId = paper_id;
            paperQuestion.answer = selectAnswer;
            paperQuestion.memberId = AppContext.getInstance().getUserInfo().mMemberId;
            paperQuestion.trueAnswer = currentQuestion.answer;
            // The answer is scored by exact string match, so with a correct answer of "AB" a
            // selection of "AB" gives "true" and "BA" gives "false".
            paperQuestion.resultSign = paperQuestion.trueAnswer.equals(selectAnswer) ? "true" : "false";
            DBPaperProgressDao.insertProgressQuestion(paperQuestion);
        }
    }

    public static void updateProgressStatus(String paper_id) {
        DBPaperProgressDao.updatePaperProgressStatus(paper_id);
    }

}
