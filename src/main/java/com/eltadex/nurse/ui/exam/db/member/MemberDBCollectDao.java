/*
 * Stores and queries collected questions in member_collect_question, with one row per outline
 * name, question id and member id. The two deletes and the two name and id queries scope rows to
 * the current member id, taken from NurseApplication's user info at call time. addCollect takes
 * the member id from the Collect bean, and findCollect and getCollectsAll do not filter by member.
 * Every method prints and swallows exceptions, then returns false, a partial or empty list, or
 * nothing.
 */
package com.eltadex.nurse.ui.exam.db.member;

import android.content.ContentValues;
import android.database.Cursor;

import com.eltadex.nurse.NurseApplication;
import com.eltadex.nurse.ui.exam.bean.Collect;

import java.util.ArrayList;
import java.util.List;

public class MemberDBCollectDao extends MemberDBManagerDao
{
	public static boolean addCollect(Collect collect)
	{
		try
		{
			ContentValues cv = new ContentValues();
			cv.put("outline_name", collect.outlineName);
			cv.put("question_id", collect.questionId);
			cv.put("member_id", collect.memberId);
			// The result is true whenever no exception is thrown.
			mdb.insert(MemberDBTableName.MEMBER_COLLECT_QUESTION, null, cv);
			return true;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return false;
	}

	public static void deleteCollect(String questionId)
	{
		try
		{
			mdb.delete(MemberDBTableName.MEMBER_COLLECT_QUESTION, "question_id" + "=? and "+"member_id"+"=?",
					new String[] { questionId ,NurseApplication.getInstance().getUserInfo().mMemberId});
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	public static void deleteAllCollect()
	{
		try
		{
			mdb.delete(MemberDBTableName.MEMBER_COLLECT_QUESTION, "member_id"+"=?",
					new String[] {NurseApplication.getInstance().getUserInfo().mMemberId});
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public static boolean findCollect(String questionId)
	{
		try
		{
			// There is no member filter, so a row saved by any member for this question id counts
			// as found. moveToNext reports whether at least one row exists.
			Cursor c = mdb.query(MemberDBTableName.MEMBER_COLLECT_QUESTION, null, "question_id" + "=?",
					new String[] { questionId }, null, null, null,null);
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
	

	public static List<String> getCollectOutlineNamesData()
	{
		List<String> names = new ArrayList<String>();
		try
		{
			// The first argument true makes the query DISTINCT, so each outline name appears once
			// even when it has many collected questions.
			Cursor c = mdb.query(true, MemberDBTableName.MEMBER_COLLECT_QUESTION, new String[]{"outline_name"}, "member_id"+"=?",
					new String[]{NurseApplication.getInstance().getUserInfo().mMemberId}, null, null, null,
					null);
			while(c.moveToNext()){
				names.add(c.getString(0));
			}
			c.close();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return names;
	}
	
	public static List<String> getCollectQuestionIdsData(String outlineName)
	{
		List<String> ids = new ArrayList<String>();
		try
		{
			// Filters by outline name and the logged-in member.
			Cursor c = mdb.query(MemberDBTableName.MEMBER_COLLECT_QUESTION, new String[]{"question_id"}, "outline_name"+"=? and "+"member_id"+"=?",
					new String[]{outlineName, NurseApplication.getInstance().getUserInfo().mMemberId}, null, null, null,
					null);
			while(c.moveToNext()){
				ids.add(c.getString(0));
			}
			c.close();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return ids;
	}

	public static List<Collect> getCollectsAll()
	{
		List<Collect> list = new ArrayList<Collect>();
		try
		{
			Collect collect;
			// Returns rows for all members, with columns read in the order the projection lists
			// them.
			Cursor c = mdb.query(MemberDBTableName.MEMBER_COLLECT_QUESTION, new String[] { "id","outline_name",
					"question_id", "member_id" }, null, null,
					null, null, null, null);
			while (c.moveToNext())
			{
				collect = new Collect();
				collect.id = c.getInt(0);
				collect.outlineName = c.getString(1);
				collect.questionId = c.getString(2);
				collect.memberId = c.getString(3);
				list.add(collect);
			}
			c.close();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return list;
	}

}
