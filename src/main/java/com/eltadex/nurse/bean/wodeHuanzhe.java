/*
 * Holds one patient record seen alongside a nurse. It has the patient's name, phone, age, card id,
 * head image URL, and sex as both an int and a separate description. It also has the nurse's phone
 * and head image URL, an IM account id, a record id and a dndFlag. Every accessor stores or
 * returns its value unchanged, with no checks or conversion, so the filling code owns all
 * consistency between fields.
 */
package com.eltadex.nurse.bean;

public class wodeHuanzhe {

    /**
     * dndFlag is a raw int with no values defined in this class. It reads 0 when never set.
     */
    private int dndFlag;
    private String imAccid;
    private String id;
    private String nurseHeadUrl;
    private String nursePhone;
    /**
     * patientAge defaults to 0 when unset, which cannot be told apart from an explicit age of 0.
     */
    private int patientAge;
    private String patientCardId;
    private String patientHeadUrl;
    private String patientName;
    private String patientPhone;
    /**
     * patientSex and patientSexDesc are independent fields. Setting one never updates the other,
     * so whoever fills this object must keep the code and its description in agreement.
     */
    private int patientSex;
    private String patientSexDesc;

    public int getDndFlag() {
        return dndFlag;
    }

    public void setDndFlag(int dndFlag) {
        this.dndFlag = dndFlag;
    }

    public String getImAccid() {
        return imAccid;
    }

    public void setImAccid(String imAccid) {
        this.imAccid = imAccid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNurseHeadUrl() {
        return nurseHeadUrl;
    }

    public void setNurseHeadUrl(String nurseHeadUrl) {
        this.nurseHeadUrl = nurseHeadUrl;
    }

    public String getNursePhone() {
        return nursePhone;
    }

    public void setNursePhone(String nursePhone) {
        this.nursePhone = nursePhone;
    }

    public int getPatientAge() {
        return patientAge;
    }

    public void setPatientAge(int patientAge) {
        this.patientAge = patientAge;
    }

    public String getPatientCardId() {
        return patientCardId;
    }

    public void setPatientCardId(String patientCardId) {
        this.patientCardId = patientCardId;
    }

    public String getPatientHeadUrl() {
        return patientHeadUrl;
    }

    public void setPatientHeadUrl(String patientHeadUrl) {
        this.patientHeadUrl = patientHeadUrl;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getPatientPhone() {
        return patientPhone;
    }

    public void setPatientPhone(String patientPhone) {
        this.patientPhone = patientPhone;
    }

    public int getPatientSex() {
        return patientSex;
    }

    public void setPatientSex(int patientSex) {
        this.patientSex = patientSex;
    }

    public String getPatientSexDesc() {
        return patientSexDesc;
    }

    public void setPatientSexDesc(String patientSexDesc) {
        this.patientSexDesc = patientSexDesc;
    }
}
