/*
 * Holds the settings for one alert dialog: title, body text, cancel and jump button labels, a jump
 * link, a cover image and three int codes. The int fields default to 0 and the String fields to
 * null until their setters run. No method checks or interprets any value.
 */
package com.eltadex.nurse.bean;

public class appAlertBean {
    private String alertTitle;//弹框的标题
    private String alertContent;//提示文案
    private String cancelTitle;//取消按钮文案
    private String jumpTitle;//跳转按钮文案
    private String jumpUrl;//跳转按钮的链接地址
    /**
     * 是否展示弹框
     */
    private int showAlertFlag;
    /**
     * 弹框类型
     */
    private int showType;
    /**
     * Has no descriptive comment and no rule attached. It is an int that defaults to 0 until
     * setActivityCode runs.
     */
    private int activityCode;
    /**
     * 弹框的封面图片
     */
    private String coverImage;

    public int getActivityCode() {
        return activityCode;
    }

    public void setActivityCode(int activityCode) {
        this.activityCode = activityCode;
    }

    public String getAlertContent() {
        return alertContent;
    }

    public void setAlertContent(String alertContent) {
        this.alertContent = alertContent;
    }

    public String getAlertTitle() {
        return alertTitle;
    }

    public void setAlertTitle(String alertTitle) {
        this.alertTitle = alertTitle;
    }

    public String getCancelTitle() {
        return cancelTitle;
    }

    public void setCancelTitle(String cancelTitle) {
        this.cancelTitle = cancelTitle;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getJumpTitle() {
        return jumpTitle;
    }

    public void setJumpTitle(String jumpTitle) {
        this.jumpTitle = jumpTitle;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public int getShowAlertFlag() {
        return showAlertFlag;
    }

    public void setShowAlertFlag(int showAlertFlag) {
        this.showAlertFlag = showAlertFlag;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }
}
