/*
 * Rebuilds and fills the member_study_outline table on the shared member connection.
 * deleteMemberStudyOutline drops the table when tabIsExist finds it and then recreates it empty.
 * addStudyOutline inserts a list of outlines into that table. Both methods report success as a
 * boolean and print exceptions.
 */
package com.eltadex.nurse.ui.exam.db.member;

import android.database.Cursor;
import android.util.Log;

import com.eltadex.nurse.ui.exam.bean.MemberStudyOutline;

import java.util.List;

public class MemberDBStudyOutlineDao extends MemberDBManagerDao {

	/**
	 * 在一个事务中插入全部大纲记录
	 */
	public static boolean addStudyOutline(List<MemberStudyOutline> stdyOutlineList) {
		try {
			mdb.beginTransaction();
			try {
			for (MemberStudyOutline stdyOutline : stdyOutlineList) {
				StringBuffer sql = new StringBuffer();
				sql.append(" INSERT INTO ").append(MemberDBTableName.MEMBER_STUDY_OUTLINE);
				sql.append("(id, oid, code, sumcount,importsumcount,readcount,type) VALUES");
				// Numeric fields are concatenated into the SQL text, and code is bound as the
				// single ? parameter.
				sql.append("(").append(stdyOutline.getId()).append(",");
				sql.append(stdyOutline.getOid()).append(",");
				sql.append("?,");
				sql.append(stdyOutline.getSumcount()).append(",");
				sql.append(stdyOutline.getImportsumcount()).append(",");
				sql.append(stdyOutline.getReadcount()).append(",");
				sql.append(stdyOutline.getType()).append(");");
				mdb.execSQL(sql.toString(), new Object[] { stdyOutline.getCode() });
			}
			// Reached only if every insert succeeded. If any execSQL throws, endTransaction in the
			// finally block rolls back every row from this call and the outer catch returns false.
			// A duplicate id breaks the primary key and so rolls back the whole batch. An empty
			// list commits nothing and returns true.
			mdb.setTransactionSuccessful();
			} finally {
				mdb.endTransaction();
			}
			Log.i("MemberDBTableName.MEMBER_STUDY_OUTLINE", "更新成功");
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * 先删掉再重新创建
	 */
	public static boolean deleteMemberStudyOutline() {
		try {
			if (tabIsExist(MemberDBTableName.MEMBER_STUDY_OUTLINE)) {
				StringBuffer dorpSb = new StringBuffer();
				dorpSb.append(" DROP TABLE IF EXISTS ");
				dorpSb.append(MemberDBTableName.MEMBER_STUDY_OUTLINE);
				// The result of the DROP is ignored, and only the CREATE result decides the return
				// value.
				execSQL(dorpSb.toString());
			}
			// 创建学习大纲表
			StringBuffer articleSb = new StringBuffer();
			articleSb.append("CREATE TABLE IF NOT EXISTS ").append(MemberDBTableName.MEMBER_STUDY_OUTLINE);
			articleSb.append("(");
			// Readers that take columns by index depend on this column order: id, oid, code,
			// sumcount, importsumcount, readcount, type.
			articleSb.append("id").append("  INTEGER NOT NULL,");
			articleSb.append("oid").append("  INTEGER NOT NULL,");
			articleSb.append("code").append("  TEXT(10) NOT NULL,");
			articleSb.append("sumcount").append("  INTEGER,");
			articleSb.append("importsumcount").append("  INTEGER,");
			articleSb.append("readcount").append("  INTEGER,");
			articleSb.append("type").append("  INTEGER,");
			articleSb.append("PRIMARY KEY (" + "id" + " ASC)");
			articleSb.append(")");
			if (execSQL(articleSb.toString())) {
				return true;
			} else {
				return false;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	public static boolean tabIsExist(String tabName) {
		boolean result = false;
		if (tabName == null) {
			return false;
		}
		try {
			// sqlite_master has one row per table, so a count above 0 means the table exists. The
			// name is trimmed before matching, and any exception leaves result false.
			String sql = "select count(*) as c from sqlite_master where type ='table' and name =? ";
			Cursor cursor = mdb.rawQuery(sql, new String[] { tabName.trim() });
			try {
			if (cursor.moveToNext()) {
				int count = cursor.getInt(0);
				if (count > 0) {
					result = true;
				}
			}
			} finally {
				cursor.close();
			}

		} catch (Exception e) {
		}
		return result;
	}

}
