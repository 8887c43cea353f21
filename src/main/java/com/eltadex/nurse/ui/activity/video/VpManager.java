/*
 * Keeps one video playback session alive across screens: a detail screen hands over its player and
 * video data through onStop, and onResume on each later screen decides whether a floating view
 * plays it (on the three top-level screens) or playback pauses. While a video is held, a
 * java.util.Timer counts playing seconds. Every 30 counted seconds, UpData posts a study-progress
 * JSON record built from the per-key ShipingJdBean map. onResumeItem and clearPlayerViewr end the
 * session with a last upload, and clearPlayerViewr also destroys the player. All state lives in
 * one lazily created instance, and the timer thread and UI callers meet in its synchronized
 * methods.
 */
package com.eltadex.nurse.ui.activity.video;

import android.content.Context;

import com.eltadex.nurse.application.JKHHApp;
import com.eltadex.nurse.bean.BeanVideoDetilas;
import com.eltadex.nurse.bean.LookTimeBean;
import com.eltadex.nurse.bean.ShipingJdBean;
import com.eltadex.nurse.net.MyCallBackP;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.ui.activity.main.MainActivity;
import com.eltadex.nurse.ui.listpage.StudyListActivity;
import com.eltadex.nurse.ui.main_me.activity.MeCenterActivity;
import com.eltadex.nurse.utils.JsonUtilsObj;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.NetUtils;
import com.eltadex.nurse.utils.SpUtils;
import com.eltadex.nurse.utils.TimeUtils;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.view.custom.ShipingXuanfuView;
import com.eltadex.nurse.widget.alivideo.AliyunVodPlayerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

public class VpManager {
    private static VpManager mInstance = null;

    private VpManager() {

    }

    /**
     * Creation runs under the class lock, so concurrent first calls still yield a single instance.
     */
    public static VpManager get() {
        synchronized (VpManager.class) {
            if (mInstance == null) {
                mInstance = new VpManager();
            }
        }
        return mInstance;
    }


    /**
     * Progress per video key (the vidkey of BeanVideoDetilas); entries are created on demand and
     * never removed.
     */
    Map<String, ShipingJdBean> shipingJdMap = new HashMap<>();

   public Map<String, ShipingJdBean> getShipingJdMap(){
        return shipingJdMap;
    }
    /**
     * Creates and stores an empty bean on first request for a key, so callers never get null and
     * later calls share the same object.
     */
    public  ShipingJdBean getShipingJdBean(String key){
        ShipingJdBean shipingJdBean = get().getShipingJdMap().get(key);
       if (shipingJdBean==null){
           shipingJdBean = new ShipingJdBean();
           shipingJdMap.put(key,shipingJdBean);
       }
       return shipingJdBean;
   }

    /**
     * Adds time to the key's list only if absent, so revisiting a position adds no duplicate; the
     * contains check scans the whole list.
     */
    public void addTime(String key,int time){
        ShipingJdBean shipingJdBean = getShipingJdBean(key);
        if (!shipingJdBean.getTimelist().contains(time)){
            shipingJdBean.getTimelist().add(time);
        }
    }

    /**
     * Ends the session for good: with a video held it uploads first, then stops, destroys and
     * drops the player and cancels the timer. videoBeans is cleared in every case, so later
     * onResume calls show nothing.
     */
    public synchronized void clearPlayerViewr() {
        if (videoBeans!=null) {
            UpData();
            if (mAliyunVodPlayerView != null) {
                mAliyunVodPlayerView.setAutoPlay(false);
                mAliyunVodPlayerView.onStop();
                mAliyunVodPlayerView.onDestroy();
                mAliyunVodPlayerView = null;
            }
            stopTimer();
        }
        videoBeans = null;
        KLog.log("clearPlayerViewr");
    }

    public AliyunVodPlayerView mAliyunVodPlayerView = null;
    private Timer timer;
    BeanVideoDetilas videoBeans;

