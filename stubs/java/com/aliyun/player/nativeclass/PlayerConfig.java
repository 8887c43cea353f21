// Stand-in for com.aliyun.player.nativeclass.PlayerConfig of the Aliyun Player SDK. The values
// are kept for getConfig/setConfig; android.media.MediaPlayer has no setting for them.
package com.aliyun.player.nativeclass;

public class PlayerConfig {
    /** Network timeout in ms. */
    public int mNetworkTimeout;
    /** How often a failed network request is retried. */
    public int mNetworkRetryCount;
}
