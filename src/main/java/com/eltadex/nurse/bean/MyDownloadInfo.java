/*
 * Tracks a single download. The url and target file are fixed at construction, and the downloader
 * sets total and progress counters as it runs. A percentage is derived from those counters, and
 * the class also holds a cancel flag.
 */
package com.eltadex.nurse.bean;

import java.io.File;

public class MyDownloadInfo {
    public static final long TOTAL_ERROR = -1;//获取进度失败

    private long total;//总进度
    private long progress;//当前进度
    /**
     * The url has no setter, so it cannot change after construction.
     */
    private String url;//下载地址
    private File filepath ;
    private int percentage;

    /**
     * Cancel flag that this class only stores; setting it stops nothing here.
     */
    private boolean isCancel;



    public boolean isCancel() {
        return isCancel;
    }

    public void setCancel(boolean cancel) {
        isCancel = cancel;
    }

    /**
     * Whenever total is non-zero the value is recomputed from progress and total, so 512 of 2048
     * gives 25. With total 0 it returns the last stored value, which means a value from
     * setPercentage only shows before a total is known.
     */
    public int getPercentage() {
        if (total != 0) {
            percentage = (int) (progress * 100 / total);
        }
        return percentage;
    }

    public void setPercentage(int percentage) {
        this.percentage = percentage;
    }

    public MyDownloadInfo(String url, File filepath) {
        this.url = url;
        this.filepath = filepath;
    }



    public String getUrl() {
        return url;
    }


    public File getFilepath() {
        return filepath;
    }

    public void setFilepath(File filepath) {
        this.filepath = filepath;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }
}
