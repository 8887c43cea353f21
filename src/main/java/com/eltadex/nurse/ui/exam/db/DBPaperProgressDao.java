/*
 * Keeps a member's work through papers in the member database `mdb`, inherited from
 * MemberDBManagerDao. member_paper_progress stores a resume position (question_No) and a status
 * per paper; member_paper_question stores each answered question with its answer, true answer and
 * result sign. Reads, updates and deletes are scoped to AppContext's current user mMemberId, while
 * the two inserts take the member id from the object passed in. A paper's progress row is created
 * with insertPaperProgress and moved forward with updatePaperProgress. updatePaperProgressStatus
 * sets status to 1, after which findPaperProgressByPaperId no longer sees the row. Errors are
 * printed and swallowed.
 */
package com.eltadex.nurse.ui.exam.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.ui.exam.bean.PaperProgress;
import com.eltadex.nurse.ui.exam.bean.PaperQuestion;

public class DBPaperProgressDao extends MemberDBManagerDao {

	/**
	 * The member id comes from `progress`, not from the current user, so the caller must set it to
	 * match later lookups.
	 */
	public static void insertPaperProgress(PaperProgress progress) {
		try {
			ContentValues values = new ContentValues();
			values.put("Id", progress.id);
			values.put("member_Id", progress.member_id);
			values.put("paper_Id", progress.paper_id);
			values.put("question_No", progress.question_no);
			values.put("status", progress.status);
			mdb.insert("member_paper_progress", null, values);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * True if the member has answered this question in this paper.
	 */
	public static boolean findQuestionProgressByQuestionId(String paperId, String questionId) {
		// All columns are selected, but only whether any row exists matters. The loop stops at the
		// first row.
		boolean flag = false;
		try {
			Cursor cursor = mdb.query("member_paper_question", null, "paper_Id=? and question_Id=? and member_Id=?", new String[]{paperId, questionId, AppContext.getInstance().getUserInfo().mMemberId}, null, null, null, null);
			while (cursor.moveToNext()) {
				flag = true;
				break;
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}
	
	/**
	 * Counts every answer row this member has for the paper, whatever the answer or result sign.
	 */
	public static int findQuestionProgressSizeByPaperId(String paperId) {
		int result = 0;
		try {
			String sql = "SELECT COUNT(*) FROM member_paper_question where paper_Id=? and member_Id=?";
			Cursor cursor = mdb.rawQuery(sql, new String[] { paperId, AppContext.getInstance().getUserInfo().mMemberId });
			if (cursor.moveToFirst()) {
				result = cursor.getInt(0);
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 记忆功能的进度保存（从哪道题目开始呢）
	 */
	public static int findPaperProgressByPaperId(String paperId) {
		// -1 means there is no row with status=0: either nothing was saved, or
		// updatePaperProgressStatus has set status to 1. If several rows match, the first one read
		// is used.
		int result = -1;
		try {
			Cursor cursor = mdb.query("member_paper_progress", new String[] {"question_No" }, "status=0 and paper_Id=? and member_Id=?", new String[]{ paperId, AppContext.getInstance().getUserInfo().mMemberId}, null, null, null, null);

			while (cursor.moveToNext()) {
				result = cursor.getInt(0);
				break;
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * Returns "" when the question has no row. A stored NULL answer comes back as null.
	 */
	public static String getAnswerByPaperIdAndQuestionId(String paperId, String questionId) {
		String answer = "";
		try {
			Cursor cursor = mdb.query("member_paper_question", new String[] { "answer" }, "paper_Id=? and question_Id=? and member_Id=?", new String[] { paperId, questionId, AppContext.getInstance() .getUserInfo().mMemberId }, null, null, null, null);
			while (cursor.moveToNext()) {
				answer = cursor.getString(0);
				break;
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return answer;
	}
	
	/**
	 * The update changes nothing when no row exists yet, so the row must first be added with
	 * insertProgressQuestion.
	 */
	public static void updateProgressQuestion(String paperId, String questionId, String answer) {
		try {
			ContentValues values = new ContentValues();
			values.put("answer", answer);
			// Only this paper's row is changed; another paper holding the same question keeps its
			// own answer.
			mdb.update("member_paper_question", values, "paper_Id=? and question_Id=? and member_Id=?", new String[] { paperId, questionId ,AppContext.getInstance().getUserInfo().mMemberId});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 更新记忆功能的进度保存
	 */
	public static void updatePaperProgress(String paper_id, int question_no, String status) {
		// The position only moves forward, because the WHERE clause requires the stored
		// question_No to be below the new one. Example: stored 5, new 8 updates both question_No
		// and status; stored 8, new 5 leaves the row, status included, unchanged. The bound value
		// is question_no as text.
		try {
			ContentValues values = new ContentValues();
			values.put("question_No", question_no);
			values.put("status", status);
			mdb.update("member_paper_progress", values, "paper_Id=? and member_Id=? and question_No<?", new String[] { paper_id, AppContext.getInstance() .getUserInfo().mMemberId, "" + question_no });
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Sets status to "1" on all of this member's progress rows for the paper, which makes
	 * findPaperProgressByPaperId return -1 from then on.
	 */
	public static void updatePaperProgressStatus(String paperId) {
		try {
			ContentValues values = new ContentValues();
			values.put("status", "1");
			mdb.update("member_paper_progress", values, "paper_Id=? and member_Id=?", new String[] { paperId, AppContext.getInstance() .getUserInfo().mMemberId });
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Adds one row per answered question. Later changes go through updateProgressQuestion, which
	 * finds the row by paper, question and current member, so `memberId` must be the current
	 * user's.
	 */
	public static void insertProgressQuestion(PaperQuestion question) {
		try {
			ContentValues values = new ContentValues();
			values.put("Id", question.id);
			values.put("paper_Id", question.paperId);
			values.put("question_Id", question.questionId);
			values.put("member_Id", question.memberId);
			values.put("answer", question.answer);
			values.put("true_Answer", question.trueAnswer);
			values.put("result_Sign", question.resultSign);
			mdb.insert("member_paper_question", null, values);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Clears both tables for the current member only; other members' rows remain.
	 */
	public static void deleteAllPaperProgress() {
		try {
			mdb.delete("member_paper_progress", "member_Id=?", new String[] {  AppContext.getInstance().getUserInfo().mMemberId });
			mdb.delete("member_paper_question", "member_Id=?", new String[] { AppContext.getInstance().getUserInfo().mMemberId });
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 删除某次做题记录
	 */
	public static void deletePaperProgressByPaperId(String paperId) {
		// Removes both the resume position and every stored answer for this paper, so the next
		// findPaperProgressByPaperId returns -1 and findQuestionProgressSizeByPaperId returns 0.
		try {
			mdb.delete("member_paper_progress", "paper_Id=? and member_Id=?", new String[] { paperId, AppContext.getInstance().getUserInfo().mMemberId });
			mdb.delete("member_paper_question", "paper_Id=? and member_Id=?", new String[] { paperId, AppContext.getInstance().getUserInfo().mMemberId });
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
