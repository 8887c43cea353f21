/*
 * Records a member's answer to one question of a paper and manages the stored progress rows,
 * handing all storage to MemberDBPaperProgressDao. saveProgress first deletes the existing
 * question and progress rows for the paper and question pair. Only when that delete reports
 * success does it write a fresh progress row and a fresh answered-question row, both tagged with
 * the current user's member id. The other methods pass status updates and deletions straight to
 * the DAO.
 */
package com.eltadex.nurse.ui.exam.db.member.service;

import com.eltadex.nurse.NurseApplication;
import com.eltadex.nurse.ui.exam.bean.PaperProgress;
import com.eltadex.nurse.ui.exam.bean.PaperQuestion;
import com.eltadex.nurse.ui.exam.bean.Question;
import com.eltadex.nurse.ui.exam.db.member.MemberDBPaperProgressDao;

import java.util.Date;

public class MemberDBPaperProgressService {

	public static void saveProgress(String answer, Question quest,
			int question_no, String status, String paperId) {

		boolean isDeleted = MemberDBPaperProgressDao.deletePaperQuestionAndProgress(paperId, quest.id);
		// When the delete reports false nothing is written, so this answer is not stored.
		if (isDeleted) {
			PaperProgress progress = new PaperProgress();
			// The id is the current time in milliseconds as text, so two saves in the same
			// millisecond produce equal ids.
			progress.id = new Date().getTime() + "";
			progress.paper_id = paperId;
			progress.question_no = question_no;
			progress.status = status;
			// A logged-in user is required here, since getUserInfo() is used directly.
			progress.member_id = NurseApplication.getInstance().getUserInfo().mMemberId;
			MemberDBPaperProgressDao.insertPaperProgress(progress);
			
			PaperQuestion paperFinallyQuestion = new PaperQuestion();
			// The clock is read again, so this id may equal the progress id or be a few
			// milliseconds later.
			paperFinallyQuestion.id = new Date().getTime() + "";
			paperFinallyQuestion.questionId = quest.id;
			paperFinallyQuestion.paperId = paperId;
			paperFinallyQuestion.answer = answer;
			paperFinallyQuestion.memberId = NurseApplication.getInstance().getUserInfo().mMemberId;
			paperFinallyQuestion.trueAnswer = quest.answer;
			// resultSign is the string "true" only when the stored correct answer equals the given
			// answer exactly, including case; quest.answer must be non-null because equals is
			// called on it.
			paperFinallyQuestion.resultSign = paperFinallyQuestion.trueAnswer.equals(answer)?"true":"false";
			MemberDBPaperProgressDao.insertPaperQuestion(paperFinallyQuestion);
		}
		
	}

	public static void updateProgressStatus(String status) {
		MemberDBPaperProgressDao.updatePaperProgressStatus(status);
	}
	/**
	 * 删除进度记录
	 */
	public static void deleteAllPaperProgress() {
		MemberDBPaperProgressDao.deleteAllPaperProgress();
	}
	/**
	 * 删除进度记录
	 */
	public static void deletePaperProgressByPaperId(String paperId) {
		MemberDBPaperProgressDao.deletePaperProgressByPaperId(paperId);
	}
}
