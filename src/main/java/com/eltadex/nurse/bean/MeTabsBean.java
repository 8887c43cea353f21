/*
 * Holds one entry of the me-page function list: an id, a name, an icon and a path. All four are
 * strings that read null until set, and each is set on its own.
 */
package com.eltadex.nurse.bean;

/**
 * 我的页面功能入口
 */
public class MeTabsBean {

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
