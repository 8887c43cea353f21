/*
 * Pairs an insurance name with its address as two strings, each null until set; nothing ties the
 * two together.
 */
package com.eltadex.nurse.bean;

/**
 * 保险单
 */
public class baoxianBean {

    private String insuranceName;
    private String insuranceUrl;

    public String getInsuranceName() {
        return insuranceName;
    }

    public void setInsuranceName(String insuranceName) {
        this.insuranceName = insuranceName;
    }

    public String getInsuranceUrl() {
        return insuranceUrl;
    }

    public void setInsuranceUrl(String insuranceUrl) {
        this.insuranceUrl = insuranceUrl;
    }
}
