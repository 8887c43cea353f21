/*
 * Static navigation helpers that build Intents for the app's screens and start them through ActTo.
 * The web helpers add a URLConstant base to a relative path and end in goWebView, which opens
 * JsActivity. The course helpers meet in goToCourseDetailPlus, and fragment pages are hosted by
 * MyEmptyActivity using the fragment's class name. The overloads that take no request code pass
 * -1. isLoginGo holds the startup routing: the guide on first launch, a privacy dialog until it is
 * accepted, then home or login.
 */
package com.eltadex.nurse.utils;

import android.content.Context;
import android.content.Intent;

import com.eltadex.nurse.application.JKHHApp;
import com.eltadex.nurse.application.URLConstant;
import com.eltadex.nurse.base.MyEmptyActivity;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.BeanMyWorkMessage;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.ui.activity.login.LoginActivity;
import com.eltadex.nurse.ui.activity.video.CourseDetailsActivity;
import com.eltadex.nurse.ui.webview.JsActivity;
import com.eltadex.nurse.ui.welcome.GuideFragmntActivity;
import com.eltadex.nurse.utils.third.JkhhMessageutils;

import org.json.JSONObject;

public class ActManager {

    public static void gotoTypeUrl(final Context ctx, final String url) {
        KLog.log("gotoUrl",url);
        JkhhMessageutils.toUrl(ctx,url);
    }
    /**
     * Sends the product code and the current JKHHApp.cityCodes as query parameters. For example,
     * item "P1" gives servicedetail.html?productCode=P1&cityCode= followed by the city codes.
     */
    public static void goServiceProject(Context ctx, String item) {
        goWebView(ctx, URLConstant.Base_h5Service + "servicedetail.html?productCode=" + item + "&cityCode=" + JKHHApp.cityCodes);
    }
    public static void goServiceCase(Context ctx, String item) {
        goWebView(ctx, URLConstant.Base_h5Service + "caseDetail.html?caseId=" + item);
    }
    public static void goServiceEvaluation(Context ctx, String item) {
        goWebView(ctx, URLConstant.Base_h5Service + "topicExam.html?id=" + item);
    }
    /**
     * A service course sends code as operateCourseId, empty package, course and knowledge ids,
     * auditionFlag "0", courseType "1" and request -1. It is labelled "服务课程", unlike the "普通课程"
     * label on the ordinary-course path.
     */
    public static void goServiceCourse(Context ctx, String code) {
        goToCourseDetailPlus(ctx, code, "", "", "", "0", "1", -1, "服务课程");
    }
    /**
     * This shorter overload sets courseType to an empty string.
     */
    public static void goToCourseDetailFromActFor(Context ctx, String operateCourseId, String coursePackageId, String courseId, String knowledgeId, String auditionFlag, int request) {
        goToCourseDetailFromActFor(ctx, operateCourseId, coursePackageId, courseId, knowledgeId, auditionFlag, "", request);
    }

    public static void goToCourseDetailFromActFor(Context ctx, String operateCourseId, String coursePackageId, String courseId, String knowledgeId, String auditionFlag, String courseType, int request) {
        goToCourseDetailPlus(ctx, operateCourseId, coursePackageId, courseId, knowledgeId, auditionFlag, courseType, request, "普通课程");
    }
    /**
     * Every course entry ends here. Each id is sent as a string extra, and courseTypePlus tells
     * CourseDetailsActivity which entry was used. The transition animation is turned off after the
     * start.
     */
    private static void goToCourseDetailPlus(Context ctx, String operateCourseId, String coursePackageId, String courseId, String knowledgeId, String auditionFlag, String courseType, int request, String courseTypePlus) {
        KLog.log("goToCourseDetailPlus", operateCourseId);
        KLog.log("onResume,knowledgeId", knowledgeId);
        Intent intent = new Intent(ctx, CourseDetailsActivity.class);
        intent.putExtra("operateCourseId", operateCourseId);
        intent.putExtra("coursePackageId", coursePackageId);
        intent.putExtra("courseId", courseId);
        intent.putExtra("auditionFlag", auditionFlag);
        intent.putExtra("knowledgeId", knowledgeId);
        intent.putExtra("courseType", courseType);
        intent.putExtra("courseTypePlus", courseTypePlus);
        ActTo.go(ctx, intent, request);
        ActTo.GetAct(ctx).overridePendingTransition(0, 0);
    }



    /**
     * Unlike the other course helpers, this one passes only operateCourseId, through ActTo's
     * class-and-string form, so the extra key it uses is set inside ActTo.
     */
    public static void goToCourseDetail2(Context ctx, String operateCourseId) {
        KLog.log("goToCourseDetail2", operateCourseId);
        ActTo.go(ctx, CourseDetailsActivity.class, operateCourseId);
    }


