/*
 * Shows one course knowledge point as video, audio or text-and-image, and reports study progress
 * for it. initView wires up broadcast receivers, a tick timer, seek callbacks and player
 * listeners, then calls getNewData. getNewData resolves the course IDs from a saved per-vid record
 * or from the launch intent and loads the catalog. The catalog callback picks a knowledge point
 * and calls initData, which fetches the details, decides which player to show and starts playback.
 * The IDs atomicCourseId, coursePackageId and knowledgeId are shared fields that the catalog
 * callback and each section selection rewrite, and every later request reads them. upStudyRate is
 * called from the 30-tick timer, on completion, on pause, on section change and from onStop, while
 * isActShow (set by onResume and onStop) gates both tick counting and reporting.
 */
package com.eltadex.nurse.ui.activity.video;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.eltadex.nurse.R;
import com.eltadex.nurse.application.JKHHApp;
import com.eltadex.nurse.base.BaseActivity;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.BeanCourseDetailsList;
import com.eltadex.nurse.bean.BeanVideoDetilas;
import com.eltadex.nurse.bean.LookTimeBean;
import com.eltadex.nurse.bean.ShipingJdBean;
import com.eltadex.nurse.bean.VideoIntentBean;
import com.eltadex.nurse.bean.XxServiceTabs;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyCallBackP;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.ui.activity.download.MyAliMediaInfoPlus;
import com.eltadex.nurse.ui.activity.download.MyDownloadManager;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.BroadcastUtils;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.JsonUtilsObj;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.NetUtils;
import com.eltadex.nurse.utils.SpUtils;
import com.eltadex.nurse.utils.TimeDownHelp;
import com.eltadex.nurse.utils.TimeUtils;
import com.eltadex.nurse.utils.UIUtils;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.view.MyWebView;
import com.eltadex.nurse.view.custom.StudyBottomView;
import com.eltadex.nurse.view.custom.StudyMulu;
import com.eltadex.nurse.widget.alivideo.AliyunScreenMode;
import com.eltadex.nurse.widget.alivideo.AliyunVodPlayerView;
import com.eltadex.nurse.widget.video.SmallVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import butterknife.BindView;

/**
 * The Aliyun view and svView are alternative players. Most methods work out which one is live by
 * checking which is VISIBLE, and they test svView first in every method except the bottom-bar seek
 * callback in initView.
 */
public class CourseDetailsActivity extends BaseActivity {
    @BindView(R.id.aliyunVodPlayerView)
    AliyunVodPlayerView mAliyunVodPlayerView;
    @BindView(R.id.titleMore2)
    View titleMore2;
    @BindView(R.id.sv_view)
    SmallVideoPlayer svView;
    @BindView(R.id.JsContent)
    MyWebView JsContent;
    @BindView(R.id.tvTitle2)
    TextView tvTitle2;
    @BindView(R.id.mMyTabLayout)
    RadioGroup mMyTabLayout;
    @BindView(R.id.xxView)
    StudyBottomView xxView;
    @BindView(R.id.xxMlView)
    StudyMulu xxMlView;
    @BindView(R.id.titlebar)
    View titlebar;
    @BindView(R.id.imWuwangluo)
    public View imWuwangluo;
    /**
     * Holds the latest detail from initData, or the cached bean in offline mode. upStudyRate does
     * nothing while this is null.
     */
    private BeanVideoDetilas mVideoBean;
    private AliyunPlayerHelp aliyunPlayerHelp;
    /**
     * Counts timer ticks while the page is shown. Reaching 30 triggers a progress report, and
     * upStudyRate sets it back to 0.
     */
    int mTime = 0;
    /**
     * True between onResume and onStop. Ticks are ignored while it is false, and upStudyRate also
     * reads it.
     */
    boolean isActShow = false;
    /**
     * Sent as-is in each detail request. Nothing in this class changes it from 0.
     */
    int playFlag = 0;
    public int appletFlag;  // 	小程序标识 0 否 1 是
    public String atomicCourseId;  // 视频
    public String operateCourseId;//经营课程ID
    public String knowledgeId;  //知识点id
    public String auditionFlag;  //"1" 为试听
    public String coursePackageId;  //课程包ID
    public String shareIcon;//	分享小图标

    /**
     * Sent in progress reports. initData sets it to "1" for video and "2" for text-and-image, and
     * leaves it unchanged for audio.
     */
    public String knowledgeType;//	知识点播放类型 1 视频 2 绘图

    /**
     * Holds the launch parameters plus the last detail bean. After each detail load it is
     * serialized under the vid key, so an offline launch can rebuild the page from it.
     */
    private VideoIntentBean mVideoIntentBean;

    @Override
    public int getStatusBarColor() {
        return Color.parseColor("#000000");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_details;
    }

    /**
     * Start of the current study interval. It is reset on resume, on startPlayer and before each
     * report is sent, and upStudyRate turns it into studyDuration.
     */
    private long timeStamp;
    /**
     * Title from the last detail load. It is passed to the players and is still null when
     * getNewData plays offline before any detail has loaded.
     */
    private String mtvTitle;

