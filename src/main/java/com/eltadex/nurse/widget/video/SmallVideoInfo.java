/*
 * Holds the playback state of one video in plain mutable fields that the player writes through the
 * setters and views read back. Only getProgress derives a value, turning position and duration
 * into a whole percentage.
 */
package com.eltadex.nurse.widget.video;

/**
 * 小窗播放器当前视频的信息：地址、时长、播放位置（毫秒）、画面宽高和缓冲百分比。
 * 换一个地址就新建一个，旧地址的数据随之丢掉。
 */
public class SmallVideoInfo {

    private String url; //视频地址
    private long duration; //总时长，毫秒
    private long position; //当前播放位置，毫秒
    private int videoWidth; //画面宽
    private int videoHeight; //画面高
    private int bufferPosition; //缓冲进度，百分比

    public SmallVideoInfo(String url) {
        this.url = url;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getPosition() {
        return position;
    }

    public void setPosition(long position) {
        this.position = position;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public int getBufferPosition() {
        return bufferPosition;
    }

    public void setBufferPosition(int bufferPosition) {
        this.bufferPosition = bufferPosition;
    }

    /**
     * 播放进度，占总时长的百分比（0-100），时长未知时为0
     */
    public int getProgress() {
        // A zero or negative duration returns 0 here, so the division below never divides by zero.
        if (duration <= 0) {
            return 0;
        }
        // Multiplying before dividing keeps the result exact to the percent. For example, position
        // 30000 of duration 120000 gives 3000000 / 120000 = 25, and the cast then truncates any
        // fraction.
        return (int) (position * 100 / duration);
    }
}
