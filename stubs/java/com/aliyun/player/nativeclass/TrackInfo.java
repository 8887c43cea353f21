// Stand-in for com.aliyun.player.nativeclass.TrackInfo of the Aliyun Player SDK: one stream
// (definition/format/size) of a VOD video. Tracks come from the Aliyun VOD service, which does
// not exist here, so the stand-ins never list any.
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
