/*
 * Records audio for a service order to a local m4a file, uploads finished recordings and plays
 * audio back, all through the single instance from get(). A recording runs startRecorder, optional
 * pause and resume, then clickRecordFinish. setOrderSonId has to be called between start and
 * finish, because startRecorder clears the order and finish uploads only when an order is set.
 * Playback uses one MediaPlayer, which getMediaPlayer creates and prepareMedia loads.
 */
package com.eltadex.nurse.utils;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Environment;

import com.google.gson.JsonObject;
import com.eltadex.nurse.application.JKHHApp;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.BeanPicPathData;
import com.eltadex.nurse.bean.RecordUpBean;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.utils.third.UpLoadFile;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 上门服务录音：录音（MediaRecorder）、回放（MediaPlayer）、结束后上传。
 * <p>
 * 录音结束时，若设置了订单（setOrderSonId），录音文件先传到 OSS，再用 saveOrderVoiceRecord
 * 把录音信息（开始/结束时间、时长秒数、地址、订单）交给服务器。任何一步失败，这条记录存进
 * SpUtils.TYPE40（文件还没传上去时 voiceUrl 是本地路径），upFailData 时重新上传。
 */
public class VoiceManager {

    public enum PlayerState {
        NONE, Playering, End
    }

    /**
     * 录音文件在 OSS 上的目录
     */
    private static final String OSS_PATH = "user/fuwu/order/voice";

    private static VoiceManager instance;

    public static VoiceManager get() {
        synchronized (VoiceManager.class) {
            if (instance == null) {
                instance = new VoiceManager();
            }
        }
        return instance;
    }

    private MediaRecorder mRecorder;
    /**
     * UI-facing flag; apart from start and finish, callers set it directly through setRecordng
     * around pause and resume.
     */
    private boolean isRecordng;
    private String recPath = "";
    private String orderSonId = "";
    /**
     * Wall-clock start of the current recording.
     */
    private long beginTime;
    /**
     * When the current pause began, or 0 while not paused; it stops pause and resume from running
     * twice.
     */
    private long pauseStart;
    /**
     * Milliseconds spent paused, subtracted from the reported duration.
     */
    private long pausedTotal;

    private MediaPlayer mMediaPlayer;

    //-----------------------录音---------------------------------------

