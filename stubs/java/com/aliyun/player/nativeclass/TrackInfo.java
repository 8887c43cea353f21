// Stand-in for com.aliyun.player.nativeclass.TrackInfo of the Aliyun Player SDK: one stream
// (definition/format/size) of a VOD video. Tracks come from the Aliyun VOD service, which does
// not exist here; the downloader stand-in lists the ones its play auth names.
package com.aliyun.player.nativeclass;

public class TrackInfo {

    public enum Type {
        TYPE_VOD
    }

    private Type type;
    private int index;
    private String vodDefinition;
    private String vodFormat;
    private long vodFileSize;

    public TrackInfo(Type type, int index, String vodDefinition, String vodFormat, long vodFileSize) {
        this.type = type;
        this.index = index;
        this.vodDefinition = vodDefinition;
        this.vodFormat = vodFormat;
        this.vodFileSize = vodFileSize;
    }

    public Type getType() {
        return type;
    }

    public int getIndex() {
        return index;
    }

    public String getVodDefinition() {
        return vodDefinition;
    }

    public String getVodFormat() {
        return vodFormat;
    }

    public long getVodFileSize() {
        return vodFileSize;
    }
}
