/*
 * Holds the data for a nurse's card: id, QR code text, name, brief, head image path, a primary and
 * a vice department, and an instant-messaging account id with its token. Each department is kept
 * as an int code plus a separate name. Every field is private, and its getter and setter return
 * and store the value unchanged. No constructor is declared, so the implicit one leaves strings
 * null and ints 0.
 */
package com.eltadex.nurse.bean;

/**
 * id : 14632
 * departmentCode : 2
 * departmentName : xueyongzhongchuangxianshi
 * nurseBrief : ces
 * nurseHeadUrl : resources/appResource/images/128b9974a75cb6f6e4640fa593ec69f.jpg
 */

public class CallCardBean {
    private String id;
    private String nurseQrCode;
    /**
     * An int, so a missing code reads as 0 rather than null. The matching name lives in
     * departmentName, and nothing here checks that the two agree.
     */
    private int departmentCode;
    private String departmentName;
    private String nurseBrief;
    private String nurseHeadUrl;
    private String nurseName;

    /**
     * The account id and the token are set and read independently, and nothing here requires both
     * to be present together.
     */
    private String imAccid;
    private String imToken;
    private int viceDepartmentCode;
    private String viceDepartmentName;

    public String getImAccid() {
        return imAccid;
    }

    public void setImAccid(String imAccid) {
        this.imAccid = imAccid;
    }

    public String getImToken() {
        return imToken;
    }

    public void setImToken(String imToken) {
        this.imToken = imToken;
    }

    public int getViceDepartmentCode() {
        return viceDepartmentCode;
    }

    public void setViceDepartmentCode(int viceDepartmentCode) {
        this.viceDepartmentCode = viceDepartmentCode;
    }

    public String getViceDepartmentName() {
        return viceDepartmentName;
    }

    public void setViceDepartmentName(String viceDepartmentName) {
        this.viceDepartmentName = viceDepartmentName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNurseQrCode() {
        return nurseQrCode;
    }

    public void setNurseQrCode(String nurseQrCode) {
        this.nurseQrCode = nurseQrCode;
    }

    public int getDepartmentCode() {
        return departmentCode;
    }

    public void setDepartmentCode(int departmentCode) {
        this.departmentCode = departmentCode;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getNurseBrief() {
        return nurseBrief;
    }

    public void setNurseBrief(String nurseBrief) {
        this.nurseBrief = nurseBrief;
    }

    public String getNurseHeadUrl() {
        return nurseHeadUrl;
    }

    public void setNurseHeadUrl(String nurseHeadUrl) {
        this.nurseHeadUrl = nurseHeadUrl;
    }

    public String getNurseName() {
        return nurseName;
    }

    public void setNurseName(String nurseName) {
        this.nurseName = nurseName;
    }


}
