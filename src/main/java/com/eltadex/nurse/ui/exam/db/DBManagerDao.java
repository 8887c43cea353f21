/*
 * Holds the two static SQLite connections the exam DAOs share: db, opened from the path stored
 * under the examPath preference, and dbQuestion, opened from jkhh_db_question.sqlite in the folder
 * AppContext.getAppTkFolderPath returns. Each init method reuses an open connection while its path
 * still matches; otherwise it closes the connection and opens the new file, so calling initDB
 * again after examPath changes moves every DAO to the new database. Both init methods return false
 * instead of throwing when opening fails.
 */
package com.eltadex.nurse.ui.exam.db;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.utils.SharedPrefUtil;

import java.io.File;

public class DBManagerDao {
    public static SQLiteDatabase db;
    public static SQLiteDatabase dbQuestion;


    public DBManagerDao() {
    }

    public static boolean initDB(Context context) {
        boolean bRet = false;
        try {
            String strRunFilePath = SharedPrefUtil.readStringConfig(context, "examPath");
            Log.i("AppContext", "examPath: " + strRunFilePath);
            // Closing before reopening keeps only one live handle when the configured path
            // changes; setting db to null makes the next check open the new file.
            if(db != null && !db.getPath().equals(strRunFilePath)) {
                db.close();
                db = null;
            }

            if(db == null) {
                // Flags 0 is OPEN_READWRITE without CREATE_IF_NECESSARY, so a missing file throws,
                // the method returns false, and db stays null.
                db = SQLiteDatabase.openDatabase(strRunFilePath, (SQLiteDatabase.CursorFactory)null, 0);
            }

            bRet = true;
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return bRet;
    }

    public static boolean initQuestionDB(Context context) {
        boolean bRet1 = false;
        try {
            // The file name is fixed; only the folder part of the path can vary.
            String strRunFilePath = AppContext.getAppTkFolderPath() + File.separator + "jkhh_db_question.sqlite";
            Log.i("AppContext", "examPath: " + AppContext.getAppTkFolderPath() + File.separator + "jkhh_db_question.sqlite");
            if(dbQuestion != null && !dbQuestion.getPath().equals(strRunFilePath)) {
                dbQuestion.close();
                dbQuestion = null;
            }

            if(dbQuestion == null) {
                dbQuestion = SQLiteDatabase.openDatabase(strRunFilePath, (SQLiteDatabase.CursorFactory)null, 0);
            }

            bRet1 = true;
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return bRet1;
    }

    public static void closeDB() {
    }

    public static void closeHZDB() {
    }

    public static void closeHSDB() {
    }

    /**
     * Runs the statement on db only, never dbQuestion; returns true when it completed and false
     * when it raised SQLException.
     */
    public static boolean execSQL(String sql) {
        boolean bRet = false;
        try {
            db.execSQL(sql);
            bRet = true;
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return bRet;
    }
}
