/*
 * Saves a member's answer for a question or question group of a paper through
 * MemberDBPaperProgressDao, replacing any earlier record. saveProgress builds its key from the
 * group of the first question and calls deletePaperQuestionAndProgress for that key. Only when
 * that call returns true does it insert a new progress row and a scored answer row. The member id
 * is read from the logged-in user in AppContext.
 */
package com.eltadex.nurse.ui.exam.db.service;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.ui.exam.bean.PaperProgress;
import com.eltadex.nurse.ui.exam.bean.PaperQuestion;
import com.eltadex.nurse.ui.exam.bean.Question;
import com.eltadex.nurse.ui.exam.db.MemberDBPaperProgressDao;
import com.eltadex.nurse.utils.StringUtils;

import java.util.Date;
import java.util.List;

public class MemberDBPaperProgressService {
	public static void deletePaperProgressByPaperId(String paper_id) {

		MemberDBPaperProgressDao.deletePaperProgressByPaperId(paper_id);
	}

	public static void deleteAllPaperProgress() {
		MemberDBPaperProgressDao.deleteAllPaperProgress();
	}

	/**
	 * A question is treated as part of a stem group when stemId is non-empty and not "0";
	 * isComOption applies the same rule to comOptionId.
	 */
	private static boolean isStem(Question q) {
		if (!StringUtils.isEmpty(q.stemId) && !"0".equals(q.stemId)) {
			return true;
		} else {
			return false;
		}
	}

	public static boolean isComOption(Question q) {
		if (!StringUtils.isEmpty(q.comOptionId) && !"0".equals(q.comOptionId)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Only the first element of currentQuestion is read, so the list must not be empty. Stem is
	 * checked before common option: a question with stemId "5" and comOptionId "8" is stored under
	 * key 5 with belong "1".
	 */
	public static void saveProgress(String selectAnswer,
			List<Question> currentQuestion, int current_question_no,
			String status, String paper_id) {
		String question_id = "";
		String belong = "1";
		if (isStem(currentQuestion.get(0))) {
			question_id = currentQuestion.get(0).stemId;
			belong = "1";
		} else if (isComOption(currentQuestion.get(0))) {
			question_id = currentQuestion.get(0).comOptionId;
			belong = "2";
		} else {
			question_id = currentQuestion.get(0).id;
			belong = "0";
		}

		boolean go = false;
		// When this returns false, no new progress or answer row is inserted.
		if (MemberDBPaperProgressDao.deletePaperQuestionAndProgress(paper_id, question_id, belong)) {
			go = true;
		}

		if (go) {
			PaperProgress paperProgress = new PaperProgress();
			paperProgress.id = new Date().getTime() + "";
			paperProgress.paper_id = paper_id;
			paperProgress.question_no = current_question_no;
			paperProgress.status = status;
			paperProgress.member_id = AppContext.getInstance().getUserInfo()
					.mMemberId;
			MemberDBPaperProgressDao.insertPaperProgress(paperProgress);

			PaperQuestion paperQuestion = new PaperQuestion();
			paperQuestion.id = new Date().getTime() + "";
			paperQuestion.questionId = question_id;
			paperQuestion.paperId = paper_id;
			paperQuestion.answer = selectAnswer;
			paperQuestion.memberId = AppContext.getInstance().getUserInfo()
					.mMemberId;
			paperQuestion.trueAnswer = currentQuestion.get(0).answer;
			// The correct answer comes from the first question only, and the match is exact, so
			// for a group the stored sign reflects that question's answer alone.
			paperQuestion.resultSign = paperQuestion.trueAnswer
					.equals(selectAnswer) ? "true" : "false";
			paperQuestion.ope_id = belong;// 0,1,2

			MemberDBPaperProgressDao.insertPaperQuestion(paperQuestion);

		}
	}

	public static void updateProgressStatus(String paper_id) {
		MemberDBPaperProgressDao.updatePaperProgressStatus(paper_id);
	}

}
