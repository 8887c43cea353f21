/*
 * Tracks exam-paper attempts for the current member in two tables. member_paper_progress holds a
 * question number and a status for each paper, and member_paper_question holds each answered
 * question with its answer, true answer and result sign. Reads and deletes filter by the member id
 * from NurseApplication's user info, while inserts take the member id from the bean. A paper
 * counts as in progress while it has a progress row with status 0; updatePaperProgressStatus sets
 * status 1, after which findPaperProgress returns -1. Errors are printed and swallowed.
 */
package com.eltadex.nurse.ui.exam.db.member;

import android.content.ContentValues;
import android.database.Cursor;

import com.eltadex.nurse.NurseApplication;
import com.eltadex.nurse.ui.exam.bean.PaperProgress;
import com.eltadex.nurse.ui.exam.bean.PaperQuestion;

/**
 * 进度
 *
 */
public class MemberDBPaperProgressDao extends MemberDBManagerDao
{
	public static void deleteAllPaperProgress()
	{
		try
		{
			// Both tables are cleared for the member, progress first, and if the first delete
			// throws, the second is skipped.
			mdb.delete(MemberDBTableName.MEMBER_PAPER_PROGRESS, "member_Id"+"=?",  new String[]{NurseApplication.getInstance().getUserInfo().mMemberId});
			mdb.delete(MemberDBTableName.MEMBER_PAPER_QUESTION, "member_Id"+"=?",  new String[]{NurseApplication.getInstance().getUserInfo().mMemberId});
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	public static void deletePaperProgressByPaperId(String paperId)
	{
		try
		{
			mdb.delete(MemberDBTableName.MEMBER_PAPER_PROGRESS, "paper_Id" +"=? and "+"member_Id"+"=?",
					new String[] { paperId, NurseApplication.getInstance().getUserInfo().mMemberId });
			mdb.delete(MemberDBTableName.MEMBER_PAPER_QUESTION, "paper_Id" +"=? and "+"member_Id"+"=?",
					new String[] { paperId, NurseApplication.getInstance().getUserInfo().mMemberId });
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public static boolean deletePaperQuestionAndProgress(String paperId,String questionId)
	{
		try
		{
			// Removes all progress rows for the paper but only the one answer row for this
			// question, and returns false only when an exception is thrown.
			mdb.delete(MemberDBTableName.MEMBER_PAPER_PROGRESS, "member_Id"+"=? and "+"paper_Id" +"=?" ,
					new String[] {NurseApplication.getInstance().getUserInfo().mMemberId, paperId });
			mdb.delete(MemberDBTableName.MEMBER_PAPER_QUESTION, "member_Id"+"=? and "+"paper_Id" +"=? and "+"question_Id"+"=?" ,
						new String[] {NurseApplication.getInstance().getUserInfo().mMemberId, paperId ,questionId});	
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return false;
		}
		return true;
	}
	
	public static boolean findPaperQuestion(String questionId)
	{
		try
		{
			Cursor c = mdb.query(MemberDBTableName.MEMBER_PAPER_QUESTION, null, "question_Id" + "=? and "+"member_Id"+"=?",
					new String[] { questionId ,NurseApplication.getInstance().getUserInfo().mMemberId}, null, null, null,
					null);
			boolean have = false;
			have = c.moveToNext();
			c.close();
			return have;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return false;
	}
	
	public static String getAnswerByPaperIdAndQuestionId(String paperId,String questionId)
	{
		String s = "";
		try{
			Cursor c = mdb.query(MemberDBTableName.MEMBER_PAPER_QUESTION, new String[]{"answer"},"paper_Id" + "=? and "+"question_Id" + "=? and "+"member_Id"+"=?",
					new String[] { paperId,questionId ,NurseApplication.getInstance().getUserInfo().mMemberId}, null, null,null, null);
			// Only the first matching row is read; with no match, the initial value of s is
			// returned unchanged.
			if(c.moveToNext()){
				s = c.getString(0);
			}
			c.close();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return s;
	}

	public static int findPaperProgress(String paperId)
	{
		try{
			// Only rows with status 0 match, so a paper whose progress was marked 1 reports -1,
			// the same as a paper never started. -1 is also returned on error.
			Cursor c = mdb.query(MemberDBTableName.MEMBER_PAPER_PROGRESS, new String[]{"question_No"},
					"status"+"=0 and "+"paper_Id" + "=? and "+"member_Id"+"=?",
					new String[] { paperId ,NurseApplication.getInstance().getUserInfo().mMemberId}, null, null, null,null);
			int progress = -1;
			// If the paper has several unfinished rows, whichever row the cursor returns first
			// supplies the question number.
			if(c.moveToNext()){
				progress = c.getInt(0);
			}
			c.close();
			return progress;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return -1;
	}
	
	public static void insertPaperProgress(PaperProgress paperProgress)
	{
		try
		{
			ContentValues cv = new ContentValues();
			// The row id is written explicitly from the bean instead of being left to SQLite.
			cv.put("Id", paperProgress.id);
			cv.put("member_Id", paperProgress.member_id);
			cv.put("paper_Id", paperProgress.paper_id);
			cv.put("question_No", paperProgress.question_no);
			cv.put("status", paperProgress.status);
			mdb.insert(MemberDBTableName.MEMBER_PAPER_PROGRESS, null, cv);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	public static void insertPaperQuestion(PaperQuestion paperQuestion)
	{
		try
		{
			ContentValues cv = new ContentValues();
			cv.put("Id", paperQuestion.id);
			cv.put("paper_Id", paperQuestion.paperId);
			cv.put("question_Id", paperQuestion.questionId);
			cv.put("member_Id", paperQuestion.memberId);
			cv.put("answer", paperQuestion.answer);
			cv.put("true_Answer", paperQuestion.trueAnswer);
			cv.put("result_Sign", paperQuestion.resultSign);
			mdb.insert(MemberDBTableName.MEMBER_PAPER_QUESTION, null, cv);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	public static void updatePaperProgressStatus(String paperId)//多次练习则question_No不变
	{
		try
		{
			ContentValues cv = new ContentValues();
			// All of this member's progress rows for the paper are marked, whatever their question
			// number.
			cv.put("status", "1");
			mdb.update(MemberDBTableName.MEMBER_PAPER_PROGRESS, cv, "paper_Id"+"=? and "+"member_Id"+"=?",
					new String[]{paperId,NurseApplication.getInstance().getUserInfo().mMemberId});
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
}
