/*
 * Bridges calls from page scripts in the app's WebView to native navigation: each method marked
 * @JavascriptInterface turns string arguments from the page into a screen opened through UIHelper
 * or an Intent on the held activity. Instances come only from newInstance and keep the activity
 * and WebView for their lifetime. Bridge methods run on a WebView worker thread, so reload hands
 * its work to a Handler made when the object is built. goLearning may first ask the server to
 * switch the user's type before opening the main screen.
 */
package com.eltadex.nurse.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.JavascriptInterface;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.R;
import com.eltadex.nurse.api.HttpApiBase;
import com.eltadex.nurse.api.UserInfoApis;
import com.eltadex.nurse.dto.BaseDTO;
import com.eltadex.nurse.dto.UserLogin;
import com.eltadex.nurse.models.UserInfo;
import com.eltadex.nurse.os.bean.SimpleBackPage;
import com.eltadex.nurse.ui.LoginActivity;
import com.eltadex.nurse.ui.activity.main.MainActivity;
import com.eltadex.nurse.photo.activity.PublishActivity;
import com.eltadex.nurse.widget.WebView;

public class JavaScript {

    public static final String NAME = "nurse";

    private Activity act;

    private WebView mWebView;

    /**
     * Handler() binds to the Looper of the constructing thread, so building this object on the
     * main thread makes reload's Runnable run there; on a thread without a Looper the constructor
     * throws.
     */
    private Handler handler = new Handler();

    private JavaScript(Activity act, WebView webView) {
        this.act = act;
        this.mWebView = webView;
    }

    public static JavaScript newInstance(Activity act, WebView webView) {
        return new JavaScript(act, webView);
    }

    @JavascriptInterface
    public void lookBigPicture(String picUrl) {
        UIHelper.showPicture(act, picUrl);
    }
    
    @JavascriptInterface
    public void goHis(String hisId, String hisName) {
        Bundle args = new Bundle();
        // Integer.parseInt throws NumberFormatException for a non-numeric hisId, so the page must
        // pass digits.
        args.putInt("his_id", Integer.parseInt(hisId));
        args.putString("his_name", hisName);
        UIHelper.showSimpleBack(act, SimpleBackPage.USER_CENTER, args);
    }
    
    @JavascriptInterface
    public void goHappy() {
        UIHelper.showSimpleBack(act, SimpleBackPage.HAPPY);
    }
    
    @JavascriptInterface
    public void goSucject(String subId, String commentCount) {
        // subId is parsed to an int and passed with a fixed last argument of 1.
        UIHelper.showComment(act, Integer.parseInt(subId), 1);
    }
    
    @JavascriptInterface
    public void goHome(String homeId, String title) {
        // Id "0" opens the main screen with flag "1"; any other id is parsed as a news id, e.g.
        // ("42", "T") opens news 42 titled T.
        if("0".equals(homeId)) {
            Intent intent = new Intent(act, MainActivity.class);
            intent.putExtra("flag", "1");
            act.startActivity(intent);
        }
        else {
            UIHelper.showNews(act, title, Integer.parseInt(homeId));
        }
    }
    
    @JavascriptInterface
    public void goLearning(String homeId) {
        UserInfo user = AppContext.getInstance().getUserInfo();
        // Goes straight to the main screen with flag "2" when the id is "0", no user is logged in,
        // or the user's type already equals homeId; only otherwise is a type change requested.
        if("0".equals(homeId) || user == null || (user != null && user.mUserType != null && user.mUserType.equals(homeId))) {
            Intent intent = new Intent(act, MainActivity.class);
            intent.putExtra("flag", "2");
            act.startActivity(intent);
        }
        else {
            // The callback runs after the server answers. On success it copies the reply into the
            // current user, saves it, marks the login, stores examPath and only then opens the
            // main screen.
            UserInfoApis.userChange(user.mMemberId, user.mUid, homeId, new HttpApiBase.ApiBaseCallback() {
                @Override
                public void onRequestComplete(BaseDTO respObject) {
                    super.onRequestComplete(respObject);
                    if (respObject.isSucceeded()) {
                        UserInfo userInfo = AppContext.getInstance().getUserInfo();
                        // A successful reply is cast to UserLogin, so userChange must answer with
                        // that type.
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
                        // Shows the server's message when it has visible text, otherwise the
                        // default failure text.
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
    
    @JavascriptInterface
    public void goWebPage(String url, String title) {
         UIHelper.showWebView(act, url, title, false);
    }
    
    @JavascriptInterface
    public void goRecruitment() {
        UIHelper.showSimpleBack(act, SimpleBackPage.RECRUITMENT);
    }
    
    @JavascriptInterface
    public void goInformation() {
        UIHelper.showSimpleBack(act, SimpleBackPage.INFORMATION);
    }
    
    @JavascriptInterface
    public void gotoPublishActivity(){
    	UserInfo user=AppContext.getInstance().getUserInfo();
    	// Publishing needs a logged-in user; without one the login screen opens instead.
    	if(user == null){
    		gotoLoginActivity();
    	}else{
    		Intent intent = new Intent(act, PublishActivity.class);
            act.startActivity(intent);
    	}
    }
    
    
    @JavascriptInterface
    public void gotoLoginActivity(){
    	act.startActivity(new Intent(act, LoginActivity.class));
    }
    
    
    @JavascriptInterface
    public void gotoOcean(){
    	UIHelper.showOcean(act, SimpleBackPage.OCEAN);
    }
    
    @JavascriptInterface
    public void gotoTeacherHelp(){
    	NurseUtil.goToTeacherHelp(act);
    }
    
    @JavascriptInterface
    public void closeActivity() {
        act.finish();
    }
    
    @JavascriptInterface
    public void reload() {
        // The reload is posted to the handler's thread instead of running on the bridge thread,
        // and it does nothing when the WebView is null.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (mWebView != null) {
                    mWebView.loadUrl();
                }
            }
        });
    }

}
