/*
 * Stores and reads rows of the member_collect_question table through the static handle mdb
 * inherited from MemberDBManagerDao, so MemberDBManagerDao.initDB must have opened the database
 * before any method here runs. Writers copy the fields of a Collect into matching columns. Readers
 * filter by outline name, type and usually the member id held in AppContext's user info, then
 * build Collect objects or string lists. Every method catches exceptions itself and prints them,
 * so failure shows up as false, an empty list or no effect rather than a thrown error.
 */
package com.eltadex.nurse.ui.exam.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.os.bean.SystemEnum;
import com.eltadex.nurse.ui.exam.bean.Collect;

import java.util.ArrayList;
import java.util.List;

public class MemberDBCollectDao extends MemberDBManagerDao{
	
	/**
	 * Copies six Collect fields into a new row, leaving id unset. The result only says whether an
	 * exception was thrown, because the row id that insert returns is not read.
	 */
	public static boolean addCollect(Collect collect){
		try {
			ContentValues values = new ContentValues();
			values.put("outline_name", collect.outlineName);
			values.put("question_id", collect.questionId);
			values.put("member_id", collect.memberId);
			values.put("type", collect.type);
			values.put("select_answer", collect.select_answer);
			values.put("belong", collect.belong);
			mdb.insert("member_collect_question", null, values);
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	
	/**
	 * Insert-or-update keyed on question id, member id, the error-question type and belong. The lookup and
	 * the write are two separate statements, not one transaction.
	 */
	public static void addErrorQuestion(Collect collect){
		boolean collectExist = findMemberCollect(collect.questionId,SystemEnum.ErrorQuestion.ERROR_QUESTION.getValue(),collect.belong,collect.memberId);
		if(!collectExist){
			addCollect(collect);
		}else{
			update(collect);
		}
	}
	
	/**
	 * Rows are matched on question_id, member_id, type and belong, and every listed column of the matched rows
	 * is overwritten with the values from collect. type+"" binds the int as its decimal string,
	 * for example 2 becomes "2".
	 */
	public static boolean update(Collect collect){
		try {
			ContentValues values = new ContentValues();
			values.put("outline_name", collect.outlineName);
			values.put("question_id", collect.questionId);
			values.put("member_id", collect.memberId);
			values.put("type", collect.type);
			values.put("select_answer", collect.select_answer);
			values.put("belong", collect.belong);
			mdb.update("member_collect_question", values,
					"question_id=? and "+"member_id=? and "+
					"type=? and "+"belong=?", new String[]{collect.questionId,collect.memberId,collect.type+"",collect.belong});
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	
	
	
	/**
	 * Returns true when at least one row matches the question, type and belong. member_id is not
	 * part of the filter, so a row saved by any member counts: findCollect("q1", 1, "b") is true
	 * if any member has such a row.
	 */
	public static boolean findCollect(String questionId, int type,String belong){
		boolean result = false;
		try {
			Cursor cursor = mdb.query("member_collect_question",
					null, 
					"question_id=? and " 
					+ "type=? and "+"belong=?",
					new String[] { questionId,type+"",belong }, null, null,
					null, null);
			if(cursor.moveToNext()){
				result = true;
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	

	/**
	 * Does the same existence check as findCollect but also filters on memberId, and
	 * addErrorQuestion uses it to choose between insert and update. moveToNext is true when a
	 * first row exists, so one or more matches give true.
	 */
	private static boolean findMemberCollect(String questionId, int type, String belong, String memberId){
		boolean result = false;
		try {
			Cursor cursor = mdb.query("member_collect_question", null,
					"question_id=? and member_id=? and type=? and belong=?",
					new String[] { questionId, memberId, type+"", belong }, null, null, null, null);
			result = cursor.moveToNext();
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Deletes the current member's rows for this question only where type is the string "1", so
	 * rows of other types for the same question stay. The member id is read from AppContext on
	 * every call, so it follows whatever user info is held at that moment.
	 */
	public static void deleteCollect(String questionId){
		try {
			mdb.delete("member_collect_question",
					"question_id=? and " 
					+ "member_id=? and "+"type=?"
					, new String[] { questionId,AppContext.getInstance().getUserInfo().mMemberId,"1" });
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Clears every row of the given type for the current member and leaves other members and other
	 * types untouched.
	 */
	public static void deleteAllCollect(int type){
		try {
			mdb.delete("member_collect_question",
					"member_id=? and "+"type=?"
					, new String[] { AppContext.getInstance().getUserInfo().mMemberId,type+"" });
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static List<String> getCollectOutlineNamesData(int type){
		List<String> outlineNames = new ArrayList<String>();
		try {
			// The leading true makes this a DISTINCT query, so each outline name appears once even
			// when several questions share it. With no ORDER BY, the order is whatever SQLite
			// returns.
			Cursor cursor = mdb.query(true, "member_collect_question",
					new String[] { "outline_name" },"member_id=? and "+"type=?" , new String[]{AppContext.getInstance().getUserInfo().mMemberId,type+""}, null,
					null, null, null);
			while (cursor.moveToNext()) {
				outlineNames.add(cursor.getString(0));
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return outlineNames;
	}
	
	/**
	 * Returns one entry per matching row, so duplicate rows for the same outline, member and type
	 * give duplicate question ids.
	 */
	public static List<String> getCollectQuestionIdsData(String outlineName,int type){
		List<String> questionIds = new ArrayList<String>();
		try {
			Cursor cursor = mdb.query("member_collect_question",
					new String[] { "question_id" }, 
					"outline_name=? and "+"member_id=? and "+"type=?", new String[]{outlineName,AppContext.getInstance().getUserInfo().mMemberId,type+""}, null,
					null, null, null);
			while (cursor.moveToNext()) {
				questionIds.add(cursor.getString(0));
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return questionIds;
	}
	
	
	/**
	 * The type column is not selected, so each returned Collect keeps the type a new Collect
	 * starts with. The cursor indexes 0 to 5 follow the projection order below.
	 */
	public static List<Collect> getCollectQuestion(String outlineName, int type) {
		List<Collect> collectQuestions = new ArrayList<Collect>();
		try {
			Cursor cursor = mdb.query("member_collect_question",
					new String[] { 
							"id",
							"outline_name",
							"question_id",
							"member_id",
							"select_answer", 
							"belong" },
					"outline_name=? and " + "member_id=? and " + "type=?" , new String[]{outlineName,AppContext.getInstance().getUserInfo().mMemberId,type+""},
					null, null, null, null);
			while (cursor.moveToNext()) {
				Collect notePadData = new Collect();
				notePadData.id = cursor.getInt(0);
				notePadData.outlineName = cursor.getString(1);
				notePadData.questionId = cursor.getString(2);
				notePadData.memberId = cursor.getString(3);
				notePadData.select_answer = cursor.getString(4);
				notePadData.belong = cursor.getString(5);
				collectQuestions.add(notePadData);
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return collectQuestions;
	}
	
	/**
	 * Has no selection, so it returns rows of every member and every type, and like
	 * getCollectQuestion it leaves type unread.
	 */
	public static List<Collect> getCollectsAll() {
		List<Collect> collectQuestions = new ArrayList<Collect>();
		try {
			Cursor cursor = mdb.query("member_collect_question",
					new String[] { 
							"id",
							"outline_name",
							"question_id",
							"member_id",
							"select_answer", 
							"belong" },
					null, null,
					null, null, null, null);
			while (cursor.moveToNext()) {
				Collect notePadData = new Collect();
				notePadData.id = cursor.getInt(0);
				notePadData.outlineName = cursor.getString(1);
				notePadData.questionId = cursor.getString(2);
				notePadData.memberId = cursor.getString(3);
				notePadData.select_answer = cursor.getString(4);
				notePadData.belong = cursor.getString(5);
				collectQuestions.add(notePadData);
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return collectQuestions;
	}
}
