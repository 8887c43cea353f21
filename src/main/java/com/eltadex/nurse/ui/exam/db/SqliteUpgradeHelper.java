/*
 * Runs a startup check on a background task that compares the installed app version code with the
 * one saved in AppContext. On an upgrade or first install it copies the bundled files under the
 * "tk" assets folder into the app's folder, and on first install it also copies the member
 * database. It then opens both databases if the copy worked, patches the member schema based on
 * the previous version code, and asks the server for question-bank changes, which the callback
 * writes through DBSyncDao. Separate helpers recount per-row "sumcount" totals in the question
 * database inside one transaction.
 */
package com.eltadex.nurse.ui.exam.db;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.api.HttpApiBase;
import com.eltadex.nurse.api.SyncApis;
import com.eltadex.nurse.dto.BaseDTO;
import com.eltadex.nurse.dto.SyncDataOut;
import com.eltadex.nurse.models.ComOption;
import com.eltadex.nurse.models.Option;
import com.eltadex.nurse.models.OutLine;
import com.eltadex.nurse.models.PaperQuestion;
import com.eltadex.nurse.models.Question;
import com.eltadex.nurse.models.Stem;
import com.eltadex.nurse.service.UpgradeDbService;
import com.eltadex.nurse.ui.exam.task.EasyTask;
import com.eltadex.nurse.utils.FileUtils;
import com.eltadex.nurse.utils.SharedPrefUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 检测数据库升级数据库控制类，使用单例模式
 * 
 */
public class SqliteUpgradeHelper {
	private static String TAG = "nurse.SqliteUpgradeHelper";
	/**
	 * Held by the single shared instance and replaced on every getInstance call, so the background
	 * task uses whichever context was passed last.
	 */
	private Context ctx;
	private static SqliteUpgradeHelper instance = new SqliteUpgradeHelper();
	/**
	 * Chunk size in bytes for every asset-to-file copy in this class.
	 */
	private static final int bufferSize = 4096;

	/**
	 * 数据库版本
	 */
	private static final int CURR_TK_DB_VERSION = 1;

	private static final String CURR_TIMESTAMP = "123456";

	private SqliteUpgradeHelper() {
	}

	/**
	 * Callers must go through here before checkDbUpgrade, because verifyVersion reads ctx and a
	 * fresh instance never has one.
	 */
	public static SqliteUpgradeHelper getInstance(Context ctx) {
		instance.ctx = ctx;
		return instance;
	}

	public void checkDbUpgrade() {
		// verifyVersion runs on an EasyTask thread, keeping the file copies and database work off
		// the caller's thread.
		EasyTask.addTask(new Runnable() {

			@Override
			public void run() {
				verifyVersion();
			}
		});
	}

	/**
	 * Example: with no saved version (0) and installed 20, it wipes the member folder, copies all
	 * assets, rebuilds the member DB and saves 20 only if isTkReady. With saved 20 and installed
	 * 20, it only marks the data ready and opens the databases. Any exception is logged and skips
	 * every later step, including the sync.
	 */
	private void verifyVersion() {
		try {
			PackageManager manager = ctx.getPackageManager();
			PackageInfo info = manager.getPackageInfo(ctx.getPackageName(), 0);
			int versioncode = info.versionCode;
			// 读取旧版本
			int oldVersionCode = AppContext.get(
					"application_version_code", 0);
			// A missing saved version is treated as a first install, so the member folder is
			// cleared before copyMemberDB writes a fresh file.
			if (oldVersionCode == 0) {
				File filedir = new File(AppContext.getAppMemberFolderPath()
						+ File.separator);
				FileUtils.delFile(filedir);
			}
			// An equal or lower installed version goes to the else branch, so nothing is copied.
			if (oldVersionCode < versioncode) {// 拷贝题库资料和用户资料
				copyTkToPhone();
				if (oldVersionCode == 0)// 首次安装应用，用户资料资料库设置为空
				{
				 copyMemberDB();// 拷贝用户资料数据库
				}
				// 记录当前版本信息切SP中
				this.upgradeVersionInfo();
				// initDB opens the databases only if copyTkToPhone marked the question data ready.
				initDB();
				// The version is saved only after a full copy. After a failed copy the saved value
				// stays lower, so the next launch copies again.
				if (AppContext.isTkReady()) {
					AppContext.set("application_version_code",
							versioncode);
				}
			} else {
				// On a normal start the files copied earlier are assumed to exist, and the data is
				// marked ready without checking them.
				AppContext.setIsTkReady(true);
				initDB();
			}
			// The previous version code decides which ALTERs run. On a first install (0) all of
			// them run against the freshly copied member database.
			patchProgramDate(oldVersionCode);
			// Runs on every start, whichever branch was taken above.
			syncData();
		} catch (Exception e) {
			Log.e(TAG, "verifyVersion failed", e);
		}
	}

