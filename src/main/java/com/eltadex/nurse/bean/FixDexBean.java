/*
 * Stores a patch description: the app version and patch number as strings, a boolean patch flag
 * and a url. The getters and setters read and write the fields unchanged, and patchFlag reads
 * false until it is set.
 */
package com.eltadex.nurse.bean;

public class FixDexBean {
    private String appVersion;
    private boolean patchFlag;
    private String patchNo;
    private String url;

    public String getAppVersion() {
        return this.appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public boolean isPatchFlag() {
        return this.patchFlag;
    }

    public void setPatchFlag(boolean patchFlag) {
        this.patchFlag = patchFlag;
    }

    public String getPatchNo() {
        return this.patchNo;
    }

    public void setPatchNo(String patchNo) {
        this.patchNo = patchNo;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