    /**
     * The base is picked by the helper's name: PlusService uses Base_h5Service, H4 uses Base_h54
     * and Plus uses Base_h5. Each passes the joined address to goWebView.
     */
    public static void goWebViewPlusService(Context ctx, String url) {
        goWebViewPlusService(ctx, url, -1);
    }
    public static void goWebViewH4(Context ctx, String url) {
        goWebView(ctx, URLConstant.Base_h54 + url, -1);
    }
    public static void goWebViewH4(Context ctx, String url,int reqCode) {
        goWebView(ctx, URLConstant.Base_h54 + url, reqCode);
    }
    public static void goWebViewPlusService(Context ctx, String url,int reqCode) {
        goWebView(ctx, URLConstant.Base_h5Service + url, reqCode);
    }
    public static void goWebViewPlus(Context ctx, String url) {
        goWebView(ctx, URLConstant.Base_h5 + url, -1);
    }
    public static void goWebViewPlus(Context ctx, String url,int reqCode) {
        goWebView(ctx, URLConstant.Base_h5 + url, reqCode);
    }
    public static void goWebView(Context ctx, String url) {
        goWebView(ctx, url, -1);
    }

    /**
     * 进入我的工作室: the page needs the studio's id, which the server gives first.
     */
    public static void goMyStudio(final Context ctx) {
        // The page needs the studio id, so it opens only from the success callback. A failed
        // request leaves the user on the current screen, because onReceiveError does nothing.
        MyNetClient.get().getWorkstationName(new JSONObject(), new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String result) {
                BeanMyWorkMessage data = JsonUtils.bean(result, BeanMyWorkMessage.class);
                goWebViewPlus(ctx, "studioDetails.html?workstationId=" + data.getId());
            }

            @Override
            public void onReceiveError(String err, int code) {

            }
        });
    }



    /**
     * A url that ZzTool.isEmpty rejects starts nothing. Otherwise JsActivity gets type "url" and
     * the address, and reqCode is passed on to ActTo.go.
     */
    public static void goWebView(Context ctx, String url, int reqCode) {
        KLog.log("url", url);
        if(ZzTool.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(ctx, JsActivity.class);
        intent.putExtra("type", "url");
        intent.putExtra("url", url);
        ActTo.go(ctx, intent, reqCode);
    }

    /**
     * Ends the whole process with status 0; any exception thrown by the call is swallowed.
     */
    public static void AppExit(Context ctx) {
        try {
            System.exit(0);
        } catch (Exception e) {

        }
    }


    public static void ShowPagerFromAct(Context ctx, Class clazz, String title, String position) {
        ActTo.go(ctx, ShowPagerFromActIntent(ctx, clazz, title, position), -1);
    }
    public static void ShowPagerFromAct(Context ctx, Class clazz, String title, String position, int reqCode) {
        ActTo.go(ctx, ShowPagerFromActIntent(ctx, clazz, title, position), reqCode);
    }
    /**
     * The fragment class goes in by its fully qualified name under the key "position", and the
     * caller's position or index string goes under "index". MyEmptyActivity loads the fragment
     * from that name.
     */
    public static Intent ShowPagerFromActIntent(Context ctx, Class clazz, String title, String index) {
        String name = clazz.getName();
        KLog.log("ShowPagerFromAct", name, "title", title, "index", index);
//动态加载fragment
        Intent intent = new Intent(ctx, MyEmptyActivity.class);
        intent.putExtra("position", name);
        intent.putExtra("title", title);
        intent.putExtra("index", index);
        return intent;
    }



    /**
     * An empty "firstLanding" opens the guide. Otherwise, once the privacy agreement has been
     * accepted, a logged-in user goes home and anyone else goes to login. Both of these branches
     * finish ctx at once. If the agreement has not been accepted, the dialog's click opens
     * LoginActivity with a "YinsiXieyi" extra, and ctx is finished only then.
     */
    public static void isLoginGo(Context ctx) {
        if(ZzTool.isEmpty(SpUtils.getStr("firstLanding"))){
            ActTo.go(ctx, GuideFragmntActivity.class);
            ActTo.finish(ctx);
            return;
        }



        if (SpUtils.getStrBean().isPrivacyAgreement()) {
            if (SpUtils.getCurrentUser().isLogin()) {
                ActTo.goHome(ctx);
            } else {
                ActTo.go(ctx, LoginActivity.class);
            }
            ActTo.finish(ctx);
        } else {
            DialogHelp.showYinsiXieyi(ctx, new MyOnClick.position(){
                @Override
                public void OnClick(int position) {
                    KLog.log("初始化", "umengInit");
                    ActTo.go(ctx, LoginActivity.class,"YinsiXieyi","");
                    ActTo.finish(ctx);
                }

            });
        }
    }
}
