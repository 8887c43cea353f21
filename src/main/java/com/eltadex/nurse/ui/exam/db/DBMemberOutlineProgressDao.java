/*
 * Keeps per-member outline progress in the member_outline_progress table of mdb, keyed by code
 * plus member_id as the case progress DAO is, and adds bulk deletes, a full listing and a copy of
 * older counts from member_study_outline. query returns the first matching row or null, update
 * changes only existing rows, insert adds without checking, and the delete overloads remove one
 * code for a member, all of a member's rows, or every row. Failures are logged through LogUtils,
 * except in the delete methods, which let exceptions reach the caller.
 */
package com.eltadex.nurse.ui.exam.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.models.UserInfo;
import com.eltadex.nurse.ui.exam.bean.MemberOutlineProgress;
import com.eltadex.nurse.ui.exam.bean.MemberStudyOutline;
import com.eltadex.nurse.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 考点进度
 */
public class DBMemberOutlineProgressDao extends MemberDBManagerDao {

    public DBMemberOutlineProgressDao() {
    }

    /**
     * No existence check, so two inserts for the same code and member leave two rows, and query
     * then returns only the first.
     */
    public static void insert(MemberOutlineProgress memberStudyOutline) {
        try {
            ContentValues insertValues = new ContentValues();
            insertValues.put("code", memberStudyOutline.code);
            insertValues.put("readcount", memberStudyOutline.readcount);
            insertValues.put("member_id", memberStudyOutline.member_id);
            insertValues.put("architecture_id", memberStudyOutline.architecture_id);

            mdb.insert("member_outline_progress", null, insertValues);
        } catch (Exception e) {
            LogUtils.error(e.getMessage(), e);
        }
    }

    public static void update(MemberOutlineProgress memberStudyOutline) {
        try {
            ContentValues updateValues = new ContentValues();
            String whereClause = "code = ? and member_id = ? ";
            // Only rows matching both code and member_id change; if none match, nothing is
            // written, so a code without a row needs insert instead.
            String whereArgs[] = {memberStudyOutline.code, String.valueOf(memberStudyOutline.member_id)};
            updateValues.put("readcount", memberStudyOutline.readcount);
            updateValues.put("member_id", memberStudyOutline.member_id);
            updateValues.put("architecture_id", memberStudyOutline.architecture_id);

            mdb.update("member_outline_progress", updateValues, whereClause, whereArgs);
        } catch (Exception e) {
            LogUtils.error(e.getMessage(), e);
        }
    }

    public static void delete(String code, int userId) {
        mdb.delete("member_outline_progress", "code = ? and member_id = ?",
                new String[]{code, String.valueOf(userId)});

    }

    public static void delete(int userId) {
        mdb.delete("member_outline_progress", "member_id = ?",
                new String[]{String.valueOf(userId)});

    }

    /**
     * A null where clause deletes every row for every member.
     */
    public static void delete() {
        mdb.delete("member_outline_progress", null, null);
    }

    /**
     * Returns all members' rows in database order with architecture_id left at 0; an empty list,
     * not null, means there were no rows or the query failed.
     */
    public static List<MemberOutlineProgress> getRecords() {
        List<MemberOutlineProgress> items = new ArrayList<MemberOutlineProgress>();
        try {
            Cursor cursor = mdb.query("member_outline_progress", new String[]{
                            "id", "code", "readcount", "member_id"}, null,
                    null, null, null, null);
            while (cursor.moveToNext()) {
                MemberOutlineProgress memberStudyOutline = new MemberOutlineProgress();
                memberStudyOutline.id = cursor.getInt(0);
                memberStudyOutline.code = cursor.getString(1);
                memberStudyOutline.readcount = cursor.getInt(2);
                memberStudyOutline.member_id = cursor.getInt(3);
                items.add(memberStudyOutline);
            }
            cursor.close();
        } catch (Exception e) {
            LogUtils.error(e.getMessage(), e);
        }
        return items;
    }

    public static MemberOutlineProgress query(String code, int userId) {
        List<MemberOutlineProgress> items = new ArrayList<MemberOutlineProgress>();
        Cursor cursor = null;
        try {
            String queryWhereClause = "code = ? and member_id = ? ";
            String[] queryWhereArgs = new String[]{code, String.valueOf(userId)};
            cursor = mdb.query("member_outline_progress", new String[]{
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
            // First matching row or null; null also comes back when the query throws, after the
            // error is logged.
            return items != null && !items.isEmpty() ? items.iterator().next() : null;
        } catch (Exception e) {
            LogUtils.error(e.getMessage(), e);
        } finally {
            // This second close covers the exception path.
            if (cursor != null) cursor.close();
        }
        return null;
    }

    /**
     * Copies member_study_outline counts into member_outline_progress under the current user's uid
     * and type, and does nothing when AppContext has no UserInfo.
     */
    public static void oldDataInit() {
        try {
            UserInfo userInfo = AppContext.getInstance().getUserInfo();
            if(userInfo != null) {
                List<MemberStudyOutline> items = new ArrayList<MemberStudyOutline>();
                try {
                    // Rows with readcount 0 are skipped, e.g. source rows with counts 0, 4 and 7
                    // yield two progress rows.
                    Cursor cursor = mdb.query("member_study_outline",
                            new String[]{"code", "readcount"}, "readcount>0 ",
                            null, null, null, null);
                    while (cursor.moveToNext()) {
                        MemberStudyOutline memberStudyOutline = new MemberStudyOutline();
                        memberStudyOutline.setCode(cursor.getString(0));
                        memberStudyOutline.setReadcount(cursor.getInt(1));
                        items.add(memberStudyOutline);
                    }
                    cursor.close();
                } catch (Exception e) {
                    LogUtils.error(e.getMessage(), e);
                }

                // The source rows are not removed and existing progress rows are not checked, so
                // each call inserts the same copies again.
                for (MemberStudyOutline oldOutline : items) {
                    MemberOutlineProgress progress = new MemberOutlineProgress();
                    progress.code = oldOutline.code;
                    progress.readcount = oldOutline.readcount;
                    // mUserType and mUid must be numeric strings: a NumberFormatException ends the
                    // loop and is caught by the Throwable handler, so later rows are not copied,
                    // while rows already inserted stay.
                    progress.architecture_id = Integer.parseInt(userInfo.mUserType);
                    progress.member_id = Integer.parseInt(userInfo.mUid);

                    insert(progress);
                }
            }
        } catch (Throwable e) {
            LogUtils.error(e.getMessage(), e);
        }
    }

}
