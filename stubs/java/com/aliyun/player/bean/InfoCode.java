// Stand-in for com.aliyun.player.bean.InfoCode of the Aliyun Player SDK: the kinds of
// information the player reports through OnInfoListener.
package com.aliyun.player.bean;

public enum InfoCode {
    /** Caching the stream failed; the stand-in keeps no cache, so it never reports this. */
    CacheError,
    /** Playback started by itself after prepare (auto play). */
    AutoPlayStart,
    /** extraValue = buffered position in ms. */
    BufferedPosition,
    /** extraValue = current play position in ms. */
    CurrentPosition
}
