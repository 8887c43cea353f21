/*
 * Holds one video download record: the source id and playback auth, the chosen track, progress,
 * the local file path, the course, package, knowledge-point and origin it belongs to, and two
 * list-screen flags. Status is one of the three constants below, and getStatusString turns it into
 * a label; any other value, including the default 0, shows as not started. getKey joins the video
 * id and the knowledge-point id, and equals and hashCode use only that key, so two records with
 * the same pair are one entry whatever their progress or status. getmVidAuth builds the
 * downloader's source from the id, auth and title.
 */
package com.eltadex.nurse.ui.activity.download;

import com.aliyun.player.source.VidAuth;

/**
 * 一条视频下载记录：下载中的条目只在 MyDownloadManager 的内存里，下载完成后以 JSON 存入
 * SpUtils.saveDownBeanList；进度广播 "视频下载控制" 也带着它的 JSON。
 * 同一条记录由 getKey()（vid + 知识点id）确定，equals 按它比较，供列表 contains/remove 去重。
 */
public class MyAliMediaInfoPlus {

    //下载状态
    public static final int Start = 1;//下载中
    public static final int Stop = 2;//暂停
    public static final int Complete = 3;//已完成

    private String mVid;//视频id
    private String playAuth;//下载鉴权
    private String title;//标题
    /**
     * One of Start, Stop or Complete once set; stays 0 until the first setStatus call.
     */
    private int status;
    private int progress;//下载进度 0-100
    private int mFileHandleProgress;//文件处理进度 0-100
    private String savePath;//本地文件路径
    private int mQualityIndex;//所选清晰度在轨道列表中的序号
    private String mQuality;//清晰度
    private String mFormat;//格式, 如 m3u8
    private long mSize;//文件大小, 字节
    private long mDuration;//时长, 毫秒
    private String mCoverUrl;//封面
    private String operateCourseId;
    private String operateCourseName;
    private String coursePackageId;
    private String coursePackageName;
    private String atomicCourseId;
    private String atomicCourseName;
    private String knowledgeId;//知识点id
    private String knowledgeName;//知识点名字
    private String platform;//来源
    private String orgId;
    /**
     * This flag and expansion are list-screen state carried with the record; neither takes part in
     * equals or hashCode.
     */
    private boolean select;//列表编辑时是否选中
    private boolean expansion;//课程分组是否展开

    public String getmVid() {
        return mVid;
    }

    public void setmVid(String mVid) {
        this.mVid = mVid;
    }

    public String getPlayAuth() {
        return playAuth;
    }

    public void setPlayAuth(String playAuth) {
        this.playAuth = playAuth;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getStatus() {
        return status;
    }

    /**
     * No range check: any int is stored, and getStatusString shows it as not started unless it is
     * 1, 2 or 3.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Stored as given, without clamping to 0-100.
     */
    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getmFileHandleProgress() {
        return mFileHandleProgress;
    }

    public void setmFileHandleProgress(int mFileHandleProgress) {
        this.mFileHandleProgress = mFileHandleProgress;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public int getmQualityIndex() {
        return mQualityIndex;
    }

    public void setmQualityIndex(int mQualityIndex) {
        this.mQualityIndex = mQualityIndex;
    }

    public String getmQuality() {
        return mQuality;
    }

    public void setmQuality(String mQuality) {
        this.mQuality = mQuality;
    }

    public String getmFormat() {
        return mFormat;
    }

    public void setmFormat(String mFormat) {
        this.mFormat = mFormat;
    }

    public long getmSize() {
        return mSize;
    }

    public void setmSize(long mSize) {
        this.mSize = mSize;
    }

    public long getmDuration() {
        return mDuration;
    }

    public void setmDuration(long mDuration) {
        this.mDuration = mDuration;
    }

    public String getmCoverUrl() {
        return mCoverUrl;
    }

    public void setmCoverUrl(String mCoverUrl) {
        this.mCoverUrl = mCoverUrl;
    }

    public String getOperateCourseId() {
        return operateCourseId;
    }

    public void setOperateCourseId(String operateCourseId) {
        this.operateCourseId = operateCourseId;
    }

    public String getOperateCourseName() {
        return operateCourseName;
    }

    public void setOperateCourseName(String operateCourseName) {
        this.operateCourseName = operateCourseName;
    }

    public String getCoursePackageId() {
        return coursePackageId;
    }

    public void setCoursePackageId(String coursePackageId) {
        this.coursePackageId = coursePackageId;
    }

    public String getCoursePackageName() {
        return coursePackageName;
    }

    public void setCoursePackageName(String coursePackageName) {
        this.coursePackageName = coursePackageName;
    }

    public String getAtomicCourseId() {
        return atomicCourseId;
    }

    public void setAtomicCourseId(String atomicCourseId) {
        this.atomicCourseId = atomicCourseId;
    }

    public String getAtomicCourseName() {
        return atomicCourseName;
    }

    public void setAtomicCourseName(String atomicCourseName) {
        this.atomicCourseName = atomicCourseName;
    }

    public String getKnowledgeId() {
        return knowledgeId;
    }

    public void setKnowledgeId(String knowledgeId) {
        this.knowledgeId = knowledgeId;
    }

    public String getKnowledgeName() {
        return knowledgeName;
    }

    public void setKnowledgeName(String knowledgeName) {
        this.knowledgeName = knowledgeName;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isExpansion() {
        return expansion;
    }

    public void setExpansion(boolean expansion) {
        this.expansion = expansion;
    }

    /**
     * 记录的标识：同一个视频可以属于不同知识点，各算一条
     */
    public String getKey() {
        // Null parts join as the text "null", so a record with no knowledge id gets a key like
        // v1_null; vid "v1" with knowledge id "k9" gives "v1_k9".
        return mVid + "_" + knowledgeId;
    }

    public String getStatusString() {
        switch (status) {
            case Start:
                return "下载中";
            case Stop:
                return "暂停";
            case Complete:
                return "已完成";
            default:
                return "未开始";
        }
    }

    /**
     * 下载器 prepare/updateSource 用的点播源
     */
    public VidAuth getmVidAuth() {
        // Each call builds a new VidAuth from the current fields, so a later setPlayAuth reaches
        // only sources built after it.
        VidAuth vidAuth = new VidAuth();
        vidAuth.setVid(mVid);
        vidAuth.setPlayAuth(playAuth);
        vidAuth.setTitle(title);
        return vidAuth;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof rather than an exact class check, so a subclass record with the same key also
        // counts as equal.
        if (!(o instanceof MyAliMediaInfoPlus)) return false;
        // The key is read at call time, so changing mVid or knowledgeId while the record sits in a
        // HashSet or as a HashMap key leaves it under its old hash, and lookups miss it.
        return getKey().equals(((MyAliMediaInfoPlus) o).getKey());
    }

    @Override
    public int hashCode() {
        return getKey().hashCode();
    }
}