    long timeStamp;
    boolean isStart = false;
    /**
     * Simple class names of the screens where the floating view is shown; ShowShipingView1 checks
     * the current screen against them.
     */
    String[] ShowViewActivitys = {
            MainActivity.class.getSimpleName(),
            StudyListActivity.class.getSimpleName(),
            MeCenterActivity.class.getSimpleName(),
    };//一级页面
    /**
     * Type 1 reports getVideoUrl directly. Type 2 uses the first list entry, preferring playURL2
     * and otherwise appending the token, e.g. playURL a.m3u8 with token t gives
     * a.m3u8?MtsHlsUriToken=t. Any other type, or an empty list, yields an empty string.
     */
    private String getVideoUrl() {
        int mediaPlayType = videoBeans.getMediaPlayType();
        String videoUrl = "";
        if (mediaPlayType == 1) {
            videoUrl = videoBeans.getVideoUrl();
        } else if (mediaPlayType == 2) {
            List<BeanVideoDetilas.VideoVOListBean> videoVOList = videoBeans.getVideoVOList();
            if (ZzTool.isNoNull(videoVOList)) {
                BeanVideoDetilas.VideoVOListBean videoVOListBean = videoVOList.get(0);
                if (ZzTool.isNoEmpty(videoVOListBean.getPlayURL2())){
                    KLog.log("播放MP4",videoVOListBean.getPlayURL2());
                    return videoVOListBean.getPlayURL2();
                }else {
                    videoUrl = videoVOListBean.getPlayURL()+"?MtsHlsUriToken="+videoVOListBean.getMtsHlsUriToken();
                    return videoUrl;
                }
            }
        }
        return videoUrl;
    }


    /**
     * Synchronized because both the timer thread and UI calls reach it; it resets the 30-second
     * count before building the record.
     */
    private synchronized void UpData() {
        if (videoBeans==null){
            return;
        }
        timeXx = 0;
        KLog.log("上传数据");
        String vid = videoBeans.getVid();
        if (ZzTool.isEmpty(vid)) {
            //TODO  针对暂时没有vid来进行时长的播放计算
            vid = getVideoUrl();
        }
        String vidkey = videoBeans.getVidkey();
        ShipingJdBean shipingJdBean = VpManager.get().getShipingJdBean(vidkey);

        JSONArray jsonArray = new JSONArray();
        // Watched positions are grouped by LookTimeBean.getList (called with 3) into start/end
        // pairs, sent as strings.
        List<LookTimeBean> list = LookTimeBean.getList(3, shipingJdBean.getTimelist());
        for (int i=0;i<list.size();i++){
            jsonArray.put(new JsonUtilsObj()
                    .add("start", ""+list.get(i).getStart())
                    .add("end", ""+list.get(i).getEnd())
                    .build()
            );
        }
        int positionMiao = shipingJdBean.getPositionMiao();
        String operateCourseId = videoBeans.getOperateCourseId();
        String atomicCourseId = videoBeans.getAtomicCourseId();
        String coursePackageId = videoBeans.getCoursePackageId();
        String coursePackageId1 = videoBeans.getAtomicCourseId();
        String knowledgeId = videoBeans.getKnowledgeId();

        // studyDuration is derived from timeStamp, which is refreshed after each record is built,
        // so the next record measures from this one.
        int i = TimeUtils.SubLastTime2(timeStamp);
        JsonUtilsObj add = new JsonUtilsObj()

                .add("playDurationList",jsonArray)
                .add("operateCourseId", operateCourseId)
                .add("atomicCourseId", atomicCourseId)
                .add("coursePackageId", coursePackageId)//知识包ID
                .add("knowledgeDuration", shipingJdBean.getDurationMiao())//单位为秒
                .add("studyDuration", i)
                .add("knowledgeId",  knowledgeId)//知识点ID
                .add("mediaUrl",vid)//媒资ID
                .add("progressBar", positionMiao)
                .add("knowledgeType", "1")
                .add("eventTimestamp", TimeUtils.getTimeString("yyyy-MM-dd HH:mm:ss"));
        JSONObject jsonObject = add.build();
        KLog.log("更新学习进度","jsonObject",jsonObject.toString());
        // Offline, the record is appended to the list kept through SpUtils; the request is issued
        // either way, and its callbacks ignore result and error.
        if (!NetUtils.isNetConnected()){
            KLog.log("学习进度本地保存");
            List<String> list1 = SpUtils.getNoNetShipingJdList();
            list1.add(jsonObject.toString());
            SpUtils.saveNoNetShipingJdList(list1);
        }
        timeStamp = TimeUtils.getTimeStamp();
        MyNetClient.get().updateStudySchedule(jsonObject, new MyCallBackP(JKHHApp.ctx) {
            @Override
            public Object onNext(String s) {
                return null;
            }

            @Override
            public void onReceiveData(Object o) {
            }

            @Override
            public void onReceiveError(String message, int code) {
            }
        });

    }

