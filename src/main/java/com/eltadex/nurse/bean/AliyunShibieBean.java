/*
 * Mutable holder for the bizId and verifyToken strings, each null until its setter is called, with
 * no checks on either value.
 */
package com.eltadex.nurse.bean;

public class AliyunShibieBean {
    private String bizId;
    private String verifyToken;

    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public String getVerifyToken() {
        return verifyToken;
    }

    public void setVerifyToken(String verifyToken) {
        this.verifyToken = verifyToken;
    }
}
