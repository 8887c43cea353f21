/*
 * Applies downloaded sync data to the question-bank tables. Each delete method takes a
 * comma-separated id string and binds every id as its own parameter in an IN clause. Each add
 * method copies model fields into ContentValues and inserts one row. deleteOutLine and
 * deleteQuestions first read the parent or knowledge-point codes of the rows they remove; those
 * are the codes updateOutlineSumcountExceptPoint and updateOutlineSumcountPoint recount, and a
 * recount only sees the current rows once the deletes and inserts are done. Every method prints
 * and swallows its exceptions, so a failed write is invisible to the caller.
 */
package com.eltadex.nurse.ui.exam.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.eltadex.nurse.models.ComOption;
import com.eltadex.nurse.models.Option;
import com.eltadex.nurse.models.OutLine;
import com.eltadex.nurse.models.PaperQuestion;
import com.eltadex.nurse.models.Question;
import com.eltadex.nurse.models.Stem;

import java.util.ArrayList;
import java.util.List;

/**
 * 同步路径(添加)下载的数据
 * 
 */
public class DBSyncDao extends DBManagerDao {

	/**
	 * Example: "3, 5,7" gives {"3","5","7"}; "3,5," gives two parts, because String.split drops
	 * trailing empty strings. A null ids throws here, inside each caller's try.
	 */
	private static String[] splitIds(String ids) {
		String[] parts = ids.split(",");
		for (int i = 0; i < parts.length; i++) {
			parts[i] = parts[i].trim();
		}
		return parts;
	}

