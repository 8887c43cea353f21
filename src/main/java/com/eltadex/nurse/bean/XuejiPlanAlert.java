/*
 * Holds one pop-up for a plan: its own id, the plan id it belongs to, an enable flag, a picture
 * address, a title, body text and button text.
 */
package com.eltadex.nurse.bean;

/**
 * 学习计划弹窗
 */
public class XuejiPlanAlert {

    private String id;
    /**
     * planId is separate from id; the two are stored independently and never compared here.
     */
    private String planId;
    /**
     * enableFlag is an int with no range check. When it is never set it reads 0, so a missing
     * value and an explicit 0 look the same.
     */
    private int enableFlag;
    private String alertPicUrl;
    private String title;
    private String text;
    private String buttonText;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPlanId() {
        return planId;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public int getEnableFlag() {
        return enableFlag;
    }

    public void setEnableFlag(int enableFlag) {
        this.enableFlag = enableFlag;
    }

    public String getAlertPicUrl() {
        return alertPicUrl;
    }

    public void setAlertPicUrl(String alertPicUrl) {
        this.alertPicUrl = alertPicUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getButtonText() {
        return buttonText;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }
}
