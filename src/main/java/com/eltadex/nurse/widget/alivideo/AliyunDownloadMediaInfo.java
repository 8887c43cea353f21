/*
 * Plain holder for one row of the old download table. DatabaseManager fills vid, title and
 * savePath from its cursor; the status is not kept here because each query already selects a
 * single status.
 */
package com.eltadex.nurse.widget.alivideo;

/**
 * 旧版下载数据库（DatabaseManager）里的一条下载记录
 */
public class AliyunDownloadMediaInfo {

    private String vid;//视频id
    private String title;//标题
    private String savePath;//本地文件路径

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }
}
