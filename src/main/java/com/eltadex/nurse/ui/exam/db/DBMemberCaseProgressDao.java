/*
 * Reads and writes per-member progress counts in the member_case_progress table of the mdb
 * connection inherited from MemberDBManagerDao. A row is identified by code plus member_id: query
 * returns the first such row or null, update rewrites readcount and architecture_id on matching
 * rows, and insert adds a row without looking for an existing one. Keeping one row per code and
 * member therefore needs a query before choosing between insert and update.
 */
package com.eltadex.nurse.ui.exam.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.eltadex.nurse.ui.exam.bean.MemberOutlineProgress;

import java.util.ArrayList;
import java.util.List;

/**
 * 考点进度
 */
public class DBMemberCaseProgressDao extends MemberDBManagerDao {
    private static final String TAG = "nurse.DBMemberCaseProgressDao";

    public DBMemberCaseProgressDao() {
    }

    /**
     * architecture_id is not selected, so it stays 0 in the returned object; set it before passing
     * the object to update, which writes that column.
     */
    public static MemberOutlineProgress query(String code, int userId) {
        List<MemberOutlineProgress> items = new ArrayList<MemberOutlineProgress>();
        Cursor cursor = null;
        try {
            String queryWhereClause = "code = ? and member_id = ? ";
            String[] queryWhereArgs = new String[]{code, String.valueOf(userId)};
            cursor = mdb.query("member_case_progress", new String[]{
                            "id", "code", "readcount", "member_id"}, queryWhereClause,
                    queryWhereArgs, null, null, null);
            while (cursor.moveToNext()) {
                MemberOutlineProgress memberStudyOutline = new MemberOutlineProgress();
                memberStudyOutline.id = cursor.getInt(0);
                memberStudyOutline.code = cursor.getString(1);
                memberStudyOutline.readcount = cursor.getInt(2);
                memberStudyOutline.member_id = cursor.getInt(3);
                items.add(memberStudyOutline);
            }
            cursor.close();
            // Returns the first row read, or null when none matched; an exception also ends in
            // null through the return after the catch.
            return items != null && !items.isEmpty() ? items.iterator().next() : null;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // This second close covers the exception path; on the normal path the cursor was
            // already closed above.
            if (cursor != null) cursor.close();
        }
        return null;
    }

    public static void update(MemberOutlineProgress memberStudyOutline) {
        try {
            ContentValues updateValues = new ContentValues();
            String whereClause = "code = ? and member_id = ? ";
            // Rows are matched on code and member_id, so when no such row exists nothing is
            // written; member_id is rewritten with the same value it was matched on.
            String whereArgs[] = {memberStudyOutline.code, String.valueOf(memberStudyOutline.member_id)};
            updateValues.put("readcount", memberStudyOutline.readcount);
            updateValues.put("member_id", memberStudyOutline.member_id);
            updateValues.put("architecture_id", memberStudyOutline.architecture_id);

            mdb.update("member_case_progress", updateValues, whereClause, whereArgs);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With no existence check, a second insert for the same code and member adds another row, and
     * query then returns only the first.
     */
    public static void insert(MemberOutlineProgress memberStudyOutline) {
        try {
            ContentValues insertValues = new ContentValues();
            insertValues.put("code", memberStudyOutline.code);
            insertValues.put("readcount", memberStudyOutline.readcount);
            insertValues.put("member_id", memberStudyOutline.member_id);
            insertValues.put("architecture_id", memberStudyOutline.architecture_id);

            mdb.insert("member_case_progress", null, insertValues);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the member's progress for every code; unlike the other methods, exceptions here are
     * not caught.
     */
    public static void delete(int userId) {
        mdb.delete("member_case_progress", "member_id = ?",
                new String[]{String.valueOf(userId)});
    }

}
