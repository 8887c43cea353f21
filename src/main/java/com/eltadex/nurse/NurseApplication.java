/*
 * Holds process-wide state for the app: storage folder paths, app version and id, a device
 * identifier, login status and the current user, reachable through static getters. onCreate
 * creates the folders under a base path, registers the crash handler, reads the version and
 * meta-data, derives the device id, starts the share-picture copy thread and configures the image
 * loader. It then decides login: with a network it asks the server through checkLastLogin,
 * otherwise it logs in from locally saved user info. Pushed articles are saved to and read from a
 * local xUtils database, and a listener is told of each one saved.
 */
package com.eltadex.nurse;

import android.app.Application;
import android.content.Context;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;

import com.google.gson.Gson;
import com.eltadex.nurse.api.UserApi;
import com.eltadex.nurse.dto.GetPushArticleInfoList;
import com.eltadex.nurse.Interface.OnLoginStateChangedListener;
import com.eltadex.nurse.Interface.OnNewPushArrivalListener;
import com.eltadex.nurse.models.PushedArticle;
import com.eltadex.nurse.models.UserInfo;
import com.eltadex.nurse.utils.CrashHandler;
import com.eltadex.nurse.utils.GsonUtil;
import com.eltadex.nurse.utils.MD5Util;
import com.eltadex.nurse.utils.NetworkUtil;
import com.eltadex.nurse.utils.NurseUtil;
import com.eltadex.nurse.utils.SharedPrefUtil;
import com.eltadex.nurse.utils.UserInfoUtil;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.File;
import java.util.List;

public final class NurseApplication extends Application {
	/**
	 * Root folder for app files; the four folder paths below are built from it in onCreate, so all
	 * are null until then.
	 */
	public static  String mAppResBasePath;
	public static  String mAppTkFolderPath;
	public static  String mAppMemberFolderPath;
	
	public static  String mAppPaperFolderPath;

	
	public static String mAppShareFolderPath;
	
	/**
	 * Defaults that onCreate replaces with the installed version and the NURSE_APP_ID meta-data
	 * value.
	 */
	private static String mAppVersion = "1.0";
	private static String mAppID = "1";

	/**
	 * Replaced in onCreate by 20 characters of the MD5 of ANDROID_ID, or by null when
	 * getDeviceInfo returns null.
	 */
	private static String mUniqueID = " " ;
	private static String mCellPhoneNumber = "";
	
	private static boolean mIsTkReady = false;
	private static boolean mCopyTkException = false;

    private Gson mGson = null;
	
    private OnNewPushArrivalListener mOnNewPushArrivalListener;
    OnLoginStateChangedListener mOnUserLoginStateChangedListener;
    
	/**
	 * Set first thing in onCreate; isUserLogin, isAbnormal and their setters dereference it, so
	 * they throw a NullPointerException if called before that.
	 */
	static NurseApplication mInstance = null;
    
    UserInfo mUserInfo;
    
    private boolean mIsAbnormal = false ;
    boolean mIsUserLogin = false ;

	/**
	 * A null member id skips the server check, and mIsUserLogin keeps its false value; otherwise
	 * LastLoginCallback receives the server's answer.
	 */
	private void checkIsUserLastLoginHere(String memberId){
		if (memberId == null)
			return ;
		UserApi.checkLastLogin(memberId, new LastLoginCallback(this));
	
	}
	
	/**
	 * The copy runs on its own thread, and onCreate returns without waiting for it.
	 */
	private void copySharePic()
	{
		
		SharePicCopyThread thread = new SharePicCopyThread(this);
		thread.start();
		
	}
	
	public static String getAppID() {
		return mAppID;
	}
	
	public static String getAppMemberFolderPath() {
		return mAppMemberFolderPath;
	}
	
	public static String getAppPaperFolderPath()
	{
		return mAppPaperFolderPath;
	}
	
	public static String getAppResBasePath()
	
	{
		return mAppResBasePath;
	}
	
	public static  String getAppShareFolderPath() {
		return mAppShareFolderPath;
	}

	public static String getAppTkFolderPath() {
		return mAppTkFolderPath;
	}

	public static String getAppVersion() {
		return mAppVersion;
	}

	public static String getCellPhoneNumber() {		
		return mCellPhoneNumber;
	}
	
	public static boolean getCopyTkException() {		
		return mCopyTkException;
	}

	/**
	 * Hashes the input with MD5Util and keeps the digest characters at index 8 through 27, 20 in
	 * all. It returns null for null input or a null digest.
	 */
	private String getDeviceInfo(String aString)
	{  
		if(aString != null)
		{  
			String md5 =  MD5Util.getMD5String(aString);
			if(md5 != null)
			{  
				return md5.substring(8, 28);
			}
		}
		return null;
	}
	
