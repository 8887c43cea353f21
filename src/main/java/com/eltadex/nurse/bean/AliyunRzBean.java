/*
 * Mutable holder for the bizId string and the integer verifyStatus; verifyStatus reads 0 until
 * set, and bizId reads null.
 */
package com.eltadex.nurse.bean;

public class AliyunRzBean {
    private String bizId;
    private int verifyStatus;

    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public int getVerifyStatus() {
        return verifyStatus;
    }

    public void setVerifyStatus(int verifyStatus) {
        this.verifyStatus = verifyStatus;
    }
}