    Context currentCtx;
    private String currentClassName;
    /**
     * Uses the screen recorded by onResume: on a top-level screen it builds a fresh floating view
     * and starts playback and counting; elsewhere it stops both.
     */
    public void ShowShipingView1() {

        if (ZzTool.getList(ShowViewActivitys).contains(currentClassName)) {
            //全局显示
            ShipingXuanfuView shipingXuanfuView = new ShipingXuanfuView(currentCtx);
            shipingXuanfuView.setData(videoBeans);
            shipingXuanfuView.show1();
            startPlayer();
            startTimer();
        } else {

            //消失
            stopPlayer();
            stopTimer();
        }
    }

    /**
     * Replaces any running timer. The new per-second task counts only while isStart is true and
     * uploads when the count hits 30. A second task rebuilds the timer after 30 s, but only if
     * timer still points at this one, so a leftover restart after stopTimer or a newer startTimer
     * does nothing.
     */
    public synchronized void startTimer(){
        KLog.log("开始计时");
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new Timer();
        TimerTask task = new TimerTask() {
            public void run() {
                if(isStart) {
                    timeXx++;
                }
                KLog.log("定时任务",timeXx);
                // Equality fires once per cycle because UpData sets timeXx back to 0: counts 1 to
                // 30 give one upload, then counting restarts.
                if (timeXx == 30) {
                    UpData();
                }
            }
        };
        timer.schedule(task, 1000, 1000);
        final Timer restartTimer = timer;
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                synchronized (VpManager.this) {
                    if (timer == restartTimer) {
                        startTimer();
                    }
                }
            }
        }, 30*1000);
    }

    /**
     * timeXx is not reset here, so counted seconds carry into the next startTimer until an upload
     * clears them.
     */
    public synchronized void stopTimer(){
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        KLog.log("结束计时","时长",timeXx);
    }
    long timeXx = 0;
     /**
      * isStart prevents starting twice and also gates the timer's counting.
      */
     public void startPlayer() {
         if (!isStart&&mAliyunVodPlayerView!=null) {
             mAliyunVodPlayerView.setAutoPlay(true);
             mAliyunVodPlayerView.start();
             isStart = true;
         }
    }
    /**
     * Stops without destroying the player, so startPlayer can resume it later.
     */
    public void stopPlayer() {

         KLog.log("isStart",isStart);
            if (isStart&&mAliyunVodPlayerView!=null) {
                mAliyunVodPlayerView.setAutoPlay(false);
                mAliyunVodPlayerView.onStop();
                isStart = false;
            }
    }
    /**
     * Outside CourseDetailsActivity, and only while a video is held, the recorded screen decides
     * visibility through ShowShipingView1.
     */
    public void onResume(Context ctx) {
        this.currentCtx = ctx;
        currentClassName = ZzTool.getClassName(ctx);
        KLog.log("videoBeans", currentClassName,videoBeans);
        if (!CourseDetailsActivity.class.getSimpleName().equals(currentClassName)) {
            if (videoBeans != null&&this.currentCtx!=null) {
                ShowShipingView1();
            }
        }
    }

    public BeanVideoDetilas getVideoBeans(){
         return videoBeans;
    }
    /**
     * isStart is set true so counting begins at once; therefore the startPlayer call inside
     * ShowShipingView1 leaves the player as it is. On the detail screen itself, only counting
     * restarts.
     */
    public void onStop(BeanVideoDetilas videoBeans,AliyunVodPlayerView mAliyunVodPlayerView) {
        KLog.log("addItem", "addItem",currentClassName);
        this.mAliyunVodPlayerView = mAliyunVodPlayerView;
        this.videoBeans = videoBeans;
        this.isStart = true;
        if (CourseDetailsActivity.class.getSimpleName().equals(currentClassName)) {
            startTimer();
        } else {
            ShowShipingView1();
        }
    }

    /**
     * Uploads the final record, stops counting and drops the video, but keeps
     * mAliyunVodPlayerView, unlike clearPlayerViewr.
     */
    public synchronized void onResumeItem() {
        UpData();
        stopTimer();
        videoBeans = null;
    }
}
