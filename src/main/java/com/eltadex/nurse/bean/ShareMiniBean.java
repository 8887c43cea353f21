/*
 * Holds six text values for sharing a mini program: title, content, path, username, web address
 * and image address. Each has a plain getter and setter with no checks, so any of them may be null
 * until it is set.
 */
package com.eltadex.nurse.bean;

/**
 * 分享微信小程序
 */
public class ShareMiniBean {

    /**
     * Every field starts as null, and each setter stores its argument as given, empty strings
     * included.
     */
    private String title;
    private String content;
    private String path;
    private String username;
    private String webUrl;
    private String imageUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
