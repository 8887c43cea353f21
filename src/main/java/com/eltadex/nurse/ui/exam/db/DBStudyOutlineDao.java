/*
 * Clears or reads the member_study_outline table through dbhz, and both methods print and swallow
 * exceptions.
 */
package com.eltadex.nurse.ui.exam.db;

import android.database.Cursor;

import com.eltadex.nurse.ui.exam.bean.MemberStudyOutline;

import java.util.ArrayList;
import java.util.List;

public class DBStudyOutlineDao extends DBManagerDao{


	public static void deleteMemberStudyOutline(){
		try{
			dbhz.delete("member_study_outline", null, null);
		}catch (Exception e){
			e.printStackTrace();
		}
	}
	
	public static List<MemberStudyOutline> getStudyOutline(){
		List<MemberStudyOutline> bookList = new ArrayList<MemberStudyOutline>();
		try{
			MemberStudyOutline outline;
			// Columns are read by position 0 to 6, so the table must keep the column order id,
			// oid, code, sumcount, importsumcount, readcount, type, as in the CREATE statement in
			// MemberDBStudyOutlineDao.
			Cursor c = dbhz.query("member_study_outline", null, null, null, null, null, null);
			while(c.moveToNext()){
				outline = new MemberStudyOutline();
				outline.setId(c.getInt(0));
				outline.setOid(c.getInt(1));
				outline.setCode(c.getString(2));
				outline.setSumcount(c.getInt(3));
				outline.setImportsumcount(c.getInt(4));
				outline.setReadcount(c.getInt(5));
				outline.setType(c.getInt(6));
				bookList.add(outline);
			}
			c.close();
			return bookList;
		}catch (Exception e){
			e.printStackTrace();
		}
		return bookList;
	}
	
}
