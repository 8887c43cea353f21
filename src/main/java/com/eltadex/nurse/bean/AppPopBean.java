/*
 * Holds one pop-up rule as three strings with plain getters and setters and no checks, so any of
 * them is null until set.
 */
package com.eltadex.nurse.bean;

/**
 * app弹窗配置里的一条规则：页面url、参数和弹窗id
 */
public class AppPopBean {

    private String url;
    private String params;
    private String winid;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public String getWinid() {
        return winid;
    }

    public void setWinid(String winid) {
        this.winid = winid;
    }
}