	/**
	 * 记录数据库版本信息
	 */
	private void upgradeVersionInfo() {
		SharedPrefUtil.saveIntConfig(ctx, "dbVersion", CURR_TK_DB_VERSION);
	}

	/**
	 * Set when genSumcount starts and reset in its finally block, so isGeneratingSumCount reports
	 * true only while a recount is running.
	 */
	private static boolean isGeneratingSumcount = false;

	public static boolean isGeneratingSumCount() {
		return isGeneratingSumcount;
	}

	private void checkTKSumcount() {
		boolean isDirty = SharedPrefUtil.readBooleanConfig(ctx, "isDirty");
		Log.i(TAG, "isDirty sp value is " + isDirty);
		// The "isDirty" flag is cleared only after a successful recount, so a failed run leaves it
		// set for another try.
		if (isDirty) {
			boolean success = genSumcount();
			if (success) {
				SharedPrefUtil.saveBooleanConfig(ctx, "isDirty", false);
			}
		}
	}

	/**
	 * The four count passes run in order inside one transaction, and each runs only if the one
	 * before it succeeded. setTransactionSuccessful is called only when all of them pass, so
	 * endTransaction in finally otherwise rolls back every update.
	 */
	private boolean genSumcount() {
		isGeneratingSumcount = true;
		SQLiteDatabase db = null;
		boolean success = false;
		try {
			String tkName = SharedPrefUtil.readStringConfig(ctx, "examPath");
			Log.i(TAG, "outline examPath: " + tkName);
			// The examPath value read above is only logged. The file actually opened is always the
			// fixed question database in the tk folder.
			tkName = AppContext.getAppTkFolderPath() + File.separator
					+ "jkhh_db_question.sqlite";
			Log.i(TAG, "outline examPath: " + tkName);
			db = SQLiteDatabase.openDatabase(tkName, null,
					SQLiteDatabase.OPEN_READWRITE);
			db.beginTransaction();

			Log.i(TAG, "update outline pzj sumcount");
			// Counts outline rows per parent_Code and writes each total into the outline row whose
			// code equals that parent. The blank where clause counts every row.
			success = updateEachSumcount(db, "qbank_outline", "qbank_outline",
					" ", "parent_Code");

			if (success) {
				Log.i(TAG, "update outline point sumcount");
				// Counts questions with belong 0 per zhshd_code and writes each total into the
				// matching outline row.
				success = updateEachSumcount(db, "qbank_question",
						"qbank_outline",
						"where belong is 0",
						"zhshd_code");
			}

			if (success) {
				Log.i(TAG, "update case piece sumcount");
				success = updateEachSumcount(db, "qbank_case", "qbank_case",
						"where type is 2",
						"parent_Code");
			}

			if (success) {
				Log.i(TAG, "update case chapter sumcount");
				success = updateEachSumcount(db, "qbank_case", "qbank_case",
						"where type is 3",
						"parent_Code");
			}

			if (success) {
				Log.i(TAG, "update case section sumcount");
				// The section pass runs last, after the piece and chapter case counts.
				updateCaseSectionSumcount(db);
			}

			if (success) {
				db.setTransactionSuccessful();
				Log.i(TAG, "update sumcount OK");
			}
		} catch (Exception e) {
			e.printStackTrace();
			// The finally block still runs, so the transaction ends without being marked
			// successful and its updates are discarded.
			return false;
		} finally {
			if (db != null) {
				db.endTransaction();
				db.close();
			}
			isGeneratingSumcount = false;
		}

		return success;
	}

