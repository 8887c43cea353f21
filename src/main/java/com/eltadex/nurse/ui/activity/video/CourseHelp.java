/*
 * Static helpers for the course detail screen. DoShowMore builds a share menu whose WeChat and
 * Moments items either share a mini-program page through a short-params request or share a web
 * link. Other helpers show a first-use guide, restore the last playback position from VpManager,
 * and copy the VOD encrypt asset when Aliyun init is not recorded. The one instance method decides
 * whether a JsActivity should force a refresh when returning from a course.
 */
package com.eltadex.nurse.ui.activity.video;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.eltadex.nurse.R;
import com.eltadex.nurse.application.JKHHApp;
import com.eltadex.nurse.application.URLConstant;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.BeanVideoDetilas;
import com.eltadex.nurse.bean.ShipingJdBean;
import com.eltadex.nurse.bean.SystemInfoBean;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.ui.webview.JsActivity;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.MyViewUtils;
import com.eltadex.nurse.utils.ShareUtils;
import com.eltadex.nurse.utils.SpUtils;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.utils.third.YMUtils;
import com.eltadex.nurse.view.GuideViewDialog;
import com.eltadex.nurse.view.custom.StudyBottomView;
import com.eltadex.nurse.view.custom.StudyMulu;
import com.eltadex.nurse.widget.menu.MoreWindow;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

public class CourseHelp {

