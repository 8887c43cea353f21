/*
 * Stand-in for Umeng share (com.umeng.socialize; com.umeng.umsdk:share-core is not served on Maven
 * Central). Sharing needs the WeChat client, which does not exist here: every share ends in the
 * listener's onError, and nothing pretends to have shared.
 * A web page to share; its content is not kept, since nothing is shared here.
 */
package com.umeng.socialize.media;

public class UMWeb {

    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }

    public void setThumb(UMImage thumb) {
    }
}
