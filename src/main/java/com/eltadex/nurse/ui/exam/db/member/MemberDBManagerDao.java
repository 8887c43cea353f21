/*
 * Holds the single shared member database connection in the static mdb, which the member DAO
 * subclasses use directly. initDB must have opened it before they run, and closeDB releases it.
 */
package com.eltadex.nurse.ui.exam.db.member;

import android.content.ContentValues;
import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.eltadex.nurse.utils.SharedPrefUtil;

public class MemberDBManagerDao
{

	public static SQLiteDatabase mdb;

	public static boolean initDB(Context context) {
		String path;
		try {
			// 切换成会员数据库路径path
			path = SharedPrefUtil.readStringConfig(context, "memberPath");
			Log.i("NurseApplication", "memberPath: " + path);
			// A connection to a different file is closed first, so changing the stored memberPath
			// switches databases on the next call.
			if (mdb != null) {
				// 如果数据库连接存在，但路劲不同，关闭连接重新初始化
				if (!mdb.getPath().equals(path)) {
					mdb.close();
					mdb = null;
				}
			}
			if (mdb == null) {
				mdb = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Returns false on every path, whether or not the open succeeded.
		return false;
	}

	public static boolean test()
	{
		boolean state = false;
		if (execSQL("CREATE TABLE IF NOT EXISTS member_test("+"id integer PRIMARY KEY AUTOINCREMENT,"
				 + "author varchar(16)," + "version varchar(16)"+")"))
		{
			ContentValues cv = new ContentValues();
			cv.put("author", "jkhh");
			cv.put("version", "v 1.0");
			mdb.insert(MemberDBTableName.MEMBER_TEST, null, cv);
			state = true;
		}
		return state;
	}

	public static void closeDB()
	{
		if (mdb != null)
		{
			mdb.close();
			// Setting mdb to null lets the next initDB open a fresh connection.
			mdb = null;
		}
	}

	public static boolean execSQL(String sql)
	{
		boolean state = false;
		try
		{
			mdb.execSQL(sql);
			state = true;
		}
		catch (SQLException e)
		{
			e.printStackTrace();
		}
		return state;
	}


}