    /**
     * With appletFlag 1, both menu items take the mini-program path. Otherwise the share event is
     * reported and a web link is built, e.g. courseId 42 and user 7 give Base_h5 +
     * "shareCourse.html?courseId=42&sourceUserId=7".
     */
    public static void DoShowMore(Context ctx, String operateCourseName, String operateCourseId, String shareIcon, int appletFlag) {
        //分享
        MoreWindow moreWindow = new MoreWindow(ctx);
        moreWindow.setShowItem("微信", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KLog.log("shareName", operateCourseName);
                if (appletFlag == 1) {
                    goShareMini(ctx, operateCourseName, operateCourseId, shareIcon);
                } else {
                    EventReportingUtils.saveEventInfoId(ctx, "B000014", "B000014-006", operateCourseId);
                    String currentId = SpUtils.getCurrentUser().getId();
                    String url = URLConstant.Base_h5 + "shareCourse.html?courseId=" + operateCourseId + "&sourceUserId=" + currentId;
                    ShareUtils.ShareItemUrlWeb(ctx, SHARE_MEDIA.WEIXIN, url, operateCourseName, "【点击查看详情】", shareIcon);
                }
            }
        }).setShowItem("朋友圈", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KLog.log("shareName", operateCourseName);
                if (appletFlag == 1) {
                    goShareMini(ctx, operateCourseName, operateCourseId, shareIcon);
                } else {
                    EventReportingUtils.saveEventInfoId(ctx, "B000014", "B000014-006", operateCourseId);
                    String currentId = SpUtils.getCurrentUser().getId();
                    String url = URLConstant.Base_h5 + "shareCourse.html?courseId=" + operateCourseId + "&sourceUserId=" + currentId;
                    ShareUtils.ShareItemUrlWeb(ctx, SHARE_MEDIA.WEIXIN_CIRCLE, url, operateCourseName, "【点击查看详情】", shareIcon);
                }
            }
        }).showMore();
    }

    private static void goShareMini(Context context, String title, String courseId, String img) {
        String currentId = SpUtils.getCurrentUser().getId();
        // The server reply s becomes the scene value in the mini-program path and is sent with the
        // web url. Errors are ignored, so nothing is shared on failure.
        MyNetClient.get().shortParams(courseId, currentId, new MyCallBack(context) {
            @Override
            public void onReceiveData(String s) {
                String url = URLConstant.Base_h5 + "shareCourse.html?courseId=" + courseId + "&sourceUserId=" + currentId;
                // 生成参数
                String path = "pages/common/courseIntroduce/index?scene=" + s;
                ShareUtils.ShareItemUrlUMMin(ctx, url, title, "这门课程非常适合你，强烈推荐！", img, path);
            }

            @Override
            public void onReceiveError(String error, int result) {
            }
        });
    }

    /**
     * 新手指引
     */
    public static void BeginnerSGuide2(StudyMulu xxMlView, View xxView) {
        final Context ctx = xxMlView.getContext();
        // When the callback fires, three guide dialogs are built and passed to
        // GuideViewDialog.show as one list in this order.
        ZzTool.getListDoView(xxMlView, new MyOnClick.position() {
            @Override
            public void OnClick(int position) {
                GuideViewDialog dialog1 = new GuideViewDialog(ctx, "上一节下一节").getGuideViewDialog(new MyOnClick.view() {
                    @Override
                    public void initView(View view) {
                        // The height is read when the dialog view is created, so the spacer
                        // matches the directory header's current height.
                        int topHeight = xxMlView.getTopHeight();
                        MyViewUtils.setViewWH(view.findViewById(R.id.ll_heght), ViewGroup.LayoutParams.MATCH_PARENT, topHeight);
                    }
                });
                GuideViewDialog dialog2 = new GuideViewDialog(ctx, "点击展开完整目录").getGuideViewDialog(new MyOnClick.view() {
                    @Override
                    public void initView(View view) {
                        int topHeight = xxMlView.getTopHeight();
                        MyViewUtils.setViewWH(view.findViewById(R.id.ll_heght), ViewGroup.LayoutParams.MATCH_PARENT, topHeight);
                    }
                });
                GuideViewDialog dialog3 = new GuideViewDialog(ctx, "知识点学习进度实时更新")
                        .setViewBitmap(R.id.im_empty, xxView.findViewById(R.id.tv_xx_view4))
                        .setAnimation(R.id.im_anim);
                GuideViewDialog.show(ZzTool.getList(new GuideViewDialog[]{
                        dialog1
                        , dialog2
                        , dialog3
                }));
            }
        });
    }

    /**
     * 获取上次播放进度
     */
    public static void getLastPosition(long length, BeanVideoDetilas beanVideoDetilas, StudyBottomView studyBottomView, MyOnClick.position p) {
        // Stays 0 when beanVideoDetilas is null, so only the video length is set and p is not
        // called.
        int progressBar = 0;
        if (beanVideoDetilas != null) {
            String vidkey = beanVideoDetilas.getVidkey();
            ShipingJdBean shipingJdBean = VpManager.get().getShipingJdBean(vidkey);
            // The duration is stored before comparing, so the saved position is checked against
            // the current length.
            shipingJdBean.setDurationInt((int) length);
            progressBar = shipingJdBean.getPosition();
            if (progressBar != 0) {
                // A position at the very end is pulled back 1000 ms, e.g. position 60000 with
                // duration 60000 resumes at 59000.
                if (progressBar == shipingJdBean.getDurationInt()) {
                    progressBar -= 1000;
                }
                KLog.log("上次进度", "本地进度准备成功", "progressBar", progressBar, "progressBar", progressBar, "视频进度ByKey.getDurationInt()", shipingJdBean.getDurationInt(), "vidkey", vidkey);
            }
        }
        studyBottomView.setVideoLength((int) length);
        if (progressBar != 0) {
            p.OnClick(progressBar);
        } else {
            KLog.log("上次进度", "未获得,progressBar", progressBar);
        }
    }

    public static void copyVodEncryptAssetIfNeeded() {
        boolean aLiYunInitSuccess = SpUtils.getStrBean().isALiYunInitSuccess();
        // Copies the asset only when the init flag is false and app properties exist.
        if (!aLiYunInitSuccess) {
            KLog.log("aLiYunInitSuccess", "阿里云未初始化");
            //初始化资源拷贝
            SystemInfoBean.AppPropertiesBean androidinfo = SpUtils.getSystemInfo().getAppProperties();
            if (androidinfo != null) {
                YMUtils.get().copyAssets(androidinfo.getAndroidVodEncrypt());
            }
        }
    }

    /**
     * Substrings matched against the JsActivity load URL in getLastAct3.
     */
    public static String QAPath = "questionId";
    public static String vipPath = "didNotApplyVip.html";
    /**
     * Simple class names of open activities, filled by the owner. getLastAct3 checks it for
     * CourseDetailsActivity.
     */
    public List<String> mListActExist = new ArrayList<>();

    /**
     * 课程-》上一页-》返回(或者返回按钮)
     * @return true强制刷新
     */
    public boolean getLastAct3(Context ctx){
        // Returns true only when CourseDetailsActivity is listed, the global mCVideoBack flag is
        // set and the URL matches one of three substrings, e.g. ".../didNotApplyVip.html". ctx
        // must then be a JsActivity, or the cast throws.
        boolean HooActivity = mListActExist.contains(CourseDetailsActivity.class.getSimpleName());
        if (HooActivity && JKHHApp.mCVideoBack){
            JsActivity activity = (JsActivity) ctx;
            String loadUrl = activity.getLoadUrl();
            KLog.log("getLastAct()", loadUrl);
            if (loadUrl.contains(vipPath) || loadUrl.contains(QAPath) || loadUrl.contains("topicStudy.html")){
                // Clearing the flag makes the forced refresh happen once per time the flag is set.
                JKHHApp.mCVideoBack = false;
                return true;
            }
        }
        return false;
    }


    public void initData(){}
}