	public static NurseApplication getInstance() {
		return mInstance;
	}
	public static String getUniqueID() {
		return mUniqueID;
	}


	
	/**
	 * Used by onCreate: an unlimited disk cache under /zshl/cache in the app's own cache
	 * directory, MD5 file names, the newest request served first (LIFO), and debug logs on.
	 */
	private void initImageLoader() {
		File cacheDir = StorageUtils.getOwnCacheDirectory(
				getApplicationContext(), "/zshl/cache");
		Log.d("cacheDir", cacheDir.getPath());
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				getApplicationContext())
				.denyCacheImageMultipleSizesInMemory().diskCacheFileNameGenerator(
						new com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator())
				.tasksProcessingOrder(QueueProcessingType.LIFO)
				.diskCache(new UnlimitedDiskCache(cacheDir))
				.writeDebugLogs().build();
		ImageLoader.getInstance().init(config);
	}
	
	/**
	 * Variant for callers with their own Context: a 300 MB disk cache (314,572,800 bytes), a 5 MB
	 * LRU memory cache, five worker threads at priority 3. Both variants configure the same
	 * ImageLoader singleton.
	 */
	public static void initImageLoader(Context context) {
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
			.threadPriority(3)
			.denyCacheImageMultipleSizesInMemory()
			.diskCacheSize(300 * 1024 * 1024)
			.memoryCache(new com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache(5 * 1024 * 1024))
			.memoryCacheSize(5 * 1024 * 1024)
			.threadPoolSize(5)
			.diskCacheFileNameGenerator(new com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator())
			.tasksProcessingOrder(QueueProcessingType.LIFO)
			.build();
		ImageLoader.getInstance().init(config);
	}
	public static boolean isAbnormal() {
		return getInstance().mIsAbnormal ;
	}

	public static boolean isTkReady() {
		return mIsTkReady;
	}

	public static boolean isUserLogin() {
		return getInstance().mIsUserLogin ;
	}
	
	public static void setAbnormal(boolean mIsAbnormal) {
		NurseApplication app = getInstance();
		app.mIsAbnormal = mIsAbnormal;
	}
	
	public static void setCellPhoneNumber(String aCellPhoneNumber) {
		// Null, empty and all-space values are ignored; "   " trims to "" and leaves the stored
		// number unchanged.
		if(aCellPhoneNumber != null && !aCellPhoneNumber.trim().equals(""))
			mCellPhoneNumber = aCellPhoneNumber;
	}

	public static void setCopyTkException(boolean mCopyTkException) {
		NurseApplication.mCopyTkException = mCopyTkException;
	}
	

	public static void setIsTkReady(boolean mIsTkReady) {
		NurseApplication.mIsTkReady = mIsTkReady;
	}
	
	public static void setIsUserLogin(boolean isLogin) {
		NurseApplication app = getInstance();
		app.mIsUserLogin = isLogin ;
	}
	
	/**
	 * Builds the shared Gson on the first call; synchronized so that two threads calling at once
	 * cannot each create one.
	 */
	public synchronized Gson getGson() {
		if (mGson == null) {
			mGson = GsonUtil.getGsonExcludeFields(null);
		}
		return mGson;
	}
	  
	/**
	 * Returns at most three pushed articles in sort_date order. On a database error it logs the
	 * stack trace and returns null, so callers must handle null.
	 */
	public List<PushedArticle> getPushArticleInfoList() {
	    List<PushedArticle> articles = null;
	    try {
	    	DbUtils db = DbUtils.create(this);
			articles = db.findAll(Selector.from(PushedArticle.class).orderBy("sort_date").limit(3));
	    } catch (DbException e) {
	        e.printStackTrace();
	    }
	    return articles;
	}  
	
	public UserInfo getUserInfo() {
		return mUserInfo ;
	}
	@Override
	public void onCreate() {
		super.onCreate();
		mInstance = this;
		
		// 应用资源主目录初始化
		if (Environment.getExternalStorageState().equals(
				android.os.Environment.MEDIA_MOUNTED))
			mAppResBasePath = Environment.getExternalStorageDirectory()
					.getPath()
					+ File.separator + "zshl";
		else
			mAppResBasePath = "/mnt/sdcard" + File.separator + "zshl";

		// "zshl"目录初始化
		File nurseHome = new File(mAppResBasePath);
		// mkdirs also creates missing parent folders; the same exists-then-mkdirs step repeats
		// below for tk, member, paper and share.
		if (!nurseHome.exists()) {
			nurseHome.mkdirs();
		}

		mAppTkFolderPath = mAppResBasePath + File.separator + "tk";
		// "tk"目录初始化
		File testKits = new File(mAppTkFolderPath);
		if (!testKits.exists()) {
			testKits.mkdirs();
		}
		
		mAppMemberFolderPath = mAppResBasePath + File.separator + "member";
		// "member"目录初始化
		File members = new File(mAppMemberFolderPath);
		if (!members.exists()) {
			members.mkdirs();
		}

		
		mAppPaperFolderPath = mAppResBasePath + File.separator + "paper";
		// "paper"目录初始化
		File paper = new File(mAppPaperFolderPath);
		if (!paper.exists()) {
			paper.mkdirs();
		}
		
		
		mAppShareFolderPath = mAppResBasePath + File.separator + "share";
		// "share"目录初始化
		File share = new File(mAppShareFolderPath);
		if (!share.exists()) {
			share.mkdirs();
		}
		
		CrashHandler crashHandler = CrashHandler.getInstance();
		// 注册crashHandler
		crashHandler.init(getApplicationContext());
		mAppVersion = NurseUtil.getSoftVersion(this) ;
		mAppID = NurseUtil.getMetaData(this,"NURSE_APP_ID");
		
		// Cleared on each start; only setCellPhoneNumber fills it again.
		mCellPhoneNumber = null ;

		// 获取设备唯一标识
		mUniqueID = getDeviceInfo(Settings.Secure.getString(this.getContentResolver(),
                Settings.Secure.ANDROID_ID));
		
		copySharePic();
		
		initImageLoader();
		DbUtils.create(this);
		// 初始化所有的全局配置
		SharedPrefUtil.saveStringConfign(mInstance, "memberPath", NurseApplication.getAppMemberFolderPath() + File.separator + "example_db_member.sqlite");
		// With saved user info and either network check true, the server decides login through
		// checkIsUserLastLoginHere. Offline, the saved info is used directly: the login flag is
		// set, the user stored, examPath saved and the listener told.
		if(UserInfoUtil.getUserInfo(this)!=null){	
			// 网络可用则校验用户是否在本机最后登录，否则直接根据本地用户信息登录
			if(NetworkUtil.isNetWorkAvailable(getApplicationContext()) 
					|| NetworkUtil.isWiFiAvailable(getApplicationContext())){
				checkIsUserLastLoginHere(UserInfoUtil.getUserInfo(this).mMemberId);
			}else{
				mIsUserLogin = true ;
				// setUserInfo itself notifies any registered listener, and the check just below
				// notifies it a second time.
				getInstance().setUserInfo(UserInfoUtil.getUserInfo(mInstance));
					SharedPrefUtil.saveStringConfign(mInstance, "examPath", NurseUtil.getTkFileFullNameByUserInfo(getInstance().getUserInfo()));
					if (mOnUserLoginStateChangedListener != null)
						mOnUserLoginStateChangedListener.OnLoginStateChanged(mUserInfo);
			}
		}else{
			mIsUserLogin = false ;
			// With no saved user, getUserInfo() is still null here, and NurseUtil derives examPath
			// from that null.
			SharedPrefUtil.saveStringConfign(this, "examPath", NurseUtil.getTkFileFullNameByUserInfo(getInstance().getUserInfo()));

		}
		
	}

	/**
	 * Saves the first mArticleCount entries of articles; null input or a count below 1 does
	 * nothing. Each id comes from the millisecond clock cast to int, which keeps only its low 32
	 * bits, so an id can be negative and entries saved in the same millisecond share one. A failed
	 * save is logged, and the push listener is still called once per entry.
	 */
	public void savePushInfo(GetPushArticleInfoList aGetPushArticleInfoList){
		if(aGetPushArticleInfoList == null || aGetPushArticleInfoList.mArticleCount < 1){
			return;
		}else{
			DbUtils db = DbUtils.create(this);
			for(int i = 0;i < aGetPushArticleInfoList.mArticleCount;i++){
				PushedArticle lPushedArticle =aGetPushArticleInfoList.articles.get(i);
				lPushedArticle.id = (int) System.currentTimeMillis();
				try {
					db.save(lPushedArticle);
				} catch (DbException e) {
					e.printStackTrace();
				}
				if (mOnNewPushArrivalListener != null) {
		        	mOnNewPushArrivalListener.OnNewPushArrival();
				}
			}
		}
	}
	

	/**
	 * Only one listener is kept; a later call replaces the earlier one.
	 */
	public void setOnNewPushArrivalListener(OnNewPushArrivalListener aOnNewPushArrivalListener) {
        mOnNewPushArrivalListener = aOnNewPushArrivalListener;
    }
	
	public void setOnUserLoginStateChangedListener(
			OnLoginStateChangedListener listener) {
		mOnUserLoginStateChangedListener = listener;
	}
	/**
	 * Replaces the current user and passes the new value, even null, to the login listener if one
	 * is set.
	 */
	public void setUserInfo(UserInfo userInfo) {
		mUserInfo = userInfo;
		if (mOnUserLoginStateChangedListener != null)
			mOnUserLoginStateChangedListener.OnLoginStateChanged(mUserInfo);
	}

}
