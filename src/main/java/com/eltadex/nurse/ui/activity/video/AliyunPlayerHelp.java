/*
 * Wraps one AliyunVodPlayerView for a course screen. The constructor sets the view to keep the
 * screen on, autoplay, take the activity's brightness and log natively, and records its laid-out
 * portrait height. Playback starts either from a URL or local path (changePlayLocalSource,
 * mPlayVid) or from a vid plus play-auth token (playPlayauth). setVidoeData must run before
 * onDownloadClick, because the download path reads the vid and course details stored there.
 * updatePlayerViewMode resizes the view after an orientation change, reusing the recorded portrait
 * height.
 */
package com.eltadex.nurse.ui.activity.video;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.BeanVideoDetilas;
import com.eltadex.nurse.bean.playAuthBean;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.ui.activity.download.DownloadingActivity;
import com.eltadex.nurse.ui.activity.download.MyAliMediaInfoPlus;
import com.eltadex.nurse.ui.activity.download.MyDownloadManager;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.AppUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.QxUtils;
import com.eltadex.nurse.utils.SpUtils;
import com.eltadex.nurse.utils.UIUtils;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.widget.alivideo.AliyunVodPlayerView;

public class AliyunPlayerHelp {

    private final Context ctx;
    private AliyunVodPlayerView mAliyunVodPlayerView;
    private MyDownloadManager downloadManager;
    /**
     * Portrait height captured after the first layout. It stays 0 until the posted runnable runs,
     * and updatePlayerViewMode then falls back to 210dp.
     */
    private int mViewHeight;
    /**
     * Source last given to changePlayLocalSource. playPlayauth resets it to "", so getPlayurl
     * shows which kind of source is active.
     */
    private String playurl; // 媒体地址

    public AliyunPlayerHelp(AliyunVodPlayerView mAliyunVodPlayerView) {
        this.ctx = mAliyunVodPlayerView.getContext();
        // The view's context must be an Activity, otherwise this cast throws ClassCastException.
        final Activity activity = (Activity) mAliyunVodPlayerView.getContext();

        downloadManager = MyDownloadManager.getInstance();
        this.mAliyunVodPlayerView = mAliyunVodPlayerView;
        if (mViewHeight == 0) {
            // 布局完成后记录播放器竖屏高度
            mAliyunVodPlayerView.post(new Runnable() {
                @Override
                public void run() {
                    mViewHeight = mAliyunVodPlayerView.getHeight();
                }
            });
        }
        // 保持屏幕常亮
        mAliyunVodPlayerView.setKeepScreenOn(true);

        mAliyunVodPlayerView.setAutoPlay(true);

        //设置屏幕亮度显示的值
        mAliyunVodPlayerView.setScreenBrightness(AppUtils.getActivityBrightness(activity));
        mAliyunVodPlayerView.enableNativeLog();
    }

    // 获取当前视频本地配置信息
    public MyAliMediaInfoPlus getDownloadEd() {
        // Looks up the vid stored by setVidoeData in the download manager's list, so the result
        // reflects the video last passed there.
        return ZzTool.getAliyunInfo(downloadManager.getAllDownloadingList(), vid);
    }

    /**
     * Holds either the last lookup made by onDownloadClick or a new record being filled for a
     * fresh download.
     */
    MyAliMediaInfoPlus downloadEd = null;

    /**
     * @param vid 视频id
     */
    public void mPlayVid(String vid, String url, String title) {
        // Checks the download list saved in SpUtils, not the manager's list used by getDownloadEd.
        // A saved record plays from its save path, otherwise the network url is used, and both go
        // through changePlayLocalSource.
        MyAliMediaInfoPlus downloadBeanByVid = ZzTool.getAliyunInfo(SpUtils.getDownBeanList(), vid);
        if (downloadBeanByVid != null) {
            String savePath = downloadBeanByVid.getSavePath();
            KLog.log("本地url", savePath, "title", title);
            changePlayLocalSource(savePath, title);
        } else {
            KLog.log("网络url", url, "title", title);
            changePlayLocalSource(url, title);
        }
    }

    /**
     * 切换播放源
     */
    public void changePlayLocalSource(String playurl, String title) {
        // 保存播放源
        this.playurl = playurl;
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(playurl);
        urlSource.setTitle(title);
        mAliyunVodPlayerView.setLocalSource(urlSource);
    }

    /**
     * 根据二次鉴权参数播放视频
     **/
    public void playPlayauth(String playAuth, String title, String vid) {
        // Clearing playurl marks the current source as vid/auth rather than a URL.
        playurl = "";
        VidAuth vidAuth = new VidAuth();

        vidAuth.setVid(vid);
        vidAuth.setTitle(title);
        vidAuth.setPlayAuth(playAuth);
        mAliyunVodPlayerView.setAuthInfo(vidAuth);
    }

