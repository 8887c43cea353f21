// Stand-in for com.aliyun.player.source.VidAuth of the Aliyun Player SDK: an Aliyun VOD video
// id with its play-auth token. It has no URL; only the Aliyun VOD service could resolve it, and
// that service is not here, so the player stand-in reports an error for it; the downloader
// stand-in reads the tracks the play auth itself names (see AliMediaDownloader).
package com.aliyun.player.source;

public class VidAuth {

    private String vid;
    private String playAuth;
    private String title;

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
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
}
