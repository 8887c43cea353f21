/*
 * Stand-in for Umeng share (com.umeng.socialize; com.umeng.umsdk:share-core is not served on Maven
 * Central). Sharing needs the WeChat client, which does not exist here: every share ends in the
 * listener's onError, and nothing pretends to have shared.
 * A WeChat mini program to share; its content is not kept, since nothing is shared here.
 */
package com.umeng.socialize.media;

public class UMMin {

    public UMMin(String webpageUrl) {
    }

    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }

    public void setThumb(UMImage thumb) {
    }

    public void setPath(String path) {
    }

    public void setUserName(String userName) {
    }
}
