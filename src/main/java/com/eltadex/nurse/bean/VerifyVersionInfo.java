/*
 * Holds a version check result: version text, download address, change notes, an upgrade type and
 * a prompt count, with plain accessors.
 */
package com.eltadex.nurse.bean;

/**
 * 版本更新检查结果
 */
public class VerifyVersionInfo {

    private String version;
    private String url;
    private String upgradeContent;
    /**
     * upgradeType is a String, so its codes must be compared as text such as "0" and "2", not as
     * numbers.
     */
    private String upgradeType; // 0不提示 2强制升级 其他按alertCount提示
    /**
     * alertCount is an int that reads 0 when unset, and nothing here bounds it.
     */
    private int alertCount;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUpgradeContent() {
        return upgradeContent;
    }

    public void setUpgradeContent(String upgradeContent) {
        this.upgradeContent = upgradeContent;
    }

    public String getUpgradeType() {
        return upgradeType;
    }

    public void setUpgradeType(String upgradeType) {
        this.upgradeType = upgradeType;
    }

    public int getAlertCount() {
        return alertCount;
    }

    public void setAlertCount(int alertCount) {
        this.alertCount = alertCount;
    }
}