    /**
     * 开始新的录音。正在录的那一段会先结束（并照常上传）。订单在之后用 setOrderSonId 设置。
     */
    public void startRecorder() {
        // The previous recording is finished and uploaded with its own order before orderSonId is
        // cleared below.
        if (mRecorder != null) {
            clickRecordFinish();
        }
        // Falls back to internal storage when external storage is unavailable.
        File dir = JKHHApp.app.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
        if (dir == null) {
            dir = JKHHApp.app.getFilesDir();
        }
        dir.mkdirs();
        recPath = new File(dir, "voice_" + TimeUtils.getTimeString("yyyyMMddHHmmss") + ".m4a").getAbsolutePath();
        orderSonId = "";
        pauseStart = 0;
        pausedTotal = 0;
        MediaRecorder recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(recPath);
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            KLog.log("录音启动失败", e);
            // The failed recorder is released and mRecorder stays null, so later pause, resume and
            // finish calls do nothing.
            recorder.release();
            isRecordng = false;
            UIUtils.show("录音启动失败");
            return;
        }
        mRecorder = recorder;
        beginTime = System.currentTimeMillis();
        isRecordng = true;
    }

    /**
     * 暂停录音（系统 7.0 起支持）。录音状态标记不在这里改，由调用方 setRecordng
     */
    public void pause() {
        // Pausing needs API 24; on older versions this does nothing and recording continues.
        if (mRecorder != null && pauseStart == 0 && Build.VERSION.SDK_INT >= 24) {
            try {
                mRecorder.pause();
                pauseStart = System.currentTimeMillis();
            } catch (IllegalStateException e) {
                KLog.log("录音暂停失败", e);
            }
        }
    }

    /**
     * 继续录音
     */
    public void resume() {
        if (mRecorder != null && pauseStart != 0 && Build.VERSION.SDK_INT >= 24) {
            try {
                mRecorder.resume();
                // Adds this pause's length to the total; resetting pauseStart to 0 allows the next
                // pause.
                pausedTotal += System.currentTimeMillis() - pauseStart;
                pauseStart = 0;
            } catch (IllegalStateException e) {
                KLog.log("录音继续失败", e);
            }
        }
    }

    /**
     * 结束录音；有订单时上传这段录音
     */
    public void clickRecordFinish() {
        isRecordng = false;
        if (mRecorder == null) {
            return;
        }
        long endTime = System.currentTimeMillis();
        // Finishing while paused counts the pause up to now, so it is left out of the duration.
        if (pauseStart != 0) {
            pausedTotal += endTime - pauseStart;
            pauseStart = 0;
        }
        boolean ok = true;
        try {
            mRecorder.stop();
        } catch (RuntimeException e) {
            // 刚开始就结束时没有有效数据，stop 会抛异常
            KLog.log("录音结束失败", e);
            ok = false;
        }
        mRecorder.release();
        mRecorder = null;
        // A failed stop or a missing order means no upload; the file stays on disk.
        if (!ok || ZzTool.isEmpty(orderSonId)) {
            return;
        }
        RecordUpBean bean = new RecordUpBean();
        bean.setOrderSonId(orderSonId);
        bean.setVoiceBeginTime(TimeUtils.Time2String(beginTime, TimeUtils.TYPE1));
        bean.setVoiceEndTime(TimeUtils.Time2String(endTime, TimeUtils.TYPE1));
        // Duration in whole seconds without pauses: begin 0, end 95000 ms and 20000 ms paused
        // gives 75.
        bean.setVoiceDuration(String.valueOf((endTime - beginTime - pausedTotal) / 1000));
        bean.setVoiceUrl(recPath);
        upload(bean);
    }

    public boolean isRecordng() {
        return isRecordng;
    }

    public void setRecordng(boolean recordng) {
        isRecordng = recordng;
    }

    /**
     * 当前（或最近一次）录音文件的路径
     */
    public String getRecPath() {
        return recPath;
    }

    public String getOrderSonId() {
        return orderSonId;
    }

    public void setOrderSonId(String orderSonId) {
        this.orderSonId = orderSonId;
    }

    //-----------------------上传---------------------------------------

    /**
     * 重新上传之前失败的录音
     */
    public void upFailData() {
        List<RecordUpBean> list = getFailList();
        if (list.isEmpty()) {
            return;
        }
        // 先清空，这次再失败的会重新存进来
        SpUtils.clearStr(SpUtils.TYPE40);
        for (RecordUpBean bean : list) {
            upload(bean);
        }
    }

    /**
     * voiceUrl 还是本地文件时先传文件，再保存录音信息
     */
    private void upload(final RecordUpBean bean) {
        final String localPath = bean.getVoiceUrl();
        // A missing path, or one that is not a local file, is treated as already uploaded, so only
        // the record is saved.
        if (localPath == null || !new File(localPath).isFile()) {
            saveRecord(bean);
            return;
        }
        JsonObject params = new JsonObject();
        params.addProperty("mediaType", "2");
        params.addProperty("path", OSS_PATH);
        MyNetClient.get().getPolicy(params, new MyCallBack(JKHHApp.ctx) {
            @Override
            public void onReceiveData(String data) {
                BeanPicPathData policy = JsonUtils.bean(data, BeanPicPathData.class);
                UpLoadFile.LoadFile(JKHHApp.ctx, localPath, OSS_PATH + "/", policy, new UpLoadFile.OnHeaderUrl() {
                    @Override
                    public void onHeaderUrl(String header) {
                        // The local path is swapped for the uploaded address before saving, so a
                        // later failure stores the remote address and a retry skips the file
                        // upload.
                        bean.setVoiceUrl(header);
                        saveRecord(bean);
                    }
                }, new MyOnClick.position() {
                    @Override
                    public void OnClick(int position) {
                        // A failed file upload keeps the local path in the record, so a retry
                        // sends the file again.
                        addFail(bean);
                    }
                }, "");
            }

            @Override
            public void onReceiveError(String message, int code) {
                addFail(bean);
            }
        });
    }

    private void saveRecord(final RecordUpBean bean) {
        JSONArray array = new JSONArray();
        try {
            // The server takes an array of records; this sends one.
            array.put(new JSONObject(JsonUtils.Bean2Str(bean)));
        } catch (JSONException e) {
            KLog.log("录音信息转换失败", e);
            return;
        }
        MyNetClient.get().saveOrderVoiceRecord(array, new MyCallBack(JKHHApp.ctx) {
            @Override
            public void onReceiveData(String data) {
                KLog.log("录音上传成功", bean.getOrderSonId());
            }

            @Override
            public void onReceiveError(String message, int code) {
                addFail(bean);
            }
        });
    }

    private List<RecordUpBean> getFailList() {
        return JsonUtils.list(SpUtils.getStr(SpUtils.TYPE40), RecordUpBean.class);
    }

    /**
     * Synchronized so that two failures on this instance cannot interleave their read and rewrite
     * of the stored list. Records match on order id plus begin time.
     */
    private synchronized void addFail(RecordUpBean bean) {
        List<RecordUpBean> list = getFailList();
        List<RecordUpBean> keep = new ArrayList<>();
        for (RecordUpBean b : list) {
            // 同一段录音只留最新的一条
            if (!(ZzTool.equals(b.getOrderSonId(), bean.getOrderSonId())
                    && ZzTool.equals(b.getVoiceBeginTime(), bean.getVoiceBeginTime()))) {
                keep.add(b);
            }
        }
        keep.add(bean);
        SpUtils.saveStr(SpUtils.TYPE40, JsonUtils.Bean2Str(keep));
    }

    //-----------------------回放---------------------------------------

    /**
     * 新建播放器（之前的那个释放掉），之后用 prepareMedia 装入文件
     */
    public MediaPlayer getMediaPlayer(String path) {
        // Releases any previous player before creating the new one.
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        mMediaPlayer = new MediaPlayer();
        return mMediaPlayer;
    }

    /**
     * 给播放器装入文件并准备好，成功返回 true
     */
    public boolean prepareMedia(String path) {
        if (mMediaPlayer == null) {
            getMediaPlayer(path);
        }
        try {
            // setDataSource is valid only on an idle player, which is why getMediaPlayer supplies
            // a new one for each file.
            mMediaPlayer.setDataSource(path);
            // The synchronous prepare blocks the calling thread until the file is ready.
            mMediaPlayer.prepare();
            return true;
        } catch (Exception e) {
            KLog.log("播放准备失败", e);
            return false;
        }
    }

    /**
     * 开始或继续播放，成功返回 true
     */
    public boolean playMedia() {
        if (mMediaPlayer == null) {
            return false;
        }
        try {
            // Returns false instead of throwing when start is not allowed in the player's state,
            // for example before it is prepared.
            mMediaPlayer.start();
            return true;
        } catch (IllegalStateException e) {
            KLog.log("播放失败", e);
            return false;
        }
    }

    public void pauseMedia() {
        if (mMediaPlayer == null) {
            return;
        }
        try {
            // Pauses only while playing, since pausing in other states can raise
            // IllegalStateException.
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.pause();
            }
        } catch (IllegalStateException e) {
            KLog.log("暂停播放失败", e);
        }
    }

    /**
     * 跳到 msec 毫秒处
     */
    public void seektoMedia(int msec) {
        if (mMediaPlayer == null) {
            return;
        }
        try {
            mMediaPlayer.seekTo(msec);
        } catch (IllegalStateException e) {
            KLog.log("跳转播放失败", e);
        }
    }
}