    public String getPlayurl() {
        return playurl;
    }

    private String vid;
    private BeanVideoDetilas info;

    public void setVidoeData(BeanVideoDetilas info) {
        this.vid = info.getVid();
        // mediaType为2时按音频播放
        int mediaType = info.getMediaType();
        boolean isMusic = mediaType == 2;
        mAliyunVodPlayerView.setIsMusic(isMusic);
        // Kept so onDownloadClick can copy the course metadata into a new download record.
        this.info = info;
    }

    /**
     * Request code passed to ActTo.go when opening DownloadingActivity. It is a separate member
     * from the method of the same name.
     */
    public static int onDownloadClick = 1111;

    public void onDownloadClick(MyOnClick.position callback) {
        // Stops silently if the read/write file check fails.
        if (!QxUtils.checkShowAllDialogReadWriteFiles(ctx)) return;
        downloadEd = getDownloadEd();
        KLog.log("点击下载,vid", vid, "aliyunDownloadMediaInfo != null", downloadEd != null);
        if (downloadEd != null) {
            int progress = downloadEd.getProgress();
            KLog.log("setObjprogress", progress);
            // A record below 100 is unfinished, so the downloading screen opens. At exactly 100
            // the click is only logged.
            if (progress != 100) {
                ActTo.go(ctx, DownloadingActivity.class, onDownloadClick);
            } else {
                KLog.log("已下载", progress);
            }
        } else {
            // No record exists, so the user is asked for file access with a reason text. If it is
            // refused, a toast is shown and nothing is downloaded.
            boolean b = QxUtils.checkShowSysDialog2(ctx, "“护士加”将要访问您设备上的文件，以缓存视频课程", QxUtils.ReadWriteFiles());
            if (!b) {
                UIUtils.show("请添加读写文件权限");
                return;
            }
            // 下载
            if (ZzTool.isNoEmpty(vid) && downloadEd == null) {

                // Created before the request so the callback can fill it. Its fields come from
                // info, so info must already be set or the callback throws NullPointerException.
                downloadEd = new MyAliMediaInfoPlus();
                MyNetClient.get().getPlayAuth(vid, new MyCallBack(ctx) {
                    @Override
                    public void onReceiveData(String s) {
                        playAuthBean playAuthBean = JsonUtils.bean(s, playAuthBean.class);
                        downloadEd.setmVid(info.getVid());
                        downloadEd.setTitle(info.getName());
                        downloadEd.setOperateCourseName(info.getOperateCourseName());
                        downloadEd.setOperateCourseId(info.getOperateCourseId());
                        downloadEd.setAtomicCourseId(info.getAtomicCourseId());
                        downloadEd.setAtomicCourseName(info.getAtomicCourseName());
                        downloadEd.setCoursePackageId(info.getCoursePackageId());
                        downloadEd.setCoursePackageName(info.getCoursePackageName());
                        downloadEd.setKnowledgeId(info.getKnowledgeId());// 知识点id
                        downloadEd.setKnowledgeName(info.getKnowledgeName());// 知识点名字
                        downloadEd.setPlatform(info.getPlatform()); //来源
                        downloadEd.setOrgId(info.getOrgId());

                        // 下载需要的
                        downloadEd.setPlayAuth(playAuthBean.getPlayAuth());

                        // The caller is notified with position 0 before the download manager
                        // receives the filled record.
                        callback.OnClick(0);
                        downloadManager.startDownload(ctx, downloadEd);
                    }

                    @Override
                    public void onReceiveError(String error, int result) {

                    }
                });
            }
        }
    }


    /**
     * 切换全面屏和非全面屏模式
     */
    public void updatePlayerViewMode() {
        if (mAliyunVodPlayerView != null) {
            // Configuration orientation: 1 is portrait, 2 is landscape, and any other value leaves
            // the layout params unchanged.
            int orientation = mAliyunVodPlayerView.getResources().getConfiguration().orientation;
            KLog.log("屏幕", "orientation", orientation, "1竖排,2横屏", "mViewHeight", mViewHeight);
            ViewGroup.LayoutParams aliPlayerViewLp = mAliyunVodPlayerView.getLayoutParams();
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                //竖屏
                if (mViewHeight != 0) {
                    aliPlayerViewLp.height = mViewHeight;
                    aliPlayerViewLp.width = WindowManager.LayoutParams.MATCH_PARENT;
                } else {
                    aliPlayerViewLp.height = UIUtils.dip2px(210);
                    aliPlayerViewLp.width = WindowManager.LayoutParams.MATCH_PARENT;
                }
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                //横屏
                aliPlayerViewLp.height = WindowManager.LayoutParams.MATCH_PARENT;
                aliPlayerViewLp.width = WindowManager.LayoutParams.MATCH_PARENT;
            }
        }
    }


}
