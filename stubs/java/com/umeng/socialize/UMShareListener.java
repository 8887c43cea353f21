/*
 * Stand-in for Umeng share (com.umeng.socialize; com.umeng.umsdk:share-core is not served on Maven
 * Central). Sharing needs the WeChat client, which does not exist here: every share ends in the
 * listener's onError, and nothing pretends to have shared.
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {

    void onStart(SHARE_MEDIA platform);

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
