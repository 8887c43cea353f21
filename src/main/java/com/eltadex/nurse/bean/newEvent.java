/*
 * Holds page-level fields: page name, channel number and name, title, and tab number and name.
 * Objects are built from title and tab values. Channel fields start as empty strings, while
 * pageName stays null until setPageName runs, so readers must treat those two cases differently.
 */
package com.eltadex.nurse.bean;

public class newEvent {
    private String pageName;
    /**
     * The channel fields start as "" rather than null, so reading them before any setter call
     * never yields null.
     */
    private String pageChannelNum="";
    private String pageChannelName="";
    private String pageTitle;
    private String pageTabNum;
    private String pageTabName;

    /**
     * Sets only title and tab fields. Passing null stores null, and pageName must still be set
     * separately.
     */
    public newEvent(String pageTitle, String pageTabNum, String pageTabName){
        this.pageTitle=pageTitle;
        this.pageTabNum=pageTabNum;
        this.pageTabName=pageTabName;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public String getPageChannelNum() {
        return pageChannelNum;
    }

    public void setPageChannelNum(String pageChannelNum) {
        this.pageChannelNum = pageChannelNum;
    }

    public String getPageChannelName() {
        return pageChannelName;
    }

    public void setPageChannelName(String pageChannelName) {
        this.pageChannelName = pageChannelName;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public String getPageTabNum() {
        return pageTabNum;
    }

    public void setPageTabNum(String pageTabNum) {
        this.pageTabNum = pageTabNum;
    }

    public String getPageTabName() {
        return pageTabName;
    }

    public void setPageTabName(String pageTabName) {
        this.pageTabName = pageTabName;
    }

}
