/*
 * Holds two text fields, an agreement text and a product note. Plain getters and setters only;
 * both fields are null until set, as no constructor fills them.
 */
package com.eltadex.nurse.bean;

/**
 * 知情书实体
 */
public class ZhiqingshuBean {

    /**
     * informedAgreement : string
     * productNote : string
     */

    private String informedAgreement;
    private String productNote;

    public String getInformedAgreement() {
        return informedAgreement;
    }

    public void setInformedAgreement(String informedAgreement) {
        this.informedAgreement = informedAgreement;
    }

    public String getProductNote() {
        return productNote;
    }

    public void setProductNote(String productNote) {
        this.productNote = productNote;
    }
}
