// Stand-in for com.aliyun.player.nativeclass.MediaInfo of the Aliyun Player SDK: what the
// player knows about the prepared media (title, duration in ms, cover, VOD tracks).
package com.aliyun.player.nativeclass;

import java.util.ArrayList;
import java.util.List;

public class MediaInfo {

    private String title;
    private int duration;
    private List<TrackInfo> trackInfos = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /** A URL source has no cover: null. */
    public String getCoverUrl() {
        return null;
    }

    /** VOD tracks; a URL source has none: an empty list. */
    public List<TrackInfo> getTrackInfos() {
        return trackInfos;
    }

    public void setTrackInfos(List<TrackInfo> trackInfos) {
        this.trackInfos = trackInfos;
    }
}
