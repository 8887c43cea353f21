// Stand-in for com.aliyun.player.source.UrlSource of the Aliyun Player SDK: a media address
// (http(s) URL or local file path) with a title.
package com.aliyun.player.source;

public class UrlSource {

    private String uri;
    private String title;

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
