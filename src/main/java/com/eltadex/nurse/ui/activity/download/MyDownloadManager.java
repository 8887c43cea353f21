/*
 * Manages video downloads through the Aliyun AliMediaDownloader as one shared instance.
 * startDownload creates a downloader for each vid, stores it in downloadInfos and calls prepare.
 * The prepared callback picks a track and starts the transfer, the progress and completion
 * callbacks update the MyAliMediaInfoPlus bean and broadcast it as JSON, and completion moves the
 * bean from the in-memory downloadingList into the list kept by SpUtils. stopDownload and
 * startDownload2 pause and resume through the stored downloader. deleteFile drops a bean from both
 * lists and releases the downloader and files only when no other entry has the same vid.
 */
package com.eltadex.nurse.ui.activity.download;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.aliyun.downloader.AliDownloaderFactory;
import com.aliyun.downloader.AliMediaDownloader;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.TrackInfo;
import com.eltadex.nurse.utils.BroadcastUtils;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.JsonUtilsObj;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.SpUtils;
import com.eltadex.nurse.utils.UIUtils;
import com.eltadex.nurse.utils.ZzTool;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyDownloadManager {

    public static final String TAG = "AliyunDownloadManager";
    /**
     * volatile makes the double-checked locking in getInstance work, so another thread never sees
     * a half-built instance.
     */
    private volatile static MyDownloadManager mInstance;

    /**
     * The constructor creates this directory. setDownloadDir does not create the new path; it only
     * affects downloaders created later and the path deleteFile passes on.
     */
    private String downloadDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/AliPlayerDemoDownload";
    /**
     * Keyed by vid, so two beans with the same vid share one downloader.
     */
    public Map<String, AliMediaDownloader> downloadInfos = new HashMap<>();//每个视频都有一个
    /**
     * Holds beans started in this process that have not completed. It lives only in memory, and
     * contains and remove work through the bean's equals.
     */
    private List<MyAliMediaInfoPlus> downloadingList = new ArrayList<>();

    private MyDownloadManager() {
        if (!TextUtils.isEmpty(downloadDir)) {
            File destDir = new File(downloadDir);
            if (!destDir.exists()) {
                destDir.mkdirs();
            }
        }
    }

    /**
     * 获取单例引用
     *
     * @return
     */
    public static MyDownloadManager getInstance() {
        // The outer check skips the lock once the instance exists; the inner check stops two
        // threads that both passed the outer check from each building one.
        if (mInstance == null) {
            synchronized (MyDownloadManager.class) {
                if (mInstance == null) {
                    mInstance = new MyDownloadManager();

                }
            }
        }
        return mInstance;
    }

    public String getDownloadDir() {
        return downloadDir;
    }

    public void setDownloadDir(String downloadDir) {
        this.downloadDir = downloadDir;
    }


    public void stopDownload(MyAliMediaInfoPlus info) {
        // Already stopped beans return at once. If no downloader is registered for the vid, the
        // status stays unchanged and the failure is only logged.
        if (info.getStatus() == MyAliMediaInfoPlus.Stop) {
            return;
        }
        AliMediaDownloader jniDownloader = downloadInfos.get(info.getmVid());
        if (jniDownloader != null) {
            jniDownloader.stop();
            KLog.log("停止下载, jniDownloader.stop()");
            info.setStatus(MyAliMediaInfoPlus.Stop);
        } else {
            KLog.log("停止下载失败,jniDownloader", jniDownloader);
        }
    }

    /**
     * 开始下载，第一次点击，第二次点击
     */
    public void startDownload2(Context ctx, MyAliMediaInfoPlus info) {
        // Resuming a stopped bean that still has a downloader calls start directly, without
        // re-selecting the track or refreshing the auth. Without a downloader, for example after
        // clear, it falls back to startDownload, which prepares again.
        if (info.getStatus() == MyAliMediaInfoPlus.Start) {//正在下载，就是不用处理，他已经在下载了！
            return;
        }
        AliMediaDownloader jniDownloader = downloadInfos.get(info.getmVid());
        if (jniDownloader != null) {
            info.setStatus(MyAliMediaInfoPlus.Start);
            jniDownloader.start();
            KLog.log("点击开始", "jniDownloader.start()");
        } else {//数据被清空了  重新put 重新下载
            KLog.log("获得jniDownloader失败,从新开始下载");
            startDownload(ctx, info);
        }
    }

    /**
     * 开始下载，第一次点击
     */
    public void startDownload(Context ctx, MyAliMediaInfoPlus infoPlus) {
        // Status is set to Start only when the bean is newly added; a bean already in the list
        // keeps its status, and onPrepared later starts only if that status is not Stop.
        if (!downloadingList.contains(infoPlus)) {//加入正在下载集合
            infoPlus.setStatus(MyAliMediaInfoPlus.Start);
            downloadingList.add(infoPlus);
        }

        AliMediaDownloader downloader = downloadInfos.get(infoPlus.getmVid());
        // Re-applies the bean's stored quality index and its current vidAuth before start, so a
        // restarted download uses the values now on the bean.
        if (downloader != null) {//已经prepare过，并且存在了
            downloader.selectItem(infoPlus.getmQualityIndex());
            downloader.updateSource(infoPlus.getmVidAuth());//再次申明
            downloader.start();
        } else {
            // All listeners are attached before prepare, so no callback can fire on a downloader
            // that has no handler yet.
            final AliMediaDownloader jniDownloader = AliDownloaderFactory.create(ctx);
            jniDownloader.setSaveDir(downloadDir);
            jniDownloader.setOnPreparedListener(new AliMediaDownloader.OnPreparedListener() {
                @Override
                public void onPrepared(MediaInfo mediaInfo) {
                    KLog.log("添加下载项", "mediaInfo", JsonUtils.Bean2Str(mediaInfo));

                    // 默认取第一个清晰度，有 SD 的 m3u8 时优先选它
                    List<TrackInfo> trackInfos = mediaInfo.getTrackInfos();
                    // If the track list is null or empty, nothing is set and the download never
                    // starts. Each track that is both SD and m3u8 overwrites the choice, so the
                    // last match wins: for [HD mp4, SD m3u8, SD m3u8] the third track is chosen.
                    if (ZzTool.isNoNull(trackInfos)) {
                        TrackInfo currentTrackInfo = trackInfos.get(0);
                        for (int i = 0; i < trackInfos.size(); i++) {
                            if (ZzTool.equals(trackInfos.get(i).getVodDefinition(), "SD") && ZzTool.equals(trackInfos.get(i).getVodFormat(), "m3u8")) {
                                currentTrackInfo = trackInfos.get(i);
                            }
                        }
                        infoPlus.setmQuality(currentTrackInfo.getVodDefinition());
                        infoPlus.setmCoverUrl(mediaInfo.getCoverUrl());
                        infoPlus.setmDuration(mediaInfo.getDuration());
                        infoPlus.setmQualityIndex(currentTrackInfo.getIndex());
                        infoPlus.setmFormat(currentTrackInfo.getVodFormat());
                        infoPlus.setmSize(currentTrackInfo.getVodFileSize());

                        jniDownloader.selectItem(infoPlus.getmQualityIndex());
                        jniDownloader.updateSource(infoPlus.getmVidAuth());
                        // A stopDownload that arrives while prepare is running sets Stop, and this
                        // check then keeps the download from starting.
                        if (infoPlus.getStatus() != MyAliMediaInfoPlus.Stop) {
                            infoPlus.setStatus(MyAliMediaInfoPlus.Start);
                            jniDownloader.start();
                        }
                    }
                }
            });

            jniDownloader.setOnProgressListener(new AliMediaDownloader.OnProgressListener() {//下载进度操作
                @Override
                public void onDownloadingProgress(int i) {
                    // Each tick stores the current file path and progress on the bean and
                    // broadcasts the whole bean, so receivers get every tick.
                    String filePath = jniDownloader.getFilePath();
                    infoPlus.setSavePath(filePath);
                    infoPlus.setProgress(i);
                    BroadcastUtils.send(ctx, "视频下载控制", JsonUtils.Bean2Str(infoPlus));
                }

                @Override
                public void onProcessingProgress(int i) {
                    KLog.log(TAG, "onProcessingProgress" + i);
                    // Processing progress is only stored on the bean, not broadcast.
                    infoPlus.setmFileHandleProgress(i);
                }
            });

            jniDownloader.setOnCompletionListener(new AliMediaDownloader.OnCompletionListener() {
                @Override
                public void onCompletion() {
                    KLog.log("onCompletion", "下载完成");
                    // Complete is set before the broadcast so receivers see the final state.
                    infoPlus.setStatus(MyAliMediaInfoPlus.Complete);
                    BroadcastUtils.send(ctx, "视频下载控制", JsonUtils.Bean2Str(infoPlus));
                    //下载完成埋点
                    EventReportingUtils.saveEventInfo(ctx, "B000024", "B000024-003", new JsonUtilsObj()
                            .add("operateCourseId", infoPlus.getOperateCourseId())
                            .add("operateCourseName", infoPlus.getOperateCourseName())
                            .add("coursePackageId", infoPlus.getCoursePackageId())
                            .add("coursePackageName", infoPlus.getCoursePackageName())
                            .add("atomicCourseId", infoPlus.getAtomicCourseId())
                            .add("atomicCourseName", infoPlus.getAtomicCourseName())
                            .add("knowledgeId", infoPlus.getKnowledgeId())
                            .add("knowledgeName", infoPlus.getKnowledgeName())
                    );

                    // The bean is appended to the stored list without checking for an existing
                    // entry with the same key.
                    downloadingList.remove(infoPlus);
                    List<MyAliMediaInfoPlus> downBeanList = SpUtils.getDownBeanList();
                    KLog.log("mediaInfo", infoPlus.getOperateCourseId(), infoPlus.getOperateCourseName(), infoPlus.getCoursePackageId(), infoPlus.getCoursePackageName(),
                            infoPlus.getAtomicCourseId(), infoPlus.getKnowledgeName(), infoPlus.getKnowledgeId());
                    downBeanList.add(infoPlus);
                    SpUtils.saveDownBeanList(downBeanList);
                }
            });

            jniDownloader.setOnErrorListener(new AliMediaDownloader.OnErrorListener() {
                @Override
                public void onError(ErrorInfo errorInfo) {
                    KLog.log("下载启动失败,onError", errorInfo.getCode(), errorInfo.getMsg(), errorInfo.getExtra());
                    // deleteFile drops the bean from both lists and may release the downloader and
                    // its files, so after an error the bean has to be started again from prepare.
                    deleteFile(infoPlus);
                    // This numeric match only logs; the only case the user sees is
                    // ERROR_SERVER_POP_UNKNOWN, which shows a toast.
                    if (errorInfo.getCode().getValue() == 805371912) {
                        KLog.log("初始化失败,第一次安装,加密库加载失败");
                    }
                    if (errorInfo.getCode().getValue() == ErrorCode.ERROR_SERVER_POP_UNKNOWN.getValue()) {
                        UIUtils.show("鉴权过期");
                    }
                }
            });

            // Registered before prepare so that stopDownload, startDownload2 and deleteFile can
            // find the downloader while it is still preparing.
            downloadInfos.put(infoPlus.getmVid(), jniDownloader);
            jniDownloader.prepare(infoPlus.getmVidAuth()); //解析视频信息，完成后在 onPrepared 中开始下载
        }
    }


    /**
     * 根据 vid 删除已下载列表中的视频
     *
     * @param mVid
     */
    public void deleteFileByVid(String mVid) {
        // Looks only in the stored list, so a bean that is still downloading and not yet stored is
        // not deleted through this method.
        List<MyAliMediaInfoPlus> downB = SpUtils.getDownBeanList();
        MyAliMediaInfoPlus aliyunInfo = ZzTool.getAliyunInfo(downB, mVid);
        if (aliyunInfo != null) {
            deleteFile(aliyunInfo);
        }
    }

    public void deleteFile(MyAliMediaInfoPlus infoPlus) {
        String currentVid = infoPlus.getmVid();
        List<MyAliMediaInfoPlus> downBeanList = SpUtils.getDownBeanList();

        // Matches by getKey rather than by object; if two stored beans share a key, put keeps the
        // later one, and only that one is removed.
        Map<String, MyAliMediaInfoPlus> stringIntegerMap = new HashMap<>();
        for (int i = 0; i < downBeanList.size(); i++) {
            MyAliMediaInfoPlus bean = downBeanList.get(i);
            stringIntegerMap.put(bean.getKey(), bean);
        }
        MyAliMediaInfoPlus myAliMediaInfo = stringIntegerMap.get(infoPlus.getKey());

        if (myAliMediaInfo != null) {
            downBeanList.remove(myAliMediaInfo);

            SpUtils.saveDownBeanList(downBeanList);

        }

        downloadingList.remove(infoPlus);

        // Both lists have already dropped this bean, so a match here means a different entry still
        // uses the same vid; in that case the downloader and files are kept.
        boolean b = false;
        List<MyAliMediaInfoPlus> aliMediaInfoPlusList = getAllDownloadingList();
        for (int i = 0; i < aliMediaInfoPlusList.size(); i++) {
            if (ZzTool.equals(aliMediaInfoPlusList.get(i).getmVid(), infoPlus.getmVid())) {
                b = true;
            }
        }

        if (!b) {//当前集合中没有相同的视频
            AliMediaDownloader downloader = downloadInfos.get(currentVid);
            if (downloader != null) {
                // Stop comes before release. Removing the entry afterwards makes a later
                // startDownload build a new downloader.
                downloader.stop();//1.首先停止下载
                downloader.release();
            }

            //2.从内存中移除
            downloadInfos.remove(currentVid);
            //3.删除文件夹和文件
            int i = AliDownloaderFactory.deleteFile(getDownloadDir(), infoPlus.getmVid(), infoPlus.getmFormat(), infoPlus.getmQualityIndex());
            // A return value of 0 is logged as success.
            KLog.log("ret", i, ZzTool.code3Yuan(i == 0, "删除成功", "删除失败"), infoPlus.getSavePath());
        }
    }


    /**
     * 现在有的和正在下载中的，集合把 他给合并了！
     *
     * @return 返回一个 统一的集合
     */
    public List<MyAliMediaInfoPlus> getAllDownloadingList() {
        // Stored beans come first and the in-memory ones after, and contains drops later equal
        // beans, so on a duplicate the stored copy is kept.
        List<MyAliMediaInfoPlus> aliMediaInfoPlusList = SpUtils.getDownBeanList();
        aliMediaInfoPlusList.addAll(downloadingList);
        List<MyAliMediaInfoPlus> objects = new ArrayList<>();
        for (int i = 0; i < aliMediaInfoPlusList.size(); i++) {
            MyAliMediaInfoPlus plus = aliMediaInfoPlusList.get(i);
            if (!objects.contains(plus)) {
                objects.add(plus);
            }
        }
        return objects;
    }

    public void clear() {
        // Stops and releases every downloader, then replaces both collections. The stored list is
        // untouched, and beans keep whatever status they had.
        for (AliMediaDownloader downloader : downloadInfos.values()) {
            downloader.stop();
            downloader.release();
        }
        downloadingList = new ArrayList<>();
        downloadInfos = new HashMap<>();
    }


}