	/**
	 * Builds one placeholder per id, e.g. count 3 gives "?,?,?". The number of placeholders must
	 * match the args array passed to execSQL or rawQuery.
	 */
	private static String placeholders(int count) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < count; i++) {
			if (i > 0) {
				sb.append(',');
			}
			sb.append('?');
		}
		return sb.toString();
	}

	public static void deleteComOptions(String ids) {
		try {
			String[] args = splitIds(ids);
			String sql = "delete from " + DBTableName.QBANK_COM_OPTIONS
					+ " where id in(" + placeholders(args.length) + ")";
			dbQuestion.execSQL(sql, args);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public static void addComOptions(ComOption option) {

		try {
			ContentValues values = new ContentValues();
			values.put("id", option.id);
			values.put("optionA", option.optionA);
			values.put("optionB", option.optionB);
			values.put("optionC", option.optionC);
			values.put("optionD", option.optionD);
			values.put("optionE", option.optionE);
			values.put("status", option.status);
			values.put("create_id", option.create_id);
			// create_time is always stored as an empty string, whatever the option carries.
			values.put("create_time", "");

			// architecture_id 1, 2 and 3 insert through dbQuestion; every other value inserts
			// through db.
			switch (option.architecture_id) {
			case 1:
				dbQuestion.insert(DBTableName.QBANK_COM_OPTIONS, null, values);
				break;
			case 2:
				dbQuestion.insert(DBTableName.QBANK_COM_OPTIONS, null, values);
				break;
			case 3:
				dbQuestion.insert(DBTableName.QBANK_COM_OPTIONS, null, values);
				break;
			default:
				db.insert(DBTableName.QBANK_COM_OPTIONS, null, values);
				break;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public static void deleteOptions(String ids) {
		try {
			String[] args = splitIds(ids);
			String sql = "delete from " + DBTableName.QBANK_OPTIONS
					+ " where id in(" + placeholders(args.length) + ")";
			dbQuestion.execSQL(sql, args);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public static void addOptions(Option option) {

		try {
			ContentValues values = new ContentValues();
			values.put("create_time", option.create_Time);
			values.put("indexChar", option.indexChar);
			values.put("modify_Time", option.modify_Time);
			values.put("title", option.title);
			values.put("create_id", option.create_id);
			// SQLite column names are case-insensitive, so "Id" here is the same column that
			// deleteOptions matches as "id".
			values.put("Id", option.id);
			values.put("modify_id", option.modify_id);
			values.put("question_Id", option.question_Id);
			values.put("status", option.status);

			dbQuestion.insert(DBTableName.QBANK_OPTIONS, null, values);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public static List<String> deleteOutLine(String ids) {
		List<String> result = new ArrayList<String>();
		Cursor cursor = null;
		try {
			String[] args = splitIds(ids);
			// The table is named literally here but matches DBTableName.QBANK_OUTLINE, so a rename
			// must change both. The select runs before the delete because the parent codes are
			// gone afterwards.
			String sql = "SELECT parent_Code FROM qbank_outline where id in("
					+ placeholders(args.length) + ")";
			cursor = dbQuestion.rawQuery(sql, args);
			while (cursor.moveToNext()) {
				String code = cursor.getString(0);
				if (code != null
						&& (result.size() == 0 || !result.contains(code))) {
					result.add(code);
				}
			}

			sql = "delete from " + DBTableName.QBANK_OUTLINE + " where id in("
					+ placeholders(args.length) + ")";
			// The same args array is bound again, so the delete removes exactly the rows just
			// read.
			dbQuestion.execSQL(sql, args);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			if (cursor != null)
				cursor.close();
		}
		// If the delete fails after the select, the codes already collected are still returned.
		return result;
	}

	public static void addOutLine(OutLine outLine) {

		try {
			ContentValues values = new ContentValues();
			values.put("Id", outLine.id);
			values.put("code", outLine.code);
			values.put("name", outLine.name);
			values.put("parent_Code", outLine.parent_Code);
			values.put("order_Num", outLine.order_Num);

			values.put("type", outLine.type);
			values.put("status", outLine.status);
			values.put("minutia", outLine.minutia);
			values.put("minutia_app", outLine.minutia_app);
			values.put("test_Num", outLine.test_Num);
			values.put("importance", outLine.importance);
			values.put("taste_sign", outLine.taste_sign);
			values.put("modify_id", outLine.modify_id);
			values.put("create_time", outLine.create_Time);

			values.put("architecture", outLine.architecture);

			dbQuestion.insert(DBTableName.QBANK_OUTLINE, null, values);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public static void deletePaperQuestions(String ids) {
		try {
			String[] args = splitIds(ids);
			String sql = "delete from " + DBTableName.QBANK_PAPER_QUESTION
					+ " where id in(" + placeholders(args.length) + ")";
			dbQuestion.execSQL(sql, args);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public static void addPaperQuestion(PaperQuestion pQuestion) {

		try {
			ContentValues values = new ContentValues();
			values.put("ope_time", pQuestion.ope_time);
			values.put("Id", pQuestion.id);
			values.put("no", pQuestion.no);
			values.put("ope_id", pQuestion.ope_id);
			values.put("paper_id", pQuestion.paper_id);
			values.put("question_id", pQuestion.question_id);

			dbQuestion.insert(DBTableName.QBANK_PAPER_QUESTION, null, values);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public static List<String> deleteQuestions(String ids) {
		List<String> result = new ArrayList<String>();
		Cursor cursor = null;
		try {
			String[] args = splitIds(ids);
			// Literal table name matching DBTableName.QBANK_QUESTION. zhshd_code is read before
			// deleting so the affected knowledge-point outline rows can be recounted.
			String sql = "SELECT zhshd_code FROM qbank_question where id in("
					+ placeholders(args.length) + ")";
			cursor = dbQuestion.rawQuery(sql, args);
			while (cursor.moveToNext()) {
				String code = cursor.getString(0);
				if (code != null
						&& (result.size() == 0 || !result.contains(code))) {
					result.add(code);
				}
			}

			sql = "delete from " + DBTableName.QBANK_QUESTION + " where id in("
					+ placeholders(args.length) + ")";
			dbQuestion.execSQL(sql, args);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			if (cursor != null)
				cursor.close();
		}
		return result;
	}

	public static void addQuestion(Question question) {

		try {
			ContentValues values = new ContentValues();
			values.put("Id", question.id);
			values.put("stem_Id", question.stem_Id);
			values.put("title", question.title);
			values.put("hardness", question.hardness);
			values.put("distinguish", question.distinguish);
			values.put("awareness", question.awareness);
			values.put("type", question.type);

			values.put("answer", question.answer);
			values.put("branch", question.branch);
			values.put("km", question.km);

			values.put("status", question.status);
			values.put("del_id", question.del_id);
			values.put("del_Time", question.del_Time);
			values.put("create_id", question.create_id);
			values.put("create_Time", question.create_Time);
			values.put("modify_id", question.modify_id);
			values.put("modify_Time", question.modify_Time);
			values.put("knowledge_Model", question.knowledge_Model);
			values.put("piece_code", question.piece_code);
			values.put("chapter_code", question.chapter_code);
			values.put("jie_Code", question.jie_Code);
			// zhshd_code is the column deleteQuestions reads back and updateOutlineSumcountPoint
			// counts by.
			values.put("zhshd_code", question.zhshd_code);

			values.put("order_no", question.order_no);
			values.put("source", question.source);
			values.put("ori_paper", question.ori_paper);
			values.put("ori_paper_no", question.ori_paper_no);
			values.put("paper_only", question.paper_only);

			values.put("audit_id", question.audit_id);
			values.put("audit_time", question.audit_time);
			values.put("audit_state", question.audit_state);
			values.put("wrong_num", question.wrong_num);
			values.put("right_num", question.right_num);
			values.put("analysis_id", question.analysis_id);
			values.put("taste_sign", question.taste_sign);
			values.put("paper_analysis", question.paper_analysis);
			values.put("img_path", question.img_path);

			values.put("com_option_id", question.com_option_id);

			// Unlike addComOptions, this insert always goes through dbQuestion, whatever
			// architecture_id is.
			values.put("architecture_id", question.architecture_id);

			dbQuestion.insert(DBTableName.QBANK_QUESTION, null, values);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public static void deleteStems(String ids) {
		try {
			String[] args = splitIds(ids);
			String sql = "delete from " + DBTableName.QBANK_STEM
					+ " where id in(" + placeholders(args.length) + ")";
			dbQuestion.execSQL(sql, args);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public static void addStem(Stem stem) {

		try {
			ContentValues values = new ContentValues();
			values.put("content", stem.content);
			values.put("create_Time", stem.create_Time);
			values.put("modify_Time", stem.modify_Time);
			values.put("create_id", stem.create_id);
			values.put("Id", stem.id);
			values.put("modify_id", stem.modify_id);
			values.put("status", stem.status);

			dbQuestion.insert(DBTableName.QBANK_STEM, null, values);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * 更新大纲的sumcount(知识点以外)
	 */
	public static void updateOutlineSumcountExceptPoint(String code) {
		// Counts outline rows whose parent_Code equals code and stores that number in the sumcount
		// of the outline row whose own code is code. Example: three children under "A" set A's
		// sumcount to 3. There is no null or empty guard here, unlike the point variant.
		String sql_sumcount_except_point = "SELECT COUNT(Id) AS count, parent_Code FROM qbank_outline where parent_Code is ?";
		processUpdate(sql_sumcount_except_point, code);
	}

	/**
	 * 更新大纲的sumcount(知识点)
	 */
	public static void updateOutlineSumcountPoint(String code) {
		// Counts questions tagged with this knowledge-point code and writes the count into the
		// outline row with the same code.
		String sql_sumcount_point = "SELECT COUNT(Id) AS count, zhshd_code FROM qbank_question where zhshd_code is ?";
		// A null or empty code updates nothing.
		if (code != null && !code.isEmpty()) {
			processUpdate(sql_sumcount_point, code);
		}
	}

	/**
	 * Both queries aggregate without GROUP BY, so the cursor yields one row: column 0 is the
	 * count, and column 1 is the filtered code, or null when nothing matched.
	 */
	private static void processUpdate(String query, String code) {
		Cursor cursor = null;
		try {
			cursor = dbQuestion.rawQuery(query, new String[] { code });
			while (cursor.moveToNext()) {
				int count = cursor.getInt(0);
				// With no matching rows the code column is null, so the given code is used and
				// the count of zero is still written.
				String _code = cursor.isNull(1) ? code : cursor.getString(1);
				if (_code != null) {
					ContentValues values = new ContentValues();
					values.put("sumcount", count);
					// The target is always qbank_outline, even for question counts, keyed on the
					// outline row whose code equals the counted code.
					dbQuestion.update(DBTableName.QBANK_OUTLINE, values,
							"code=?", new String[] { _code });
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}
}
