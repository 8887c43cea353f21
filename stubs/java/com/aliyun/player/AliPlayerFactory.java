// Stand-in for com.aliyun.player.AliPlayerFactory of the Aliyun Player SDK: hands out the
// MediaPlayer-backed AliPlayer stand-in.
package com.aliyun.player;

import android.content.Context;

public class AliPlayerFactory {

    public static AliPlayer createAliPlayer(Context context) {
        return new AliPlayer();
    }
}
