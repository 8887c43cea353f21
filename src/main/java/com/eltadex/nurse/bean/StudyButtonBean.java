/*
 * Describes one button with four text fields: id, name, icon and path. The getters and setters
 * only store and return values, so a null or empty field passes through unchanged.
 */
package com.eltadex.nurse.bean;

/**
 * 学习页功能按钮
 */
public class StudyButtonBean {

    private String id;
    private String name;
    private String icon;
    private String path;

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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
