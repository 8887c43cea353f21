/*
 * Reads the outline tree for an architecture from the qbank_outline table, using the `db` handle
 * inherited from DBManagerDao (and `dbQuestion` for the two ForCollect lookups). Rows form levels
 * by `type`: type=1 rows are the top, and each deeper level (2, 3, then 4) points to its parent
 * through `parent_Code`. A caller walks down by passing a returned `code` into the next method:
 * getPieceList, then getChapterList, then getJieList, then getAllZhshdList or
 * getImportanceZhshdList. Only rows with status=1 are read. Every method but getPieceListSize
 * catches query errors and returns what it has: an empty or partial list, "", or a fixed default.
 */
package com.eltadex.nurse.ui.exam.db;

import android.database.Cursor;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.ui.exam.bean.Outline;
import com.eltadex.nurse.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 教材大纲DAO
 */
public class DBOutlineDao extends DBManagerDao {
	
	/**
	 * Ordered by order_Num. If an error occurs partway through, the rows already read are still
	 * returned.
	 */
	public static List<Outline> getPieceList(String architecture_id) {
		List<Outline> result = new ArrayList<Outline>();
		try {
			Cursor cursor = db.query("qbank_outline", new String[] { "Id", "code", "name" }, "status=1 and type=1 and architecture=?", new String[] { architecture_id }, null, null, "order_Num");
			while (cursor.moveToNext()) {
				Outline outline = new Outline();
				outline.Id = cursor.getInt(0);
				outline.code = cursor.getString(1);
				outline.name = cursor.getString(2);
				result.add(outline);
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * This counts the same rows that getPieceList returns, except that COUNT(code) skips rows
	 * whose code is NULL. Unlike the other methods it has no try/catch, so a query failure reaches
	 * the caller.
	 */
	public static int getPieceListSize(String architecture_id) {
		int result = 0;
		String sql = "SELECT COUNT(code) FROM qbank_outline WHERE status=1 and type=1 and architecture=?";
		Cursor cursor = db.rawQuery(sql, new String[] { architecture_id });
		if (cursor.moveToFirst()) {
			result = cursor.getInt(0);
		}
		cursor.close();
		return result;
	}

	/**
	 * `piece_Code` is a code returned by getPieceList. Errors go to LogUtils here, not to
	 * printStackTrace.
	 */
	public static List<Outline> getChapterList(String architecture_id, String piece_Code) {
		List<Outline> result = new ArrayList<Outline>();
		try {
			Cursor cursor = db.query("qbank_outline", new String[] { "Id", "code", "name" }, "status=1 and type=2 and architecture=? and parent_Code=?", new String[] { architecture_id, piece_Code }, null, null, "order_Num");
			while (cursor.moveToNext()) {
				Outline outline = new Outline();
				outline.Id = cursor.getInt(0);
				outline.code = cursor.getString(1);
				outline.name = cursor.getString(2);
				result.add(outline);
			}
			cursor.close();
		} catch (Exception e) {
			LogUtils.error(e.getMessage(), e);
		}

		return result;
	}

	/**
	 * `IsMemberSub` must not be null: `equals` is called on it, and the resulting exception is
	 * caught, which leaves the list empty or partial. Ids are not filled in at this level.
	 */
	public static List<Outline> getJieList(String architecture_id, String IsMemberSub, String chapter_Code) {
		List<Outline> result = new ArrayList<Outline>();;
		try {
			Cursor cursor = db.query("qbank_outline", new String[] { "code", "name" }, "status=1 and type=3 and architecture=? and parent_Code=?", new String[] { architecture_id, chapter_Code }, null, null, "order_Num");
			while (cursor.moveToNext()) {
				Outline outline = new Outline();
				outline.code = cursor.getString(0);
				outline.name = cursor.getString(1);
				// When `IsMemberSub` is "1", count only the importance=1 type=4 children. Example:
				// a row with 3 type=4 children, none with importance=1, gets count "0" and is
				// dropped; with any other flag it is kept with count "3".
				if (IsMemberSub.equals("1")) {
					outline.count = getImportanceZhshdCount(architecture_id, outline.code);
				} else {
					outline.count = getZhshdCount(architecture_id, outline.code);
				}
				// The count is compared as a string. count(*) read through getString gives "0"
				// when there are no children.
				if ("0".equals(outline.count)) {
					continue;
				}
				result.add(outline);
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}
	
	/**
	 * count(*) always yields exactly one row, so the loop runs once. The "0" default stays only if
	 * the query throws.
	 */
	private static String getZhshdCount(String architecture_id, String jie_Code) {
		String result = "0";
		try {
			Cursor cursor = db.query("qbank_outline", new String[] { "count(*)" }, "status=1 and type=4 and architecture=? and parent_Code=?", new String[] { architecture_id, jie_Code }, null, null, null);
			while (cursor.moveToNext()) {
				result = cursor.getString(0);
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Same as getZhshdCount, with importance=1 added, so it never exceeds getZhshdCount for the
	 * same arguments.
	 */
	private static String getImportanceZhshdCount(String architecture_id, String jie_Code) {
		String result = "0";
		try {
			Cursor cursor = db.query("qbank_outline", new String[] { "count(*)" }, "status=1 and type=4 and architecture=? and parent_Code=? and importance=1", new String[] { architecture_id, jie_Code }, null, null, null);
			while (cursor.moveToNext()) {
				result = cursor.getString(0);
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * These are the type=4 children of a row returned by getJieList. Only `code` and `name` are
	 * filled in.
	 */
	public static List<Outline> getAllZhshdList(String architecture_id, String jie_Code) {
		List<Outline> result = new ArrayList<Outline>();
		try {
			Cursor cursor = db.query("qbank_outline", new String[] { "code", "name" }, "status=1 and type=4 and architecture=? and parent_Code=?", new String[] { architecture_id, jie_Code }, null, null, "order_Num");
			while (cursor.moveToNext()) {
				Outline outline = new Outline();
				outline.code = cursor.getString(0);
				outline.name = cursor.getString(1);
				result.add(outline);
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}

	/**
	 * For the same arguments, its size matches getImportanceZhshdCount.
	 */
	public static List<Outline> getImportanceZhshdList(String architecture_id, String jie_Code) {
		List<Outline> result = new ArrayList<Outline>();
		try {
			Cursor cursor = db.query("qbank_outline", new String[] { "code", "name" }, "status=1 and type=4 and architecture=? and parent_Code=? and importance=1", new String[] { architecture_id, jie_Code }, null, null, "order_Num");
			while (cursor.moveToNext()) {
				Outline outline = new Outline();
				outline.code = cursor.getString(0);
				outline.name = cursor.getString(1);
				result.add(outline);
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * The architecture comes from the current user's `mUserType`, not from a parameter. Rows are
	 * filtered by taste_sign=1 and are unordered.
	 */
	public static List<String> getZhshdCodesData() {
		List<String> codes = new ArrayList<String>();
		try {
			Cursor cursor = db.query("qbank_outline", new String[] { "code" }, "status=1 and type=4 and taste_sign=1 and architecture=?", new String[] { AppContext.getInstance().getUserInfo().mUserType }, null, null, null);
			while (cursor.moveToNext()) {
				String code = cursor.getString(0);
				codes.add(code);
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return codes;
	}

	/**
	 * The type is not restricted. Returns the first matching row's name, or "" when none matches.
	 */
	public static String getOutlineNameByCode(String code) {
		String result = "";
		try {
			Cursor cursor = db.query("qbank_outline", new String[] { "name" }, "status=1 and code=?", new String[] { code }, null, null, null);
			if (cursor.moveToNext()) {
				result = cursor.getString(0);
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * The id is bound as a string. Returns "" when no active row has it.
	 */
	public static String getOutlineCodeById(String Id) {
		String result = "";
		try {
			Cursor cursor = db.query("qbank_outline", new String[] { "code" }, "status=1 and Id=?", new String[] { Id }, null, null, null);
			if (cursor.moveToNext()) {
				result = cursor.getString(0);
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * This reads `dbQuestion` instead of `db`. If a cursor is null or empty, it is closed and the
	 * identical query is issued again, up to two more times. If the last cursor is null, the
	 * NullPointerException is caught and "" is returned.
	 */
	public static String getOutlineNameByCodeForCollect(String code) {
		String result = "";
		try {
			Cursor cursor;
			
			cursor = dbQuestion.query("qbank_outline", new String[] { "name" }, "status=1 and code=?", new String[] { code }, null, null, null);
			if (cursor == null || cursor.getCount() == 0) {
				if (cursor != null) cursor.close();
				cursor = dbQuestion.query("qbank_outline", new String[] { "name" }, "status=1 and code=?", new String[] { code }, null, null, null);
			}
			if (cursor == null || cursor.getCount() == 0) {
				if (cursor != null) cursor.close();
				cursor = dbQuestion.query("qbank_outline", new String[] { "name" }, "status=1 and code=?", new String[] { code }, null, null, null);
			}
			if (cursor.moveToNext()) {
				result = cursor.getString(0);
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * The default text is returned when no row matches. If several rows share the code, the last
	 * one read wins, and a NULL minutia comes back as null.
	 */
	public static String getZhshdMinutiaByZhshdCode(String code) {
		String result = "暂无解析";
		try {
			Cursor cursor = db.query("qbank_outline", new String[] { "minutia" }, "status=1 and type=4 and code=?", new String[] { code }, null, null, null);
			while (cursor.moveToNext()) {
				result = cursor.getString(0);
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Same lookup against `dbQuestion`, with the same up-to-three-query pattern as
	 * getOutlineNameByCodeForCollect.
	 */
	public static String getZhshdMinutiaByZhshdCodeForCollect(String zhshdCode) {
		String result = "暂无解析";
		try {
			Cursor cursor;
			cursor = dbQuestion.query("qbank_outline", new String[] { "minutia" }, "status=1 and type=4 and code=?", new String[] { zhshdCode }, null, null, null);
			if (cursor == null || cursor.getCount() == 0) {
				if (cursor != null) cursor.close();
				cursor = dbQuestion.query("qbank_outline", new String[] { "minutia" }, "status=1 and type=4 and code=?", new String[] { zhshdCode }, null, null, null);
			}
			if (cursor == null || cursor.getCount() == 0) {
				if (cursor != null) cursor.close();
				cursor = dbQuestion.query("qbank_outline", new String[] { "minutia" }, "status=1 and type=4 and code=?", new String[] { zhshdCode }, null, null, null);
			}
			while (cursor.moveToNext()) {
				result = cursor.getString(0);
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
}