	/**
	 * 
	 * @param db
	 * @param queryTable
	 * @param updateTable
	 * @param where
	 * @param key
	 *            : 主要关联键
	 * @return
	 */
	private boolean updateEachSumcount(SQLiteDatabase db, String queryTable,
			String updateTable, String where, String key) {
		// Example: key parent_Code on qbank_outline gives "SELECT COUNT(Id) AS count, parent_Code
		// FROM qbank_outline   GROUP BY parent_Code". processUpdate relies on the count being
		// column 0 and the key being column 1.
		String counts = "SELECT COUNT(Id) AS count, " + key + " FROM " + queryTable + " " + where
				+ " GROUP BY " + key;
		Log.i(TAG, "query statement is: " + counts);
		return processUpdate(db, counts, updateTable);
	}

	private boolean updateCaseSectionSumcount(SQLiteDatabase db) {
		// The inner query yields one row per stem with its jie_Code, and the outer query counts
		// those rows per jie_Code, so the total is stems per section, not questions. Example:
		// three belong-1 questions on stem A and two on stem B, all in section J, give J a
		// sumcount of 2.
		String counts = "SELECT COUNT(count_stem) AS count, "
				+ "jie_Code"
				+ " FROM (SELECT COUNT("
				+ "stem_Id"
				+ ") AS count_stem, "
				+ "jie_Code"
				+ " FROM qbank_question where "
				+ "belong" + " is "
				+ "1" + " GROUP BY "
				+ "stem_Id"
				+ ") GROUP BY " + "jie_Code";

		Log.i(TAG, "query statement is: " + counts);
		return processUpdate(db, counts, "qbank_case");
	}