    @Override
    public void initView() {
        CourseHelp.copyVodEncryptAssetIfNeeded();
        // Any intent on this channel closes the page outright.
        BroadcastUtils.register(ctx, "视频后台播放控制", new BroadcastUtils.Receiver() {
            @Override
            public void onReceive(Intent intent) {
                ActTo.finish(ctx);
            }
        });
        // Download updates arrive as JSON in the "title" extra. Only updates whose vid matches the
        // current vid change the download button.
        BroadcastUtils.register(ctx, "视频下载控制", new BroadcastUtils.Receiver() {
            @Override
            public void onReceive(Intent intent) {
                MyAliMediaInfoPlus obj = JsonUtils.bean(intent.getStringExtra("title"), MyAliMediaInfoPlus.class);
                if (obj.getmVid().equals(vid)) {
                    setDownloadState(obj);
                }
            }
        });

        // Runs on each timer tick. Ticks that arrive while the page is hidden do not count toward
        // the report or the players' timers.
        TimeDownHelp.timeDo(ctx, new MyOnClick.position() {
            @Override
            public void OnClick(int index) {
                if (isActShow) {
                    mTime++;
                    KLog.log("index", mTime);
                    // The test is exactly 30 because upStudyRate zeroes mTime. Ticks 1 to 30
                    // report on the 30th, and the next report comes 30 counted ticks later, unless
                    // another report resets the counter sooner.
                    if (mTime == 30) {
                        upStudyRate();
                    }
                    // 播放计时
                    xxView.timeDo();
                    svView.timeDo();
                }
            }
        });

        EventReportingUtils.saveEventInfo(ctx, "B000014", "20XB014-001");

        // When svView signals (the index is ignored), the saved position is looked up against its
        // media duration and svView seeks there. This is the same restore that onPrepared does for
        // the Aliyun view.
        svView.setMll(new MyOnClick.position() {
            @Override
            public void OnClick(int index) {
                CourseHelp.getLastPosition(svView.getMediaPlayer().getDuration(), mVideoBean, xxView, new MyOnClick.position() {
                    @Override
                    public void OnClick(int pos) {
                        svView.getMediaPlayer().seekTo(pos);
                    }
                });
            }
        });

        // Seeks from the bottom bar's progress control go to whichever player is visible, with the
        // Aliyun view checked first. If neither is visible, nothing happens.
        xxView.setMll(new MyOnClick.position() {
            @Override
            public void OnClick(int index) {
                if (mAliyunVodPlayerView.getVisibility() == View.VISIBLE) {//进度条点击
                    mAliyunVodPlayerView.seekTo(index);
                } else if (svView.getVisibility() == View.VISIBLE) {
                    svView.getMediaPlayer().seekTo(index);
                }
            }
        });

        aliyunPlayerHelp = new AliyunPlayerHelp(mAliyunVodPlayerView);
        // Once the Aliyun player is prepared its duration is known, so the last position can be
        // restored through seekMyTo. Completion sends a progress report.
        mAliyunVodPlayerView.setOnPreparedListener(new AliyunVodPlayerView.OnListener() {
            @Override
            public void onPrepared() {
                KLog.log("onPrepared");
                CourseHelp.getLastPosition(mAliyunVodPlayerView.getDuration(), mVideoBean, xxView, new MyOnClick.position() {
                    @Override
                    public void OnClick(int pos) {
                        mAliyunVodPlayerView.seekMyTo(pos);
                    }
                });
            }

            @Override
            public void onCompletion() {
                upStudyRate();
            }
        });

        // The bottom bar gets the catalog panel, and the web content gets the bottom bar.
        xxView.setXuexiMulu(xxMlView);
        JsContent.setBottomView(xxView);

        // When online, the shared player holder is cleared and the no-network image is hidden.
        // When offline, the image is shown. Data loading continues in both cases.
        if (NetUtils.isNetConnected()) {
            VpManager.get().clearPlayerViewr();
            imWuwangluo.setVisibility(View.GONE);
        } else {
            imWuwangluo.setVisibility(View.VISIBLE);
        }

        getNewData();
    }

