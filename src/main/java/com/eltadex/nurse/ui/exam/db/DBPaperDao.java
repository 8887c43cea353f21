/*
 * Reads and writes paper packs and papers in the shared `db`. qbank_paper_pack holds packs,
 * qbank_paper_pack_relation links a pack to paper ids in order_no order, and qbank_paper holds
 * each paper's name and metadata. A typical read goes from a pack id to getPaperIdsByPackID and
 * then to getPaperByPaperId for each paper. Lookups that find nothing return empty objects, empty
 * lists or "" rather than null. Errors are printed and swallowed, except in addPaperPackRelation.
 */
package com.eltadex.nurse.ui.exam.db;

import android.content.ContentValues;
import android.database.Cursor;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.models.Paper;
import com.eltadex.nurse.ui.exam.bean.PaperPack;
import com.eltadex.nurse.utils.CompareUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 试卷DAO
 */
public class DBPaperDao extends DBManagerDao {
	
	/**
	 * Selection happens in Java: every active pack of the architecture is read in order_no order,
	 * and only those for which CompareUtil.isContains(ids, id) holds are kept. The result follows
	 * order_no, not the order of `ids`.
	 */
	public static List<PaperPack> getPaperPackList(String architecture_id, String[] ids) {
		List<PaperPack> result = new ArrayList<PaperPack>();
		try {
			Cursor cursor = db.query("qbank_paper_pack", new String[] { "id", "title" }, "status=1 and architecture_id=?", new String[] { architecture_id }, null, null, "order_no");
			while (cursor.moveToNext()) {
				String id = cursor.getString(0);
				if (CompareUtil.isContains(ids, id)) {
					PaperPack pack = new PaperPack();
					pack.id = id;
					pack.title = cursor.getString(1);
					result.add(pack);
				}
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * Never returns null. When no active row matches, the pack's fields stay unset.
	 */
	public static PaperPack getPaperPack(String id) {
		PaperPack pack = new PaperPack();
		try {
			Cursor cursor = db.query("qbank_paper_pack", new String[] { "id", "title" }, "status=1 and id=?", new String[] { id }, null, null, null);
			if (cursor.moveToNext()) {
				pack.id = cursor.getString(0);
				pack.title = cursor.getString(1);
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return pack;
	}
	
	/**
	 * Finds the pack with the fixed pack_no 'tk0001' for the current user's mUserType. Unlike
	 * getPaperPack, status is not checked.
	 */
	public static PaperPack getBeforeTestPaperPack() {
		PaperPack pack = new PaperPack();
		try {
			Cursor cursor = db.query("qbank_paper_pack", new String[] { "id", "title" },
					"pack_no='tk0001' and architecture_id=?", new String[] { AppContext.getInstance()
					.getUserInfo().mUserType }, null, null, null);
			if (cursor.moveToNext()) {
				pack.id = cursor.getString(0);
				pack.title = cursor.getString(1);
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return pack;
	}

	/**
	 * Matches on km only, regardless of status or architecture, and is unordered.
	 */
	public static List<String> getPaperIdsByKm(String km) {
		List<String> result = new ArrayList<String>();
		try {
			Cursor cursor = db.query("qbank_paper", new String[] { "Id" }, "km=?", new String[] { km }, null, null, null);
			while (cursor.moveToNext()) {
				result.add(cursor.getString(0));
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
	
	/**
	 * Returns only the id from the same query as getBeforeTestPaperPack, or "" when it is absent.
	 */
	public static String getBeforeTestPaperPackID() {
		String result = "";
		try {
			Cursor cursor = db.query("qbank_paper_pack", new String[] { "id" },
					"pack_no='tk0001' and architecture_id=?", new String[] { AppContext.getInstance()
					.getUserInfo().mUserType }, null, null, null);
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
	 * `paperid` is parsed only after a row is found. If it is non-numeric, the exception is caught
	 * before `name` is set, so a default Paper comes back.
	 */
	public static Paper getPaperByPaperId(String architecture_id, String paperid) {
		Paper paper = new Paper();
		try {
			Cursor cursor = db.query("qbank_paper", new String[] { "name" }, "architecture_id=? and Id=?", new String[] { architecture_id, paperid }, null, null, null);
			if (cursor.moveToNext()) {
				paper.paperid = Integer.valueOf(paperid);
				paper.name = cursor.getString(0);
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return paper;
	}

	/**
	 * Paper ids come back in the relation's order_no order, which is how a pack's papers are
	 * sequenced.
	 */
	public static List<String> getPaperIdsByPackID(String packid) {
		List<String> paperids = new ArrayList<String>();
		try {
			Cursor cursor = db.query("qbank_paper_pack_relation", new String[] { "paper_id" }, "pack_id=?", new String[] { packid }, null, null, "order_no");
			while (cursor.moveToNext()) {
				String id = cursor.getString(0);
				paperids.add(id);
			}
			cursor.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return paperids;
	}

	/**
	 * SQLiteDatabase.insert reports a failed insert, such as a duplicate Id, by returning -1
	 * instead of throwing. That result is ignored here.
	 */
	public static void insertPaper(Paper paper) {
		try {
			ContentValues values = new ContentValues();
			values.put("Id", paper.paperid);
			values.put("pack_id", paper.packid);
			values.put("name", paper.name);
			values.put("status", paper.status);
			values.put("architecture_id", paper.architecture_id);
			values.put("paper_no", paper.paper_no);
			values.put("km", paper.km);
			db.insert("qbank_paper", null, values);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * There is no try/catch, so an exception thrown by the insert propagates. order_no is stored
	 * as the given string.
	 */
	public static void addPaperPackRelation(String packid, String paperid, String order_no) {
		ContentValues values = new ContentValues();
		values.put("pack_id", packid);
		values.put("paper_id", paperid);
		values.put("order_no", order_no);
		db.insert("qbank_paper_pack_relation", null, values);
	}
}