	/**
	 * Each result row sets sumcount on the updateTable rows whose code equals column 1. Rows no
	 * group matches keep their old sumcount. An empty result returns true, and only an exception
	 * returns false.
	 */
	private boolean processUpdate(SQLiteDatabase db, String countsql,
			String updateTable) {
		boolean success = true;
		Cursor cursor = null;
		try {
			cursor = db.rawQuery(countsql, null);

			while (cursor.moveToNext()) {
				int count = cursor.getInt(0);
				String code = cursor.getString(1);
				// GROUP BY gathers all rows with a null key into one group whose code is null.
				// That group is skipped because no row could match it.
				if (code != null) {
					ContentValues value = new ContentValues();
					value.put("sumcount", count);

					db.update(updateTable, value,
							"code" + "=?",
							new String[] { code });
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		return success;
	}

	/**
	 * 将assets中的用户资料数据库拷贝至手机
	 */
	private void copyMemberDB() {
		// Removes any existing member file before copying. Exceptions are only printed, so
		// verifyVersion continues either way.
		try {
			// 创建用户资料文件目录
			File filedir = new File(AppContext.getAppMemberFolderPath()
					+ File.separator);
			if (!filedir.exists()) {
				filedir.mkdirs();
			}
			File desFile = new File(AppContext.getAppMemberFolderPath()
					+ File.separator + "jkhh_db_member.sqlite");
			if (desFile.exists()) {
				desFile.delete();
			}
			buildMemberDb(desFile);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * 生成用户数据库
	 * 
	 * @param desFile
	 */
	private void buildMemberDb(File desFile) {
		// Only a read or write failure sets the copy-exception flag. A failure to open the asset
		// or the output file is just printed.
		try {

			InputStream in = ctx.getAssets().open(
					"tk" + File.separator + "jkhh_db_member.sqlite");
			OutputStream out = new FileOutputStream(desFile);
			try {
				byte[] buffer = new byte[bufferSize];
				int len = 0;
				while ((len = in.read(buffer)) != -1) {
					out.write(buffer, 0, len);
				}
			} catch (Exception ex) {
				ex.printStackTrace();
				// copyMemberDB runs after copyTkToPhone, so this true replaces the false that
				// copyTkToPhone may have set.
				AppContext.setCopyTkException(true);
			} finally {
				if (out != null) {
					out.close();
				}
				if (in != null) {
					in.close();
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * 修补当前版本数据
	 * @param versionCode
	 */
	private void patchProgramDate(int versionCode) {
		// Example: upgrading from version 18 skips the first ALTER and runs the two version-19
		// ALTERs. The table checks below run on every start and use MemberDBManagerDao.mdb as
		// opened by initDB.
		if(versionCode < 17)
		{
			MemberDBManagerDao.execSQL("alter table member_collect_question ADD COLUMN type integer default 1;");
		}
		
		if(versionCode < 19)
		{
			MemberDBManagerDao.execSQL("alter table member_collect_question ADD COLUMN select_answer TEXT;");
			MemberDBManagerDao.execSQL("alter table member_collect_question ADD COLUMN belong TEXT default '0';");
		}
		
		// This is checked by existence rather than by version, so the table is created on the
		// first start that finds it missing.
		boolean isExistOutlineProgress = tabbleIsExist(MemberDBManagerDao.mdb, "member_outline_progress");
		if(!isExistOutlineProgress)
		{
			MemberDBManagerDao.execSQL("CREATE TABLE member_outline_progress ("
						+ "id  INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
						+ "code  TEXT,"
						+ "readcount  INTEGER DEFAULT 0,"
						+ "member_id  INTEGER NOT NULL,"
						+ "type  INTEGER NOT NULL DEFAULT 1,"
						+ "architecture_id  INTEGER NOT NULL"
						+ ");");
			// Old data is seeded only right after the table is created, never on later starts.
			DBMemberOutlineProgressDao.oldDataInit();
		}else {
			// An existing table without architecture_id gets the column as a plain nullable
			// integer, unlike the NOT NULL in the create statement.
			boolean isExistOutlineColumn = columnExist(MemberDBManagerDao.mdb, "member_outline_progress", "architecture_id");
			if (!isExistOutlineColumn) {
				MemberDBManagerDao
						.execSQL("alter table member_outline_progress ADD COLUMN architecture_id integer");
			}
		}
		
		// Created once when missing. Unlike the outline table, its columns are not checked
		// afterwards.
		boolean isCaseProgressExist = tabbleIsExist(MemberDBManagerDao.mdb, "member_case_progress");
		if(!isCaseProgressExist) {
			MemberDBManagerDao
					.execSQL("CREATE TABLE member_case_progress ("
							+ " id  INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
							+ " code  TEXT,"
							+ " readcount  INTEGER DEFAULT 0,"
							+ " member_id  INTEGER NOT NULL,"
							+ " type  INTEGER NOT NULL DEFAULT 1,"
							+ " architecture_id  INTEGER NOT NULL"
							+ ");");
		}
	}
	/**
	 * 校验题库版本
	 * @return
	 */
	private boolean checkQuestionDBVersion(){
		// Returns true when the saved dbVersion, written by upgradeVersionInfo, is at least
		// CURR_TK_DB_VERSION.
		boolean isUpdate = false;
		int dbVersion = SharedPrefUtil.readIntConfig(ctx, "dbVersion");
		if(dbVersion >= CURR_TK_DB_VERSION){
			isUpdate = true;
		}
		return isUpdate;
	}
	/**
	 * 将考试资料拷贝到手机
	 */
	private void copyTkToPhone() {
		// 初始化同步起点
		SharedPrefUtil.saveIntConfig(ctx,
				"lastid", 528);

		// Empties the tk folder, then copies every entry listed under the "tk" assets folder into
		// it.
		try {
			// 创建题库文件目录
			File filedir = new File(AppContext.getAppTkFolderPath()
					+ File.separator);
			if (filedir.isDirectory()) {
				FileUtils.delFile(filedir);// 先清空整个目录
			} else {
				filedir.mkdirs();
			}
			String[] fileNames = ctx.getResources().getAssets().list("tk");// 获得tk下 所有文件名
			boolean copy = true;
			boolean failed = false;
			for (String tkFileName : fileNames) {
				
				// delFile may have removed the directory itself, so it is recreated before each
				// file is written.
				if (!filedir.isDirectory()) {
					filedir.mkdirs();
				}
				File desFile = new File(AppContext.getAppTkFolderPath()
						+ File.separator + tkFileName);
				// Both branches set copy, so every asset overwrites its destination file.
				if (!desFile.exists()) {// 如果文件不存在,则拷贝文件
					copy = true;
				}else{
					// 检查复制已有的数据库
					if("jkhh_db_question.sqlite".equals(tkFileName)) {
						checkQuestionDBVersion();//检查题库版本，
					}
					copy = true;
				}
				if (copy) {
					InputStream in = ctx.getAssets().open(
							"tk" + File.separator + tkFileName);
					OutputStream out;
					try {
						// If the output file cannot be opened, the input is closed and the error
						// is rethrown to the outer catch. That ends the loop and leaves isTkReady
						// unchanged.
						out = new FileOutputStream(desFile);
					} catch (Exception ex) {
						in.close();
						throw ex;
					}
					try {
						byte[] buffer = new byte[bufferSize];
						int len = 0;
						while ((len = in.read(buffer)) != -1) {
							out.write(buffer, 0, len);
						}
					} catch (Exception ex) {
						ex.printStackTrace();
						// A read or write failure marks the whole copy as failed, but the loop
						// still moves on to the next file.
						failed = true;
						AppContext.setCopyTkException(true);
					} finally {
						if (out != null) {
							out.close();
						}
						if (in != null) {
							in.close();
						}
					}
				}
			}

			// Both flags are set after every asset file has been processed; a file that failed
			// to copy leaves the data not ready.
			AppContext.setIsTkReady(!failed);
			AppContext.setCopyTkException(failed);
		} catch (Exception e) {
			e.printStackTrace();
			AppContext.setCopyTkException(true);
		}
	}

	/**
	 * The question database is opened before the member database, and only when the copied data is
	 * ready.
	 */
	private void initDB() {
		if (AppContext.isTkReady()) {
			DBManagerDao.initQuestionDB(ctx);
			MemberDBManagerDao.initDB(ctx);// 生成用户资料数据库
		}
	}

	/**
	 * The callback applies comoptions, options, outlines, paper questions, questions and stems in
	 * that order. For each non-empty list it deletes the listed ids, then inserts the new
	 * entities. An exception, such as a failed cast, skips the rest, including the lastid save and
	 * stopping the service.
	 */
	private void syncData() {
		HttpApiBase.ApiBaseCallback mhandler = new HttpApiBase.ApiBaseCallback() {

			@Override
			public void onRequestComplete(BaseDTO respObject) {
				super.onRequestComplete(respObject);
				try {
					SyncDataOut syncData = (SyncDataOut) respObject;
					ArrayList<ComOption> comoptions = syncData.data.comoptionsList.comoptions;
					if (comoptions != null && comoptions.size() > 0) {
						DBSyncDao.deleteComOptions(syncData.data.comoptionsList.ids);
						for (ComOption entity : comoptions) {
							DBSyncDao.addComOptions(entity);
						}
					}
					ArrayList<Option> options = syncData.data.optionsList.options;
					if (options != null && options.size() > 0) {
						DBSyncDao.deleteOptions(syncData.data.optionsList.ids);
						for (Option entity : options) {
							DBSyncDao.addOptions(entity);
						}
					}
					// Gathers the distinct parent codes of deleted and added outlines. The list is
					// cleared below before it is refilled with question point codes.
					List<String> codes = new ArrayList<String>();
					ArrayList<OutLine> outlines = syncData.data.outlineList.outlines;
					if (outlines != null && outlines.size() > 0) {
						List<String> ret = DBSyncDao.deleteOutLine(syncData.data.outlineList.ids);
						for (String parent : ret) {
							if (codes.size() == 0 || !codes.contains(parent)) {
								codes.add(parent);
							}
						}
						for (OutLine entity : outlines) {
							DBSyncDao.addOutLine(entity);
							if (codes.size() == 0 || !codes.contains(entity.parent_Code)) {
								codes.add(entity.parent_Code);
							}
						}
					}
					ArrayList<PaperQuestion> paperQuestions = syncData.data.paperQuestionList.paperQuestions;
					if (paperQuestions != null && paperQuestions.size() > 0) {
						DBSyncDao.deletePaperQuestions(syncData.data.paperQuestionList.ids);
						for (PaperQuestion entity : paperQuestions) {
							DBSyncDao.addPaperQuestion(entity);
						}
					}
					ArrayList<Question> questions = syncData.data.questionList.questions;
					codes.clear();
					if (questions != null && questions.size() > 0) {
						List<String> ret = DBSyncDao.deleteQuestions(syncData.data.questionList.ids);
						for (String zhshd : ret) {
							if (codes.size() == 0 || !codes.contains(zhshd)) {
								codes.add(zhshd);
							}
						}
						for (Question entity : questions) {
							DBSyncDao.addQuestion(entity);
							if (codes.size() == 0 || !codes.contains(entity.zhshd_code)) {
								codes.add(entity.zhshd_code);
							}
						}
					}
					ArrayList<Stem> stems = syncData.data.stemList.stems;
					if (stems != null && stems.size() > 0) {
						DBSyncDao.deleteStems(syncData.data.stemList.ids);
						for (Stem entity : stems) {
							DBSyncDao.addStem(entity);
						}
					}
					// A max_id of zero or less keeps the previous lastid, such as the 528 saved by
					// copyTkToPhone.
					if(syncData.data.max_id > 0){
						SharedPrefUtil.saveIntConfig(ctx, "lastid", syncData.data.max_id);
					}
					// The service is stopped only after every list has been applied without an
					// exception.
					UpgradeDbService.stopService();
				}catch (Exception ex){
					ex.printStackTrace();
				}
			}
		};
		SyncApis.syncData(ctx,  mhandler);
	}

	/**
	 * 判断是否存在指定字段
	 * 
	 * @param db
	 * @param tableName
	 *            表名
	 * @param columnName
	 *            字段名称
	 * @return false不存在，true存在
	 */
	private static boolean columnExist(SQLiteDatabase db, String tableName,
									   String columnName) {
		boolean result = false;
		Cursor cursor = null;
		try {
			// With LIMIT 0 no rows come back, but the cursor still carries the column names that
			// getColumnIndex searches. A missing table throws, and the method then returns false.
			cursor = db.rawQuery("SELECT * FROM " + tableName + " LIMIT 0", null);
			if (cursor != null
					&& cursor.getColumnIndex(columnName) != -1) {
				result = true;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
		}
		return result;
	}

	/**
	 * 判断数据表是否存在
	 *
	 * @param db
	 * @param tableName
	 *            表名
	 * @return false不存在，true存在
	 */
	private static boolean tabbleIsExist(SQLiteDatabase db, String tableName) {
		boolean exist = false;
		try {
			if (tableName == null) {
				return false;
			}
			// Counts sqlite_master entries of type table with the trimmed name. Any exception
			// leaves the result false.
			String sql = "select count(*) as c from Sqlite_master  where type ='table' and name ='" + tableName.trim() + "' ";
			Cursor cursor = db.rawQuery(sql, null);
			if (cursor.moveToNext()) {
				int count = cursor.getInt(0);
				if (count > 0) {
					exist = true;
				}
			}
			cursor.close();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return exist;
	}
}
