/*
 * Reads every member_study_outline row from the member database into a map keyed by code, and
 * writes a record's readcount back by code.
 */
package com.eltadex.nurse.ui.exam.db.member;

import android.database.Cursor;

import com.eltadex.nurse.ui.exam.bean.RecordBean;

import java.util.HashMap;

public class DBRecordDao extends MemberDBManagerDao {

	public static HashMap<String, RecordBean> getRecords() {
		HashMap<String, RecordBean> map = new HashMap<String, RecordBean>();
		RecordBean record;
		try {
			Cursor c = mdb.query(MemberDBTableName.MEMBER_STUDY_OUTLINE, new String[] { "id",
					"oid", "code", "sumcount", "importsumcount",
					"readcount", "type" }, null, null, null, null, null);
			while (c.moveToNext()) {
				record = new RecordBean();
				record.id = c.getInt(0);
				record.oid = c.getInt(1);
				record.code = c.getString(2);
				record.sumcount = c.getInt(3);
				record.importsumcount = c.getInt(4);
				record.readcount = c.getInt(5);
				record.type = c.getInt(6);
				// Rows that share a code overwrite each other, so the map keeps the last one the
				// cursor returns for each code.
				map.put(record.code, record);
			}
			c.close();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return map;
	}

	public static void updateRecordReadcount(RecordBean record) {
		try {
			// Every row whose code matches gets the new readcount, and an unknown code changes
			// nothing.
			mdb.execSQL("update " + MemberDBTableName.MEMBER_STUDY_OUTLINE + " set readcount=?"
					+ " where code=?", new Object[] { record.readcount, record.code });
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
