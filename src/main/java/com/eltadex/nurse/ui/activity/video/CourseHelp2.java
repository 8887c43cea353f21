package com.eltadex.nurse.ui.activity.video;

import android.content.Context;

import com.eltadex.nurse.application.JKHHApp;
import com.eltadex.nurse.bean.SystemInfoBean;
import com.eltadex.nurse.ui.webview.JsActivity;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.SpUtils;
import com.eltadex.nurse.utils.third.YMUtils;

import java.util.ArrayList;
import java.util.List;

public class CourseHelp2 {

    /**
     * Copies the encryption asset only when the stored flag is false and app properties exist.
     */
    public static void isALiYunInitSuccess() {
        boolean aLiYunInitSuccess = SpUtils.getStrBean().isALiYunInitSuccess();
        if (!aLiYunInitSuccess) {
            KLog.log("aLiYunInitSuccess", "阿里云未初始化");
            //初始化资源拷贝
            SystemInfoBean.AppPropertiesBean androidinfo = SpUtils.getSystemInfo().getAppProperties();
            if (androidinfo != null) {
                YMUtils.get().copyAssets(androidinfo.getAndroidVodEncrypt());
            }
        }
    }

    public static String QAPath = "questionId";
    public static String vipPath = "didNotApplyVip.html";
    public List<String> mListActExist = new ArrayList<>();

    /**
     * 课程-》上一页-》返回(或者返回按钮)
     * @return true强制刷新
     */
    public boolean getLastAct3(Context ctx){
        // Returns true only when CourseDetailsActivity is recorded in mListActExist and
        // JKHHApp.mCVideoBack is set. ctx must be a JsActivity.
        boolean HooActivity = mListActExist.contains(CourseDetailsActivity.class.getSimpleName());
        if (HooActivity && JKHHApp.mCVideoBack){
            JsActivity activity = (JsActivity) ctx;
            String loadUrl = activity.getLoadUrl();
            KLog.log("getLastAct()", loadUrl);
            // loadUrl must not be null; only VIP, question and topic study pages force a refresh.
            if (loadUrl.contains(vipPath) || loadUrl.contains(QAPath) || loadUrl.contains("topicStudy.html")){
                // Resetting the flag makes the forced refresh happen once per return from the
                // course page.
                JKHHApp.mCVideoBack = false;
                return true;
            }
        }
        return false;
    }


    public void initData(){}




}
