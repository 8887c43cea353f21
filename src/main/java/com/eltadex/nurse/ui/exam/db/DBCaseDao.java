/*
 * Reads the qbank_case outline hierarchy through the db and dbQuestion connections held by
 * DBManagerDao, so initDB, and initQuestionDB for the ForCollect lookups, must have succeeded
 * before any call. Rows form four levels by type: type 1 rows are filtered by architecture, type 2
 * rows point to a type 1 code through parent_Code, type 3 rows to a type 2 code, and type 4 rows
 * to a type 3 code. List methods map rows into Outline objects ordered by order_Num, and lookups
 * by code or Id return a default when nothing matches or the query throws.
 */
package com.eltadex.nurse.ui.exam.db;

import android.database.Cursor;

import com.eltadex.nurse.ui.exam.bean.Outline;
import com.eltadex.nurse.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static methods; extending DBManagerDao gives them the shared db and dbQuestion
 * fields.
 */
public class DBCaseDao extends DBManagerDao {


    /*
     * 获取大节信息
     */
    public static List<Outline> getPieceList(String userType) {
        // Stays empty, never null, when nothing matches or the query throws, so callers can
        // iterate without a null check.
        List<Outline> list = new ArrayList<Outline>();
        try {
            // Only active type 1 rows of the given architecture; columns are read back by
            // position, so the column array order must match the getInt and getString indexes
            // below.
            Cursor cursor = db.query("qbank_case",
                    new String[]{"Id", "code", "name", "sumcount"}, "status=1 and type=1 and architecture=?",
                    new String[]{userType}, null, null, "order_Num");

            while (cursor.moveToNext()) {
                Outline piece = new Outline();
                piece.Id = cursor.getInt(0);
                piece.code = cursor.getString(1);
                piece.name = cursor.getString(2);
                piece.sumcount = cursor.getInt(3);

                list.add(piece);
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Counts the same rows getPieceList returns without building Outline objects; the result is 0
     * when the cursor has no first row.
     */
    public static int getPieceListSize(String userType) {
        int nCatCount = 0;
        String sql = "SELECT COUNT(code) FROM qbank_case WHERE status=1 and type=1 and architecture=?";
        // Unlike the list methods this query is not wrapped in try, so an exception here, for
        // example when db has not been opened, reaches the caller.
        Cursor cur = db.rawQuery(sql, new String[]{userType});
        if (cur.moveToFirst()) {
            nCatCount = cur.getInt(0);
        }

        cur.close();
        return nCatCount;
    }

    /*
     * 获取专业章信息
     */
    public static List<Outline> getChapterList(String userType, String pieceCode) {
        List<Outline> list = new ArrayList<Outline>();
        try {
            // Children of one piece: type 2 rows whose parent_Code equals pieceCode within the
            // same architecture; failures are reported through LogUtils rather than a stack trace.
            Cursor cursor = db.query("qbank_case",
                    new String[]{"Id", "code", "name", "sumcount"},
                    "status=1 and type=2 and architecture=? and parent_Code=?", new String[]{userType, pieceCode},
                    null, null, "order_Num");

            while (cursor.moveToNext()) {
                Outline chapter = new Outline();
                chapter.Id = cursor.getInt(0);
                chapter.code = cursor.getString(1);
                chapter.name = cursor.getString(2);
                chapter.sumcount = cursor.getInt(3);

                list.add(chapter);
            }
            cursor.close();
        } catch (Exception e) {
            LogUtils.error(e.getMessage(), e);
        }
        return list;
    }

    /*
     * 获取节信息
     */
    public static List<Outline> getJieList(String userType, String importance,
                                           String chapterCode) {
        List<Outline> list = new ArrayList<Outline>();
        try {
            // Id is not selected here, so Outline.Id stays 0 in every returned jie.
            Cursor cursor = db.query("qbank_case", new String[]{"code", "name",
                    "sumcount"}, "status=1 and type=3 and parent_Code=? and architecture=?",
                    new String[]{chapterCode, userType}, null,
                    null, "order_Num");

            while (cursor.moveToNext()) {
                Outline chapter = new Outline();
                chapter.code = cursor.getString(0);
                chapter.name = cursor.getString(1);
                chapter.sumcount = cursor.getInt(2);
                // Runs one extra count query per row and keeps the jie only when it has at least
                // one active type 4 child, e.g. a count of "3" keeps it and "0" drops it; because
                // a failed count leaves "0", such a jie is dropped as well.
                if (!"0".equals(getZhshdCount(userType, chapter.code))) {
                    list.add(chapter);
                }
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /*
     * 获取节下要点数
     */
    private static String getZhshdCount(String userType, String jieCode) {
        // Returned as text; stays "0" when the query throws, which getJieList reads as having no
        // children.
        String zhshdCount = "0";

        try {
            Cursor cursor = db.query("qbank_case", new String[]{"count(*)"},
                    "status=1 and type=4 and parent_Code=? and architecture=?", new String[]{jieCode, userType},
                    null, null, null);

            // count(*) always yields exactly one row, so this loop assigns once.
            while (cursor.moveToNext()) {
                zhshdCount = cursor.getString(0);
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return zhshdCount;
    }

    /*
     * 获取所有要点信息
     */
    public static List<Outline> getAllZhshdList(String userType, String jieCode) {
        List<Outline> list = new ArrayList<Outline>();
        try {
            // Unlike getJieList, returns every active type 4 child of jieCode with no filtering;
            // Id is not selected and stays 0.
            Cursor cursor = db.query("qbank_case", new String[]{"code",
                    "name", "sumcount"}, "status=1 and type=4 and parent_Code=? and architecture=?",
                    new String[]{jieCode, userType}, null, null, "order_Num");

            while (cursor.moveToNext()) {
                Outline chapter = new Outline();
                chapter.code = cursor.getString(0);
                chapter.name = cursor.getString(1);
                chapter.sumcount = cursor.getInt(2);
                list.add(chapter);
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /*
     * 获取要点信息
     */
    public static List<String> getZhshdCodesData() {
        List<String> examinationList = new ArrayList<String>();
        try {
            // Ignores architecture and parent, returning the codes of all active type 4 rows whose
            // taste_sign is 1; with no ORDER BY the order is whatever the database yields.
            Cursor cursor = db.query("qbank_case", new String[]{"code"},
                    "status=1 and type=4 and taste_sign=1", null,
                    null, null, null);

            while (cursor.moveToNext()) {
                String code = cursor.getString(0);
                examinationList.add(code);
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return examinationList;
    }

    public static String getOutlineNameByCode(String code) {
        // An empty string, not null, signals that no row matched or that the query failed.
        String outlineName = "";
        try {
            // Matches on code across every type, so if several active rows share a code, only the
            // first one the cursor yields is used.
            Cursor cursor = db.query("qbank_case", new String[]{"name"},
                    "status=1 and code=?", new String[]{code}, null, null, null);

            if (cursor.moveToNext()) {
                outlineName = cursor.getString(0);
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return outlineName;
    }

    public static String getOutlineCodeById(String id) {
        String code = "";
        try {
            // The id string is bound into the Id=? placeholder; an unknown Id returns an empty
            // string.
            Cursor cursor = db.query("qbank_case", new String[]{"code"},
                    "status=1 and Id=?", new String[]{id}, null, null, null);

            if (cursor.moveToNext()) {
                code = cursor.getString(0);
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return code;
    }

    public static String getOutlineNameByCodeForCollect(String code) {
        String outlineName = "";
        try {
            // Reads from dbQuestion rather than db, so initQuestionDB must have opened that
            // database first.
            Cursor cursor = dbQuestion.query("qbank_case", new String[]{"name"},
                    "status=1 and code=?", new String[]{code}, null, null, null);
            if (cursor == null || cursor.getCount() == 0) {
                if (cursor != null) cursor.close();
                cursor = dbQuestion.query("qbank_case", new String[]{"name"},
                        "status=1 and code=?", new String[]{code}, null, null, null);
            }
            if (cursor == null || cursor.getCount() == 0) {
                if (cursor != null) cursor.close();
                cursor = dbQuestion.query("qbank_case", new String[]{"name"},
                        "status=1 and code=?", new String[]{code}, null, null, null);
            }
            if (cursor.moveToNext()) {
                outlineName = cursor.getString(0);
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return outlineName;
    }

    /*
     * 获取要点解析
     */
    public static String getZhshdMinutiaByZhshdCode(String zhshdCode) {
        // Starts as placeholder text, which is returned when no row matches or the query fails.
        String minutia = "暂无解析";

        try {
            Cursor cursor = db.query("qbank_case", new String[]{"minutia"},
                    "status=1 and type=3 and code=?", new String[]{zhshdCode}, null,
                    null, null);

            // If several rows match, the loop keeps the minutia of the last one read.
            while (cursor.moveToNext()) {
                minutia = cursor.getString(0);
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return minutia;
    }

    public static String getZhshdMinutiaByZhshdCodeForCollect(String zhshdCode) {
        String minutia = "暂无解析";

        try {
            // Same default text and last-row rule as getZhshdMinutiaByZhshdCode, but reads
            // dbQuestion and filters on type=4 rows.
            Cursor cursor = dbQuestion.query("qbank_case", new String[]{"minutia"},
                    "status=1 and type=4 and code=?", new String[]{zhshdCode}, null,
                    null, null);
            if (cursor == null || cursor.getCount() == 0) {
                if (cursor != null) cursor.close();
                cursor = dbQuestion.query("qbank_case", new String[]{"minutia"},
                        "status=1 and type=4 and code=?", new String[]{zhshdCode},
                        null, null, null);
            }
            if (cursor == null || cursor.getCount() == 0) {
                if (cursor != null) cursor.close();
                cursor = dbQuestion.query("qbank_case", new String[]{"minutia"},
                        "status=1 and type=4 and code=?", new String[]{zhshdCode},
                        null, null, null);
            }
            while (cursor.moveToNext()) {
                minutia = cursor.getString(0);
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return minutia;
    }
}
