// Stand-in for com.aliyun.player.bean.ErrorCode of the Aliyun Player SDK. The values are this
// stand-in's own: one code the app checks, and the errors the stand-ins report.
package com.aliyun.player.bean;

public enum ErrorCode {
    /** Error of the VOD authorization server; nothing here reports it, the app only compares against it. */
    ERROR_SERVER_POP_UNKNOWN(1),
    /** A vid source (VidAuth/VidSts) was given: there is no Aliyun VOD service to turn it into a URL. */
    ERROR_NO_VOD_SERVICE(2),
    /** android.media.MediaPlayer reported an error while opening or playing the URL. */
    ERROR_MEDIA_PLAYER(3),
    /** The downloader's HTTP fetch of a track failed. */
    ERROR_DOWNLOAD(4);

    private final int value;

    ErrorCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
