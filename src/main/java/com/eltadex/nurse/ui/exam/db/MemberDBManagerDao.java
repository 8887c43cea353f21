/*
 * Holds the one static SQLiteDatabase handle that subclass DAOs use as mdb, opened from the path
 * stored under "memberPath" in shared preferences. execSQL and test run on that same handle, so
 * initDB has to run first.
 */
package com.eltadex.nurse.ui.exam.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.eltadex.nurse.utils.SharedPrefUtil;

public class MemberDBManagerDao {
	
	
	public static SQLiteDatabase mdb;
	
	/**
	 * Synchronized on the class, so concurrent callers do not both find mdb null and open it
	 * twice. An open handle on the same path is reused, and a different stored path closes the old
	 * handle first.
	 */
	public static synchronized boolean initDB(Context context){
		try {
			String path = SharedPrefUtil.readStringConfig(context, "memberPath");
			Log.i("AppContext","memberPath: " +path);
			// reopen the database when the configured member path has changed
			if(mdb!=null){
				if(!mdb.getPath().equals(path)){
					mdb.close();
					mdb=null;
				}
			}
			if(mdb==null){
				mdb = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	
	public static void closeDB(){
	}
	
	public static boolean execSQL(String sql){
		try {
			mdb.execSQL(sql);
			return true;
		}catch(SQLException sqle){
			sqle.printStackTrace();
		}
		return false;
	}
	
	
	public static boolean test(){
		String createTest = "CREATE TABLE IF NOT EXISTS member_test(" +
				"id integer PRIMARY KEY AUTOINCREMENT," +
				"author varchar(16)," +
				"version varchar(16)" +
				")";
		if(execSQL(createTest)){
			ContentValues values = new ContentValues();
			values.put("author", "jkhh");
			values.put("version", "v 1.0");
			mdb.insert("member_test", null, values);
			return true;
		}
		return false;
	}
	
	
	
}
