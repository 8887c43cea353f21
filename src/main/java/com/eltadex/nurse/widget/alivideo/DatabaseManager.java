/*
 * Wraps the old SQLite download table behind a lazily created singleton. createDataBase builds the
 * SQLiteOpenHelper once and opens the file, each of the four select methods returns the rows of
 * one status code, and deleteAll empties the table. Every query goes through the shared helper
 * field, which stays null until createDataBase runs.
 */
package com.eltadex.nurse.widget.alivideo;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 旧版的视频下载记录库（SQLite）。现在下载记录存在 SpUtils 里，这个库只在数据迁移时读一次、然后清空。
 * 每条记录：vid、标题、保存路径、状态（准备、暂停、已完成、下载中）。
 * createDataBase 之后才能查询。
 */
public class DatabaseManager {

    /**
     * Changing the name opens a different file, and raising the version runs onUpgrade, which does
     * nothing here.
     */
    private static final String DB_NAME = "aliyun_download.db";
    private static final int DB_VERSION = 1;
    private static final String TABLE = "download_media";

    //下载状态
    private static final int STATUS_PREPARED = 0;
    private static final int STATUS_STOPPED = 1;
    private static final int STATUS_COMPLETED = 2;
    private static final int STATUS_DOWNLOADING = 3;

    /**
     * volatile, so the double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile DatabaseManager mInstance;

    private SQLiteOpenHelper helper;

    private DatabaseManager() {
    }

    public static DatabaseManager getInstance() {
        if (mInstance == null) {
            synchronized (DatabaseManager.class) {
                if (mInstance == null) {
                    mInstance = new DatabaseManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 打开（没有就创建）数据库
     */
    public synchronized void createDataBase(Context context) {
        // A second call reuses the existing helper, so the context from the first call is the one
        // kept. The application context is stored, not the caller's.
        if (helper == null) {
            helper = new SQLiteOpenHelper(context.getApplicationContext(), DB_NAME, null, DB_VERSION) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    db.execSQL("CREATE TABLE " + TABLE + " (vid TEXT, title TEXT, savePath TEXT, status INTEGER)");
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        // Opening the writable database here makes onCreate run on first use, so the table exists
        // before any query.
        helper.getWritableDatabase();
    }

    public List<AliyunDownloadMediaInfo> selectPreparedList() {
        return selectByStatus(STATUS_PREPARED);
    }

    public List<AliyunDownloadMediaInfo> selectStopedList() {
        return selectByStatus(STATUS_STOPPED);
    }

    public List<AliyunDownloadMediaInfo> selectCompletedList() {
        return selectByStatus(STATUS_COMPLETED);
    }

    public List<AliyunDownloadMediaInfo> selectDownloadingList() {
        return selectByStatus(STATUS_DOWNLOADING);
    }

    /**
     * 删除全部记录
     */
    public void deleteAll() {
        helper.getWritableDatabase().delete(TABLE, null, null);
    }

    private List<AliyunDownloadMediaInfo> selectByStatus(int status) {
        List<AliyunDownloadMediaInfo> list = new ArrayList<>();
        // Columns are requested in the order vid, title, savePath, and the cursor indexes 0, 1 and
        // 2 below rely on that order. The status is bound as a string selection argument.
        Cursor cursor = helper.getReadableDatabase().query(TABLE, new String[]{"vid", "title", "savePath"},
                "status=?", new String[]{String.valueOf(status)}, null, null, null);
        try {
            while (cursor.moveToNext()) {
                AliyunDownloadMediaInfo info = new AliyunDownloadMediaInfo();
                info.setVid(cursor.getString(0));
                info.setTitle(cursor.getString(1));
                info.setSavePath(cursor.getString(2));
                list.add(info);
            }
        } finally {
            // Closed in finally, so a failure while reading rows still closes the cursor.
            cursor.close();
        }
        return list;
    }
}
