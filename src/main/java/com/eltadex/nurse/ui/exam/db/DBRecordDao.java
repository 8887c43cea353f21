/*
 * Looks up a question-bank record by code in the outline or case table, joins on the logged-in
 * user's read count from the matching progress DAO, and saves read counts back by updating that
 * user's progress row or inserting a new one. The isCase flag picks case progress over outline
 * progress in both directions. clearRecord drops both kinds of progress for the current uid.
 */
package com.eltadex.nurse.ui.exam.db;

import android.database.Cursor;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.models.UserInfo;
import com.eltadex.nurse.ui.exam.bean.MemberOutlineProgress;
import com.eltadex.nurse.ui.exam.bean.RecordBean;
import com.eltadex.nurse.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 答案记录dao
 * 
 */
public class DBRecordDao extends DBManagerDao {

	/**
	 * 获取大纲做题记录
	 * 
	 * @param code
	 * @return
	 */
	public static RecordBean getRecordBean(String code) {
		return getRecordBean(DBTableName.QBANK_OUTLINE, code, false);
	}

	public static RecordBean getCaseRecordBean(String code) {
		return getRecordBean(DBTableName.QBANK_CASE, code, true);
	}

	/**
	 * 获取做题记录
	 * 
	 * @param tableName
	 * @param code
	 * @param isCase
	 * @return
	 */
	public static RecordBean getRecordBean(String tableName, String code,
			boolean isCase) {
		Cursor cursor = null;
		try {
			// The column order here fixes the indices 0 to 4 read below.
			cursor = dbQuestion.query(tableName, new String[] { "Id", "code",
					"sumcount", "importancecount", "type" }, "code = ? ",
					new String[] { code }, null, null, null);
			List<RecordBean> list = new ArrayList<RecordBean>();
			while (cursor.moveToNext()) {
				RecordBean rb = new RecordBean();
				rb.id = cursor.getInt(0);
				rb.code = cursor.getString(1);
				rb.sumcount = cursor.getInt(2);
				rb.importsumcount = cursor.getInt(3);
				// type is read as text and parsed, so a non-numeric value throws; the catch below
				// logs it and the method returns null.
				rb.type = Integer.parseInt(cursor.getString(4));

				int uid = AppContext.getInstance().getLoginUid();
				MemberOutlineProgress opBean;
				// Case progress is used when either the table is QBANK_CASE or the flag is set, so
				// getRecordBean(QBANK_CASE, code, false) still reads case progress.
				if (DBTableName.QBANK_CASE.equals(tableName) || isCase) {
					opBean = DBMemberCaseProgressDao.query(rb.code, uid);
				} else {
					opBean = DBMemberOutlineProgressDao.query(rb.code, uid);
				}
				// With no progress row, readcount keeps the RecordBean default.
				if (opBean != null) {
					rb.readcount = opBean.readcount;
				}
				list.add(rb);
			}
			if (list != null && !list.isEmpty()) {
				// Only the first matching row is returned, though a progress lookup runs for every
				// row.
				return list.iterator().next();
			} else {
				return null;
			}
		} catch (Exception ex) {
			LogUtils.error(ex.getMessage(), ex);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		return null;
	}

	/**
	 * 更新做题记录
	 * 
	 * @param ob
	 */
	public static void updateRecordReadcount(RecordBean ob) {
		updateRecordReadcount(ob, false);
	}

	public static void updateCaseRecordReadcount(RecordBean ob) {
		updateRecordReadcount(ob, true);
	}

	/**
	 * 更新做题记录
	 * 
	 * @param ob
	 * @param isCase
	 */
	public static void updateRecordReadcount(RecordBean ob, boolean isCase) {
		int uid = AppContext.getInstance().getLoginUid();
		UserInfo userInfo = AppContext.getInstance().getUserInfo();
		// Without user info nothing is written, and the caller gets no sign of it.
		if (userInfo != null) {
			MemberOutlineProgress opBean = null;
			if (isCase) {
				opBean = DBMemberCaseProgressDao.query(ob.code, uid);
			} else {
				opBean = DBMemberOutlineProgressDao.query(ob.code, uid);
			}
			if (opBean != null) {
				opBean.readcount = ob.readcount;
				// mUid and mUserType must be numeric strings; this method has no catch, so a parse
				// failure reaches the caller.
				opBean.member_id = Integer.parseInt(userInfo.mUid);
				opBean.architecture_id = Integer.parseInt(userInfo.mUserType);
				if (isCase) {
					DBMemberCaseProgressDao.update(opBean);
				} else {
					DBMemberOutlineProgressDao.update(opBean);
				}

			} else {
				// A new progress row gets only code, readcount, member_id and architecture_id.
				opBean = new MemberOutlineProgress();
				opBean.code = ob.code;
				opBean.readcount = ob.readcount;
				opBean.member_id = Integer.parseInt(userInfo.mUid);
				opBean.architecture_id = Integer.parseInt(userInfo.mUserType);
				if (isCase) {
					DBMemberCaseProgressDao.insert(opBean);
				} else {
					DBMemberOutlineProgressDao.insert(opBean);
				}

			}
		}
	}

	/**
	 * 清除记录
	 */
	public static void clearRecord() {
		int uid = AppContext.getInstance().getLoginUid();
		DBMemberOutlineProgressDao.delete(uid);
		DBMemberCaseProgressDao.delete(uid);
	}

}
