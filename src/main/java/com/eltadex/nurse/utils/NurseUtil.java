/*
 * Gathers app-wide helpers. They read manifest meta-data and version info through PackageManager,
 * build the question-bank file path, shorten titles and route to the teacher-help pages. They also
 * switch the user's type on the server, restore the status bar and store an access token from a
 * login reply. goToTeacherHelp and userChange read the current user from the AppContext singleton.
 * On success userChange writes the updated user back there and into preferences, the same path
 * JavaScript.goLearning takes.
 */
package com.eltadex.nurse.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.WindowManager;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.R;
import com.eltadex.nurse.api.HttpApiBase;
import com.eltadex.nurse.api.UserInfoApis;
import com.eltadex.nurse.dto.BaseDTO;
import com.eltadex.nurse.dto.UserLogin;
import com.eltadex.nurse.models.NurseAccessKeeperToken;
import com.eltadex.nurse.models.UserInfo;
import com.eltadex.nurse.openapi.NurseAccessTokenKeeper;
import com.eltadex.nurse.os.bean.SimpleBackPage;
import com.eltadex.nurse.ui.activity.main.MainActivity;

import java.io.File;

/**
 * 护理类工具
 */
public class NurseUtil {
    /**
     * 获取KEY值对应的数据
     * @param context 上下文对象
     * @param dataName 需要得到数据的KEY
     */
    public static String getMetaData(Context context, String dataName){
        // Returns null when either argument is null or the package lookup fails; otherwise returns
        // the string stored under dataName in the application meta-data.
        String metaValue=null;
        if(context != null && dataName!=null){
            try {
                PackageManager packageManager = context.getPackageManager();  
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);  
                metaValue = applicationInfo.metaData.getString(dataName);  
            } catch (PackageManager.NameNotFoundException e) {  
                e.printStackTrace();  
            }
        }
        return metaValue;
    }
    
    /**
     * 获取版本号
     * @return 当前应用的版本号
     */
    public static String getSoftVersion(Context context) {
        // Starts at "1.0", so a null context or a failed lookup still yields a version string.
        String appVersion = "1.0";
        if (context != null) {
            try {
                PackageManager packageManager = context.getPackageManager();
                PackageInfo packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                appVersion = packInfo.versionName;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return appVersion;
    }
    
    public static int getSoftVersionCode(Context context) {
        // 0 is returned for a null context or a failed lookup.
        int appVersion = 0;
        if (context != null) {
            try {
                PackageManager packageManager = context.getPackageManager();
                PackageInfo packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                appVersion = packInfo.versionCode;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return appVersion;
    }

    public static String getTkFileFullNameByUserInfo(UserInfo userInfo) {
        // The result depends only on the tk folder path and a fixed file name, e.g. folder /x
        // gives /x/jkhh_db_question.sqlite; userInfo does not change it.
        String fileName = AppContext.getAppTkFolderPath() + File.separator + "jkhh_db_question.sqlite";
        return AppContext.getAppTkFolderPath() + File.separator + "jkhh_db_question.sqlite";
    }
    
    /**
     * @param title
     * @Title: getTitle
     * @Description: 截取并处理专业知识
     */
    public static String getTitle(String title) {
        // Input judged empty by StringUtils.isEmpty becomes "" before any cutting.
        title = StringUtils.isEmpty(title) ? "" : title;
        // A full-width parenthesis is checked before an ASCII one, and the cut is at its first
        // occurrence. Only titles without either are cut to six characters, e.g. "Nursing(Basic)"
        // gives "Nursing", "Pediatrics" gives "Pediat" and "Care" stays as is.
        if (title.indexOf('（') != -1) {
            title = title.substring(0, title.indexOf('（'));
        } else if (title.indexOf('(') != -1) {
            title = title.substring(0, title.indexOf('('));
        } else if (title.length() > 6) {
            title = title.substring(0, 6);
        }
        return title;
    }

    public static boolean isEmpty(String str) {
        // Whitespace-only strings count as empty, as do null and zero-length ones.
        return str == null || str.length() == 0 || str.trim().length() == 0;
    }

    public static void goToTeacherHelp(Activity act) {
        // A missing user gets a toast and the login screen. Otherwise the stored flag read under
        // isFirstUserHelper, with default true, picks the teacher-choice page or the
        // helper-message page.
        if(AppContext.getInstance().getUserInfo() == null) {
            AppContext.showToast(R.string.unlogin);
            UIHelper.showLoginActivity(act);
        }
        else if(AppContext.get("isFirstUserHelper", true)){
            UIHelper.showSimpleBack(act, SimpleBackPage.CHOOSE_TEACHER);
        }
        else {
            UIHelper.showSimpleBack(act, SimpleBackPage.HELPER_MESSAGE);
        }
    }
    
    public static void userChange(final Activity act, String userType) {
        UserInfo user = AppContext.getInstance().getUserInfo();
        // Without a logged-in user only a toast is shown and no request is made.
        if (user == null) {
            AppContext.showToastShort(R.string.nurse_warn_please_login_first);
        } else {
            // Same request and success path as JavaScript.goLearning. The reply, cast to
            // UserLogin, is merged into the current user, which is saved and set back on
            // AppContext with the login flag. examPath is then stored and the main screen opens
            // with flag "2".
            UserInfoApis.userChange(user.mMemberId, user.mUid, userType, new HttpApiBase.ApiBaseCallback() {
                @Override
                public void onRequestComplete(BaseDTO respObject) {
                    super.onRequestComplete(respObject);
                    if (respObject.isSucceeded()) {
                        UserInfo userInfo = AppContext.getInstance().getUserInfo();
                        UserLogin userLogin = (UserLogin) respObject;
                        UserInfoUtil.updateUserInfo(userInfo, userLogin);
                        UserInfoUtil.saveUserInfo(act, userInfo);
                        AppContext.setIsUserLogin(true);
                        AppContext.getInstance().setUserInfo(userInfo);
                        SharedPrefUtil.saveStringConfign(act, "examPath",
                                NurseUtil.getTkFileFullNameByUserInfo(AppContext.getInstance().getUserInfo()));
                        
                        Intent intent = new Intent(act, MainActivity.class);
                        intent.putExtra("flag", "2");
                        act.startActivity(intent);
                    } else {
                        // Failure shows the server message when it is non-blank, otherwise the
                        // default login-failed text.
                        if (null != respObject.msg && !respObject.msg.trim().equals("")) {
                            AppContext.showToastShort(respObject.msg);
                        } else {
                            AppContext.showToastShort(R.string.nurse_warn_login_failed);
                        }
                    }
                }
            });
        }
    }
    
    public static void showStatusBar(Activity act) {
        // getAttributes returns the window's parameters; clearing FLAG_FULLSCREEN in them takes
        // effect only once setAttributes hands them back.
        final android.view.WindowManager.LayoutParams attrs = act.getWindow().getAttributes();
        attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        act.getWindow().setAttributes(attrs);
        // FLAG_LAYOUT_NO_LIMITS is cleared too, so the window is again laid out within the screen
        // limits.
        act.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }
    
    public static void saveUserLoginStatus(Activity act, UserLogin userLogin){
		// userLogin must be non-null; when it carries no token keeper this method stores nothing.
		NurseAccessKeeperToken accessKeeeperToken=userLogin.access_token_keeper;
		if(accessKeeeperToken != null){
			String accessToken=accessKeeeperToken.access_token;
			String expiresTime=accessKeeeperToken.expires_in;
			String openId=accessKeeeperToken.openId;
			// The token, expiry and openId are copied as strings into a NurseAccessTokenKeeper,
			// which is handed to keepAccessToken with the activity.
			NurseAccessTokenKeeper tokenKeeper=new NurseAccessTokenKeeper(accessToken, expiresTime, openId);
			NurseAccessTokenKeeper.keepAccessToken(act,tokenKeeper);
		}
	}
    
    public static String getPackageName(){
    	// Read from the AppContext singleton, so no Context argument is needed.
    	String pkName=AppContext.getInstance().getPackageName();
    	return pkName;
    }
}
