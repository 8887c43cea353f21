// Stand-in for com.aliyun.player.source.VidSts of the Aliyun Player SDK: an Aliyun VOD video id
// with STS credentials. The app only passes it on (and never sets one); like VidAuth it has no
// URL, so the player stand-in reports an error for it.
package com.aliyun.player.source;

public class VidSts {
}
