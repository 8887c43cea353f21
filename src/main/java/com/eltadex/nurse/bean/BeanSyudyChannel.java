/*
 * Plain holder for one channel: a String id, name and linkUrl plus an int styleType, each read and
 * written only through its own getter and setter.
 */
package com.eltadex.nurse.bean;

/**
 * 学习频道
 */
public class BeanSyudyChannel {

    private String id;
    private String name;
    /**
     * Defaults to 0 when never set, so an unset styleType cannot be told apart from an explicit 0.
     */
    private int styleType;
    private String linkUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStyleType() {
        return styleType;
    }

    public void setStyleType(int styleType) {
        this.styleType = styleType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
