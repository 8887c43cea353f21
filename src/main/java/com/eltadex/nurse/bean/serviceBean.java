/*
 * Holds a set of page and URL settings as a plain mutable object. Each private field has a getter
 * and setter that store or return the value unchanged, with no checks, copies or derived values.
 */
package com.eltadex.nurse.bean;

/**
 * Nothing is computed here, so every rule about which URL or flag applies lives in the code that
 * reads these values.
 */
public class serviceBean {

    private String newRecruitPageUrl;
    /**
     * Int fields start at 0 and String fields at null until a setter runs, so a caller that reads
     * before the object is filled sees those defaults rather than an error.
     */
    private int newRecruitVerifyFlag;
    private int recruitPageType;
    private String recruitPageUrl;
    private int recruitVerifyFlag;
    private String recruitVerifyPageUrl;
    private String serviceExclusiveUrl;

    public String getNewRecruitPageUrl() {
        return newRecruitPageUrl;
    }

    public void setNewRecruitPageUrl(String newRecruitPageUrl) {
        this.newRecruitPageUrl = newRecruitPageUrl;
    }

    public int getNewRecruitVerifyFlag() {
        return newRecruitVerifyFlag;
    }

    public void setNewRecruitVerifyFlag(int newRecruitVerifyFlag) {
        this.newRecruitVerifyFlag = newRecruitVerifyFlag;
    }

    public int getRecruitPageType() {
        return recruitPageType;
    }

    public void setRecruitPageType(int recruitPageType) {
        this.recruitPageType = recruitPageType;
    }

    public String getRecruitPageUrl() {
        return recruitPageUrl;
    }

    public void setRecruitPageUrl(String recruitPageUrl) {
        this.recruitPageUrl = recruitPageUrl;
    }

    public int getRecruitVerifyFlag() {
        return recruitVerifyFlag;
    }

    public void setRecruitVerifyFlag(int recruitVerifyFlag) {
        this.recruitVerifyFlag = recruitVerifyFlag;
    }

    public String getRecruitVerifyPageUrl() {
        return recruitVerifyPageUrl;
    }

    public void setRecruitVerifyPageUrl(String recruitVerifyPageUrl) {
        this.recruitVerifyPageUrl = recruitVerifyPageUrl;
    }

    public String getServiceExclusiveUrl() {
        return serviceExclusiveUrl;
    }

    public void setServiceExclusiveUrl(String serviceExclusiveUrl) {
        this.serviceExclusiveUrl = serviceExclusiveUrl;
    }
}
