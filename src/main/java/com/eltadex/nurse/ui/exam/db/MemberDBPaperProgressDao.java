/*
 * Tracks a member's way through papers in two tables: member_paper_progress keeps a question
 * number and a status per paper, and member_paper_question keeps each answer given. Most methods
 * scope their queries to the member id from AppContext's user info, fetched again on each call,
 * and all of them share mdb from MemberDBManagerDao. Exceptions are caught and printed, leaving
 * defaults such as false, -1 or an empty string.
 */
package com.eltadex.nurse.ui.exam.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.ui.exam.bean.PaperProgress;
import com.eltadex.nurse.ui.exam.bean.PaperQuestion;

public class MemberDBPaperProgressDao extends MemberDBManagerDao{
	
	
	/**
	 * True when the current member has any answer row for this question id, in any paper.
	 */
	public static boolean findPaperQuestion(String questionId){
		boolean flag = false;
		try {
			Cursor cursor = mdb.query("member_paper_question", 
					null,
					"question_Id=? and "+
					"member_Id=?", 
					new String[]{questionId,AppContext.getInstance().getUserInfo().mMemberId}, null, null, null, null);
			if(cursor.moveToNext()){
				flag = true;
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return flag;
	}
	
	/**
	 * Only rows with status 0 count. After updatePaperProgressStatus sets the paper's rows to 1,
	 * this returns -1, just as it does when no row exists. If several status-0 rows match, the
	 * first one the cursor returns wins.
	 */
	public static int findPaperProgress(String paperId){
		int questionNo = -1;
		try {
			Cursor cursor = mdb.query("member_paper_progress", new String[]{"question_No"}, 
					"status=0"+ " and " +
					"paper_Id=?"+" and " +
					"member_Id=?", 
					new String[]{paperId,AppContext.getInstance().getUserInfo().mMemberId}, 
					null, null, null, null);
			if(cursor.moveToNext()){
				questionNo = cursor.getInt(0);
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return questionNo;
	}
	
	
	/**
	 * Drops all progress rows of the paper for the current member, but only the one answer row
	 * that matches both questionId and ope_id. The two deletes are separate statements, so if the
	 * first throws, the second is skipped and false is returned.
	 */
	public static boolean deletePaperQuestionAndProgress(String paperId, String questionId,String ope_id){
		try {
			mdb.delete("member_paper_progress", 
					"member_Id=? and "+"paper_Id=?"
					, new String[]{AppContext.getInstance().getUserInfo().mMemberId,paperId});
			mdb.delete("member_paper_question", 
					"member_Id=? and "+"paper_Id=? and "+"question_Id=? and "+"ope_id=?"
					, new String[]{AppContext.getInstance().getUserInfo().mMemberId,paperId,questionId,ope_id});
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	
	
	/**
	 * belong is matched against the ope_id column. With no matching row the empty string is
	 * returned, which looks the same as a stored empty answer.
	 */
	public static String getAnswerByPaperIdAndQuestionId(String paperId, String questionId,String belong){
		String selectAnswer = "";
		try {
			Cursor cursor = mdb.query("member_paper_question", new String[]{"answer"}, 
					"paper_Id=? and "+"question_Id=? and "+"member_Id=? and "+"ope_id=?", 
					new String[]{paperId,questionId,AppContext.getInstance().getUserInfo().mMemberId,belong}, null, null, null, null);
			if(cursor.moveToNext()){
				selectAnswer = cursor.getString(0);
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return selectAnswer;
	}
	
	/**
	 * SQLiteDatabase.insert returns -1 on a failed insert instead of throwing, and that value is
	 * ignored, so the catch only covers other exceptions.
	 */
	public static void insertPaperProgress(PaperProgress paperProgress){
		try {
			ContentValues values = new ContentValues();
			values.put("Id", paperProgress.id);
			values.put("member_Id", paperProgress.member_id);
			values.put("paper_Id", paperProgress.paper_id);
			values.put("question_No", paperProgress.question_no);
			values.put("status", paperProgress.status);
			mdb.insert("member_paper_progress", null, values);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void insertPaperQuestion(PaperQuestion paperQuestion){
		try {
			ContentValues values = new ContentValues();
			values.put("Id", paperQuestion.id);
			values.put("paper_Id", paperQuestion.paperId);
			values.put("question_Id", paperQuestion.questionId);
			values.put("member_Id", paperQuestion.memberId);
			values.put("answer", paperQuestion.answer);
			values.put("true_Answer", paperQuestion.trueAnswer);
			values.put("result_Sign", paperQuestion.resultSign);
			values.put("ope_id", paperQuestion.ope_id);
			mdb.insert("member_paper_question", null, values);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Removes every progress and answer row of the current member across all papers, while other
	 * members' rows stay.
	 */
	public static void deleteAllPaperProgress(){
		try {
			mdb.delete("member_paper_progress", 
					"member_Id=?"
					, new String[]{AppContext.getInstance().getUserInfo().mMemberId});
			mdb.delete("member_paper_question", 
					"member_Id=?"
					, new String[]{AppContext.getInstance().getUserInfo().mMemberId});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static void deletePaperProgressByPaperId(String paperId){
		try {
			mdb.delete("member_paper_progress", 
					"paper_Id=? and "+"member_Id=?"
					, new String[]{paperId,AppContext.getInstance().getUserInfo().mMemberId});
			mdb.delete("member_paper_question", 
					"paper_Id=? and "+"member_Id=?"
					, new String[]{paperId,AppContext.getInstance().getUserInfo().mMemberId});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Marks every progress row of this paper for the current member with the string "1", which
	 * hides those rows from findPaperProgress.
	 */
	public static void updatePaperProgressStatus(String paperId){
		try {
			ContentValues values = new ContentValues();
			values.put("status", "1");
			mdb.update("member_paper_progress", values, 
					"paper_Id=? and " +
					"member_Id=?",
					new String[]{paperId,AppContext.getInstance().getUserInfo().mMemberId});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}