    public void getNewData() {
        // Intent extras are the default source of the IDs. They are overwritten below when a saved
        // record for the vid exists.
        operateCourseId = getIntent().getStringExtra("operateCourseId");
        coursePackageId = getIntent().getStringExtra("coursePackageId");
        atomicCourseId = getIntent().getStringExtra("courseId");
        auditionFlag = getIntent().getStringExtra("auditionFlag");
        knowledgeId = getIntent().getStringExtra("knowledgeId");
        courseType = getIntent().getStringExtra("courseType");

        String str = "";
        // A non-empty vid from ActTo.title makes the page restore its parameters from saved
        // storage instead of the intent.
        vid = ActTo.title(ctx);
        if (ZzTool.isNoEmpty(vid)) {
            // Records live in a map stored under one key. When the map has no entry, the value
            // stored under the concatenated per-vid key is copied into the map and the per-vid key
            // is cleared.
            str = SpUtils.getMap("视频页面vid保存的参数").get(vid);
            if (ZzTool.isEmpty(str)) {
                str = SpUtils.getStr("视频页面vid保存的参数" + vid);
                SpUtils.saveMapPut("视频页面vid保存的参数", vid, str);
                SpUtils.clearStr("视频页面vid保存的参数" + vid);
            }

            // A record that does not parse ends the page with a toast before any request is sent.
            mVideoIntentBean = JsonUtils.bean(str, VideoIntentBean.class);
            if (mVideoIntentBean == null) {
                UIUtils.show("数据加载失败");
                KLog.log("数据加载失败", "str", str);
                ActTo.finish(ctx);
                return;
            }

            operateCourseId = mVideoIntentBean.getOperateCourseId();
            coursePackageId = mVideoIntentBean.getCoursePackageId();
            atomicCourseId = mVideoIntentBean.getAtomicCourseId();
            auditionFlag = mVideoIntentBean.getAuditionFlag();
            knowledgeId = mVideoIntentBean.getKnowledgeId();
            courseType = mVideoIntentBean.getCourseType();

            // When offline, the page plays by vid with no URL, puts the bottom bar in its
            // no-network state, hides the catalog and takes the detail bean from the saved record.
            // The catalog request below is still sent afterwards.
            if (!NetUtils.isNetConnected()) {
                aliyunPlayerHelp.mPlayVid(vid, "", mtvTitle);
                xxView.setNoNet();
                xxMlView.setVisibility(View.GONE);
                mVideoBean = mVideoIntentBean.getmVideoBean();
                mediaType = mVideoBean.getMediaType();

                // Only mediaType 1 gets a visible player here. Any other type just hides svView.
                if (mediaType == 1) {
                    knowledgeType = "1";
                    mAliyunVodPlayerView.setVisibility(View.VISIBLE);
                } else {
                    svView.setVisibility(View.GONE);
                }

            }
        } else {
            // Without a vid, the bean is built from the intent so that initData can save it later.
            mVideoIntentBean = new VideoIntentBean();
            mVideoIntentBean.setIntent(getIntent());
        }


        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("auditionFlag", auditionFlag);
        // atomicCourseId is blanked when it equals coursePackageId. For example, if both are "A1",
        // the request sends atomicCourseId "" and coursePackageId "A1". The blank stays in the
        // field, so initData later leaves it out.
        if (ZzTool.equals(coursePackageId, atomicCourseId)) {
            atomicCourseId = "";
        }
        jsonObject.addProperty("atomicCourseId", atomicCourseId);

        // The package and operate IDs are sent only when they are non-empty.
        if (!TextUtils.isEmpty(coursePackageId)) {
            jsonObject.addProperty("coursePackageId", coursePackageId);
        }
        if (!TextUtils.isEmpty(operateCourseId)) {
            jsonObject.addProperty("operateCourseId", operateCourseId);//使用唯一标识
        }
        MyNetClient.get().getCourseCatalog(jsonObject, new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String str) {
                List<BeanCourseDetailsList> beans = JsonUtils.list(str, BeanCourseDetailsList.class);
                // With no knowledgeId yet, the first catalog entry picks the start. courseType "1"
                // takes only its first child's ID. "2" also takes the top entry's ID as
                // atomicCourseId. Any other value also takes the atomic and package IDs from the
                // first child. This expects the catalog and its first child list to be non-empty.
                if (ZzTool.isEmpty(knowledgeId)) {
                    if (TextUtils.equals(courseType, "1")) {
                        knowledgeId = beans.get(0).getCourseChildList().get(0).getCourseId();
                    } else if (TextUtils.equals(courseType, "2")) {//视频
                        atomicCourseId = beans.get(0).getCourseId();//因为两层结构,所以在这里设置目录id
                        knowledgeId = beans.get(0).getCourseChildList().get(0).getCourseId();
                    } else {
                        atomicCourseId = beans.get(0).getCourseChildList().get(0).getAtomicCourseId();
                        coursePackageId = beans.get(0).getCourseChildList().get(0).getCoursePackageId();
                        knowledgeId = beans.get(0).getCourseChildList().get(0).getCourseId();
                    }
                    KLog.log("knowledgeId", knowledgeId);
                }

                // Choosing a section first reports progress for the current point while the old
                // IDs are still set. It then switches the IDs, mirrors them into the saved bean
                // and the intent extras, and reloads the details.
                xxMlView.setMuluData(beans, new StudyMulu.SectionListener() {
                    @Override
                    public void set(BeanCourseDetailsList.CourseChildListBean courseChild) {
                        upStudyRate();
                        atomicCourseId = courseChild.getAtomicCourseId();
                        coursePackageId = courseChild.getCoursePackageId();
                        knowledgeId = courseChild.getCourseId();
                        if (mVideoIntentBean != null) {
                            mVideoIntentBean.setKnowledgeId(knowledgeId);
                            mVideoIntentBean.setAtomicCourseId(atomicCourseId);
                            mVideoIntentBean.setCoursePackageId(coursePackageId);
                        }
                        getIntent().putExtra("knowledgeId", knowledgeId);
                        initData();//获得课程详情
                    }
                });
                // Marks the chosen point in the catalog, then loads its details.
                xxMlView.setZhishiDianId(knowledgeId);
                initData();//获得课程详情

                // Trial mode puts the bottom bar in the same reduced state that offline mode uses.
                if (TextUtils.equals(auditionFlag, "1")) {  //试听
                    xxView.setNoNet();
                }
            }

            @Override
            public void onReceiveError(String msg, int code) {

            }
        });

    }

    public void startPlayer() {
        // Resumes whichever player is visible, checking svView first, and restarts the
        // study-interval clock.
        if (svView.getVisibility() == View.VISIBLE) {
            svView.getMediaPlayer().start();
        } else if (mAliyunVodPlayerView.getVisibility() == View.VISIBLE) {
            mAliyunVodPlayerView.start();
        }
        timeStamp = TimeUtils.getTimeStamp();
    }

    public void stopPlayer() {
        // Pauses the visible player and then reports. The report restarts the interval clock when
        // it actually sends.
        if (svView.getVisibility() == View.VISIBLE) {
            svView.getMediaPlayer().pause();
        } else if (mAliyunVodPlayerView.getVisibility() == View.VISIBLE) {
            mAliyunVodPlayerView.pause();
        }
        upStudyRate();
    }


    private void BeginnerSGuide() {
        // When svView is showing, the guide is posted to run after svView's pending UI work.
        // Otherwise it runs immediately.
        if (svView != null && svView.getVisibility() == View.VISIBLE) {
            svView.post(new Runnable() {
                @Override
                public void run() {
                    CourseHelp.BeginnerSGuide2(xxMlView, xxView);
                }
            });
        } else {
            CourseHelp.BeginnerSGuide2(xxMlView, xxView);
        }
    }

    /**
     * 点击按钮,重试或者恢复中刷新页面
     *
     * @param index
     */
    public void OnClickRetry(int index) {
        // This one index deletes the downloaded file for vid, starts a fresh download whose
        // callback shows the bottom bar's loading dialog, and reloads the details. Any other index
        // replays by vid when offline, or reloads the details when online.
        if (index == 537395202) { //文件损坏和需要更新视频
            KLog.log("点击", "重试视频文件损坏");

            //删除原有的文件,重下
            MyDownloadManager.getInstance().deleteFileByVid(vid);

            aliyunPlayerHelp.onDownloadClick(new MyOnClick.position() {
                @Override
                public void OnClick(int index) {
                    if (xxView != null)
                        xxView.showLoadingDialog(true);
                }
            });
            initData();
        } else {  //重试和鉴权过期
            KLog.log("点击", "重试和鉴权过期");
            if (!NetUtils.isNetConnected()) {  //无网络
                aliyunPlayerHelp.mPlayVid(vid, "", mtvTitle);
            } else {
                initData();
            }
        }
    }

    private boolean isPlaying() {
        // The result is true if the visible Aliyun view is playing. Otherwise it is whether the
        // visible svView is playing. svView's state is read first either way.
        boolean isPlaying = svView.getVisibility() == View.VISIBLE && svView.getMediaPlayer().isPlaying();
        KLog.log("离开界面,onStop", "IPlayer.isPlaying", mAliyunVodPlayerView.isPlaying());
        return mAliyunVodPlayerView.getVisibility() == View.VISIBLE && mAliyunVodPlayerView.isPlaying() ? true : isPlaying;
    }

    public BeanVideoDetilas getBeanVideoDetilas() {
        return mVideoBean;
    }

    /**
     * 强制重绘
     *
     * @param newConfig
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // After a configuration change, svView recomputes its size if it is the shown player.
        // Otherwise the Aliyun helper updates its view mode, which also happens when neither
        // player is visible.
        if (svView.getVisibility() == View.VISIBLE) {
            svView.setLayouWH();
        } else {
            aliyunPlayerHelp.updatePlayerViewMode();
        }
    }

    /**
     * 获取初始化课程详細信息
     */
    public void initData() {
        // Stops any other page's player held by VpManager before this point loads.
        VpManager.get().stopPlayer();//停握其它播放正在播放的界面

        // Empty atomic and package IDs are left out. The operate, audition and knowledge IDs and
        // playFlag are always added, even when null.
        JsonObject jsonObject = new JsonObject();
        if (!TextUtils.isEmpty(atomicCourseId)) {
            jsonObject.addProperty("atomicCourseId", atomicCourseId);
        }
        if (!TextUtils.isEmpty(coursePackageId)) {
            jsonObject.addProperty("coursePackageId", coursePackageId);//课程包id
        }
        jsonObject.addProperty("operateCourseId", operateCourseId);//运营课程id
        jsonObject.addProperty("auditionFlag", auditionFlag);//是否试听		boolean	必填
        jsonObject.addProperty("knowledgeId", knowledgeId);//课程ID（原课程ID改为知识点ID）	string
        jsonObject.addProperty("playFlag", playFlag);//视频是否播放成功1是	boolean	非必填
        KLog.log("获得获得课程详情参数", jsonObject.toString());
        MyNetClient.get().getCourseDetail(jsonObject, auditionFlag, new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String bean) {
                final BeanVideoDetilas data = JsonUtils.bean(bean, BeanVideoDetilas.class);
                // The detail becomes the shared mVideoBean that reporting and the seek restore
                // read.
                mVideoBean = data;
                operateCourseName = data.getOperateCourseName();
                xxMlView.setOperateCourseName(ZzTool.isNoEmpty(data.getCoursePackageName(),operateCourseName), mAliyunVodPlayerView, svView,titlebar);
                mtvTitle = data.getName();
                // The event payload is built by hand. The id is inserted unquoted, and the name is
                // quoted with JSONObject.quote.
                EventReportingUtils.saveEventInfo(ctx, "B000014", "B000014-010", "{" + "\"id\":" + data.getKnowledgeId() + ",\"name\":" + JSONObject.quote(mtvTitle) + "}");
                tvTitle2.setText(mtvTitle);
                String content = data.getContent();//	知识点描述	string
                shareIcon = data.getCourseCover();//分享小图标
                appletFlag = data.getAppletFlag();// 小程序标识 0 否 1 是
                // The server's vid replaces the launch vid. Download broadcasts, retries and
                // reports then refer to this point.
                vid = data.getVid();
                aliyunPlayerHelp.setVidoeData(data);

                xxView.setData(data, aliyunPlayerHelp);

                // Chapter practice loads alongside the rest and is applied only outside trial
                // mode. Errors are ignored.
                MyNetClient.get().getUserKnowledgeQuestion(coursePackageId, operateCourseId, atomicCourseId, knowledgeId, new MyCallBack(ctx) {
                    @Override
                    public void onReceiveData(String questionBean) {   //做章节练习
                        if (!TextUtils.equals(auditionFlag, "1")) {  //非试听
                            xxView.setBenjieLianxi(questionBean, data.getMediaType());
                        }
                    }

                    @Override
                    public void onReceiveError(String msg, int code) {

                    }
                });


                // Loads the tabs and the embedded page using the IDs as they stand now.
                setServiceTabs(content, data.getMediaType());//JS回

                // Both players get the vidkey, which is also the key of the position record in
                // VpManager.
                mAliyunVodPlayerView.setVidKey(data.getVidkey());
                svView.setVidKey(data.getVidkey());

                String vidkey = mVideoBean.getVidkey();
                ShipingJdBean shipingJdBean = VpManager.get().getShipingJdBean(vidkey);
                // The server progress is in seconds. It is converted to milliseconds and stored
                // only when the local position is 0, so a local position takes priority. For
                // example, progressBar "95" becomes 95000.
                if (shipingJdBean.getPosition() == 0) { //网路进度
                    int pro = ZzTool.parseInt(data.getProgressBar()) * 1000;//秒到取整,然后到毫秒,因为进去就是0,防止覆盖,故只赋值一次
                    KLog.log("上次进度", "获得网络进度", "progressBar", pro, "vidkey", vidkey);
                    shipingJdBean.setPosition(pro);
                }

                // The updated bean is saved under the key that ZzTool.isNoEmpty picks from vid and
                // vidkey. This is the record getNewData reads on a later launch with that key.
                if (mVideoIntentBean != null) {
                    mVideoIntentBean.setContent(content);
                    mVideoIntentBean.setmVideoBean(mVideoBean);
                    SpUtils.saveMapPut("视频页面vid保存的参数", ZzTool.isNoEmpty(data.getVid(), data.getVidkey()), JsonUtils.Bean2Str(mVideoIntentBean));
                    //没有网络的时候就保存了(所以是离线时的数据)--另外根据知识点ID,能识别是否为本地播放(进度条时注意,vidkey的数据,不然下个界面为在线状态,不能记录vkid)
                }

                int mediaPlayType = data.getMediaPlayType();//视频播放类型1MP4 2m3u8 3mts
                mediaType = data.getMediaType();//	多媒体类型 1 视频 2 音频 3 图文

                KLog.log("mediaPlayType", mediaPlayType, "mediaType", mediaType);

                // Platform "2" hides both share controls. Any other value shows them, although
                // setServiceTabs hides them again for courseType 0.
                if (ZzTool.equals(data.getPlatform(), "2")) {  //隐藏分享
                    titleMore2.setVisibility(View.INVISIBLE);
                    mAliyunVodPlayerView.ShowMore(false);
                } else {
                    mAliyunVodPlayerView.ShowMore(true);
                    titleMore2.setVisibility(View.VISIBLE);
                }

                // Player choice works as follows. Video with mediaPlayType 1 plays the direct URL
                // in svView. Video with type 2 uses the first list entry in the Aliyun view. Other
                // video types play with playAuth. Audio plays the voice URL in svView with the
                // title bar shown.
                if (mediaType == 1) { //视频
                    knowledgeType = "1";
                    mAliyunVodPlayerView.setVisibility(View.VISIBLE);
                    svView.setVisibility(View.GONE);
                    titlebar.setVisibility(View.GONE);
                    if (mediaPlayType == 1) {//1MP4
                        String playURL = data.getVideoUrl();
                        KLog.log("播放链接, 不使用阿里云播放器", playURL);
                        mAliyunVodPlayerView.setVisibility(View.GONE);
                        svView.setVisibility(View.VISIBLE);
                        titlebar.setVisibility(View.GONE);
                        svView.setUp(playURL, mtvTitle, true);
                    } else {//点播
                        svView.setVisibility(View.GONE);
                        mAliyunVodPlayerView.setVisibility(View.VISIBLE);
                        if (mediaPlayType == 2) {//m3u8形式
                            List<BeanVideoDetilas.VideoVOListBean> list = data.getVideoVOList();
                            // Only the first entry is used. If the list check fails, nothing is
                            // played.
                            if (ZzTool.isNoNull(list)) {
                                //默认获取第一条
                                BeanVideoDetilas.VideoVOListBean videoVOListBean = list.get(0);
                                String localPath = videoVOListBean.getPlayURL2();
                                // A local path takes priority. Otherwise the entry's URL is played
                                // with its token appended as the MtsHlsUriToken query parameter.
                                if (ZzTool.isNoEmpty(localPath)) { //走本地
                                    KLog.log("播放MP4", localPath);
                                    aliyunPlayerHelp.changePlayLocalSource(localPath, mtvTitle);
                                } else {//走阿里云
                                    String playurl = videoVOListBean.getPlayURL() + "?MtsHlsUriToken=" + videoVOListBean.getMtsHlsUriToken();
                                    KLog.log("可以下载,videoVOListBean.getPlayURL()", playurl);
                                    aliyunPlayerHelp.mPlayVid(vid, playurl, mtvTitle);
                                }
                                // Refreshes the download button from the helper's record for this
                                // media.
                                MyAliMediaInfoPlus obj = aliyunPlayerHelp.getDownloadEd();
                                setDownloadState(obj);
                            }
                        } else {//点播
                            String playAuth = data.getPlayAuth();
                            //到阿里巴巴插件,不用手动记录点播vid
                            aliyunPlayerHelp.playPlayauth(playAuth, mtvTitle, vid);
                        }
                    }
                } else if (mediaType == 2) {//音频
                    mAliyunVodPlayerView.setVisibility(View.GONE);
                    String http = data.getVoiceUrl();
                    KLog.log("播放链接, 不使用阿里云播放器", http);
                    svView.setVisibility(View.VISIBLE);
                    titlebar.setVisibility(View.VISIBLE);
                    // The last argument to setUp is false here and true for MP4 video.
                    svView.setUp(http, mtvTitle, false);
                } else {//图文
                    // Any mediaType other than 1 or 2 hides both players, stops the Aliyun one
                    // with autoplay off and locks the page to portrait.
                    knowledgeType = "2";
                    mAliyunVodPlayerView.setVisibility(View.GONE);
                    svView.setVisibility(View.GONE);
                    titlebar.setVisibility(View.VISIBLE);
                    mAliyunVodPlayerView.setAutoPlay(false);
                    mAliyunVodPlayerView.onStop();

                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }

                // The trial view gets the same detail, so it can show its trial state.
                if (TextUtils.equals(auditionFlag, "1")) {  //试听
                    xxView.setTryToLearnData(data);
                }
            }

            @Override
            public void onReceiveError(String msg, int code) {
                // On failure, autoplay is turned off and the Aliyun cover is reset.
                mAliyunVodPlayerView.setAutoPlay(false);
                mAliyunVodPlayerView.coverReset();
            }
        });

    }

    /**
     * A null value means not downloaded. A progress of exactly 100 marks the media as downloaded.
     * Any other value shows the in-progress state with that percentage and hides the bottom bar's
     * loading dialog, so 40 shows in progress at 40.
     */
    private void setDownloadState(MyAliMediaInfoPlus obj) {//点播下载状态
        if (obj == null) {
            xxView.setDownloadData("下载", 0);
        } else {
            int progress = obj.getProgress();
            KLog.log("setObjprogress,下载中", progress);
            if (progress != 100) {
                xxView.showLoadingDialog(false);
                xxView.setDownloadData("下载中", progress);
            } else {
                xxView.setDownloadData("已下载", progress);
            }
        }
    }


    /**
     * The current media vid. It starts from ActTo.title and is replaced by each detail load. It is
     * matched against download broadcasts, used for retries and sent as mediaUrl.
     */
    private String vid;

    private String operateCourseName;

    /**
     * Value 3 changes reporting: that type skips the zero-duration check, and only isActShow
     * decides whether it is sent.
     */
    private int mediaType;//	多媒体类型 1 视频 2 音频 3 图文
    /**
     * Read only when the catalog arrives without a knowledgeId, to choose which IDs to take from
     * the first entry.
     */
    private String courseType;//	课程类型

    /**
     * Runs two independent steps: an asynchronous tab request, and immediate loading of the
     * embedded page built from the current IDs.
     */
    private void setServiceTabs(String content, int mediaType) {//处理更多radioiButton
        MyNetClient.get().getCourseTabMsgByOperateCourseId(operateCourseId, new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String q) {
                XxServiceTabs data = JsonUtils.bean(q, XxServiceTabs.class);
                // CourseType 0 hides the share button, passes the exam ID to the bottom bar and
                // shows tabs only if tip or guide text exists. Tab 0 shows the content or its
                // default label, tab 1 the tips and tab 2 the guide. Empty tabs are hidden, and
                // the checked tab's index picks the text loaded into the web view.
                if (data.getCourseType() == 0) { // 普通课程
                    titleMore2.setVisibility(View.INVISIBLE); //分享

                    mAliyunVodPlayerView.ShowMore(false);
                    xxView.setServiceData(data.getExamEvaluateId());
                    if (ZzTool.isEmpty(data.getAppProblemGuideInfoMsg()) && ZzTool.isEmpty(data.getAppAnticInfoMsg())) {
                        mMyTabLayout.setVisibility(View.GONE);
                    } else {  //有右边按钮显示隐藏
                        List<String> lis = new ArrayList<>();
                        lis.add(ZzTool.isNoEmpty(content, "知识点介绍"));
                        lis.add(ZzTool.isNoEmpty(data.getAppAnticInfoMsg(), "小技巧"));
                        lis.add(ZzTool.isNoEmpty(data.getAppProblemGuideInfoMsg(), "问题指导"));
                        if (ZzTool.isEmpty(data.getAppAnticInfoMsg())) {
                            mMyTabLayout.getChildAt(1).setVisibility(View.GONE);
                        }

                        if (ZzTool.isEmpty(data.getAppProblemGuideInfoMsg())) {
                            mMyTabLayout.getChildAt(2).setVisibility(View.GONE);
                        }
                        mMyTabLayout.setVisibility(View.VISIBLE);
                        ((RadioButton) mMyTabLayout.getChildAt(0)).setChecked(true);
                        mMyTabLayout.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RadioGroup group, int checkedId) {
                                View radioButton = mMyTabLayout.findViewById(checkedId);
                                int index = mMyTabLayout.indexOfChild(radioButton);
                                JsContent.setData(lis.get(index));
                            }
                        });
                    }

                } else {
                    // Other course types hide the tabs and show the beginner guide unless the
                    // point is text-and-image.
                    mMyTabLayout.setVisibility(View.GONE);
                    if (mediaType != 3) {
                        BeginnerSGuide();
                    }
                }
            }

            @Override
            public void onReceiveError(String msg, int code) {

            }
        });


        String httpUrl = "https://mw.courseweb.example/192/playEmbedded.html";
        // The page address depends on whether the app runs against the formal service.
        if (JKHHApp.get().isFormalService()) {
            httpUrl = "https://opacts.courseweb.example/appweb_extra/playEmbedded.html";
        }

        // The operate, knowledge and audition IDs are always added. The package and atomic IDs are
        // added only when non-empty.
        String url = new JsonUtilsObj().
                add("operateCourseId", operateCourseId).
                addIf("coursePackageId", coursePackageId, !TextUtils.isEmpty(coursePackageId)).
                addIf("atomicCourseId", atomicCourseId, !TextUtils.isEmpty(atomicCourseId)).
                add("knowledgeId", knowledgeId).
                add("auditionFlag", auditionFlag).
                getUrl(httpUrl);

        KLog.log("url", url);

        JsContent.setUrl(url);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning with this request code reloads the current point's details.
        if (requestCode == 6662) {
            initData();
        }
    }

    public void onclick(View view) {
        int id = view.getId();
        // The back button finishes the page, and the more button opens sharing.
        if (id == R.id.alivc_title_back2) {
            ActTo.finish(ctx);
        } else if (id == R.id.alivc_title_more2) {  //点击分享
            DoShowMore();
        }
    }

    public void DoShowMore() {
        // The sharing data comes from the last detail and tab loads.
        CourseHelp.DoShowMore(ctx, operateCourseName, operateCourseId, shareIcon, appletFlag);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {// 这个事件在对下面的事件之前拦截
        KLog.log("生命周期,onKeyDown", keyCode, mAliyunVodPlayerView.getPlayerState());
        // Back in full screen drops the player to small screen, and otherwise finishes the page.
        // In both cases the key is consumed while the Aliyun view exists.
        if (keyCode == KeyEvent.KEYCODE_BACK) { //表示按返回键时的操作
            if (mAliyunVodPlayerView != null) {
                if (mAliyunVodPlayerView.getScreenMode() == AliyunScreenMode.Full) {
                    mAliyunVodPlayerView.changeScreenMode(AliyunScreenMode.Small, false);
                } else {
                    ActTo.finish(ctx);
                }
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        KLog.log("生命周期,onResume", mAliyunVodPlayerView.getPlayerState());
        // Starts a new study interval and lets the timer count again.
        timeStamp = TimeUtils.getTimeStamp();

        isActShow = true;

        // Autoplay resumes only when the Aliyun view is the visible player. VpManager then resumes
        // its own item.
        if (mAliyunVodPlayerView != null && mAliyunVodPlayerView.getVisibility() == View.VISIBLE) {
            mAliyunVodPlayerView.setAutoPlay(true);
            mAliyunVodPlayerView.onResume();
        }
        VpManager.get().onResumeItem();
    }

    /**
     * 请求上报学习进度
     */
    public void upStudyRate() {
        // The counter is reset first, so even a skipped report restarts the 30-tick count.
        mTime = 0;
        // Nothing is reported without the Aliyun view, a knowledge point or a loaded detail bean.
        if (mAliyunVodPlayerView == null) {
            return;
        }
        if (ZzTool.isEmpty(knowledgeId)) {
            return;
        }
        if (mVideoBean == null) {
            return;
        }
        boolean subjectBoo = mediaType == 3;  //是图文

        ShipingJdBean shipingJdBean = VpManager.get().getShipingJdBean(mVideoBean.getVidkey());

        // Non-text content with zero recorded duration is not reported.
        if (shipingJdBean.getDurationInt() == 0 && !subjectBoo) {//非图文,时长为0(停止播放),那么不上报
            KLog.log("非图文,时长为0不上报");
            return;
        }
        // A report is sent when the page is shown, or for non-text content that is still playing
        // in the background. onStop calls this before clearing isActShow, so leaving the page
        // reports once.
        if (!(isActShow || (!subjectBoo && isPlaying()))) {
            KLog.log("图文,播放器暂停,后台运行,不上报暂停");
            return;
        }
        // mediaUrl is the vid, or the helper's play URL when vid is empty.
        String realUrl = vid;
        if (ZzTool.isEmpty(realUrl)) {
            realUrl = aliyunPlayerHelp.getPlayurl();
        }

        JSONArray jsonArray = new JSONArray();// 播放区间

        // Watched ranges come from LookTimeBean.getList with 3 and the recorded time list. Each
        // range is sent as start and end strings.
        List<LookTimeBean> ltList = LookTimeBean.getList(3, shipingJdBean.getTimelist());
        for (int i = 0; i < ltList.size(); i++) {
            jsonArray.put(new JsonUtilsObj()
                    .add("start", "" + ltList.get(i).getStart())
                    .add("end", "" + ltList.get(i).getEnd())
                    .build());
        }
        // The progress position is sent in seconds, like progressBar in the detail response.
        int position = shipingJdBean.getPositionMiao();

        // This interval's study time is measured from timeStamp, which the last sent report or
        // resume set.
        int subLastTime2 = TimeUtils.SubLastTime2(timeStamp);//本次学习时长
        JsonUtilsObj jsonUtilsObj = new JsonUtilsObj();
        jsonUtilsObj.add("playDurationList", jsonArray);
        jsonUtilsObj.add("operateCourseId", operateCourseId);//课程ID	string	是
        jsonUtilsObj.add("atomicCourseId", atomicCourseId);//课程id		string	否
        jsonUtilsObj.add("coursePackageId", coursePackageId);//课程包id		string	否
        jsonUtilsObj.add("knowledgeDuration", shipingJdBean.getDurationMiao());//知识点时长
        jsonUtilsObj.add("studyDuration", subLastTime2);//本次学习时长
        jsonUtilsObj.add("knowledgeId", knowledgeId);//知识点ID 	string	是
        jsonUtilsObj.add("mediaUrl", realUrl);//视频vid或播放地址
        jsonUtilsObj.add("progressBar", position);//次知识点指定进度	int	视频是  单位秒
        jsonUtilsObj.add("knowledgeType", knowledgeType);//	string	是 1 视频2 绘图
        jsonUtilsObj.add("eventTimestamp", TimeUtils.getTimeString("yyyy-MM-dd HH:mm:ss"));

        JSONObject jsonObject = jsonUtilsObj.build();
        KLog.log("更新学习进度", "jsonObject", jsonObject.toString());
        // When offline, the payload is also appended to a locally stored list, and the request
        // below is still attempted.
        if (!NetUtils.isNetConnected()) {//无网络记录
            KLog.log("学习进度本地保存");
            List<String> shipingJdList = SpUtils.getNoNetShipingJdList();
            shipingJdList.add(jsonObject.toString());
            SpUtils.saveNoNetShipingJdList(shipingJdList);
        }

        // The interval clock restarts before the request, so the next report counts from this
        // point whatever the response.
        timeStamp = TimeUtils.getTimeStamp();
        MyNetClient.get().updateStudySchedule(jsonObject, new MyCallBackP(ctx) {
            @Override
            public Object onNext(String bean) {
                // On success, a local broadcast tells other screens to refresh their progress.
                LocalBroadcastManager.getInstance(ctx).sendBroadcast(new Intent("进度上报刷新"));
                return null;
            }

            @Override
            public void onReceiveData(Object o) {

            }

            @Override
            public void onReceiveError(String msg, int code) {

            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        KLog.log("离开界面,上报进度", "离开界面,上报进度");
        // Reports before isActShow is cleared, so the visibility check in upStudyRate still
        // passes.
        upStudyRate();

        isActShow = false;
        KLog.log("生命周期,onStop", mAliyunVodPlayerView.getPlayerState());
        // When the player state is 3 and a detail is loaded, the bean and the Aliyun view are
        // handed to VpManager.onStop.
        if (mAliyunVodPlayerView.getPlayerState() == 3) {
            if (mVideoBean != null)
                VpManager.get().onStop(mVideoBean, mAliyunVodPlayerView);
        }
    }

    @Override
    protected void onDestroy() {

        KLog.log("生命周期,onDestroy", mAliyunVodPlayerView.getPlayerState());
        // The Aliyun view is torn down only when VpManager holds no video beans and the player
        // state is not 3. Otherwise it is left for VpManager.
        if (VpManager.get().getVideoBeans() == null) {
            if (mAliyunVodPlayerView.getPlayerState() != 3) {
                if (mAliyunVodPlayerView != null) {
                    mTime = 0;
                    mAliyunVodPlayerView.setAutoPlay(false);
                    mAliyunVodPlayerView.onStop();
                    mAliyunVodPlayerView.onDestroy();
                    mAliyunVodPlayerView = null;
                }
                VpManager.get().clearPlayerViewr();
            }
        }

        super.onDestroy();
    }

}
