/*
 * Holds certification state as plain fields: the ids and the registered mobile as Strings, and
 * basicCertificate, joinState and realNameCertificate as ints. Setters store values unchecked, and
 * the ints read 0 until set.
 */
package com.eltadex.nurse.bean;

//个人信息认证状态
public class BeanCerficateInform {

    private String workstationId;
    private int basicCertificate;
    /**
     * joinStateDesc is kept separately and is not derived from joinState, so both must be set
     * together to agree.
     */
    private int joinState;
    private String joinStateDesc;
    private int realNameCertificate;
    /**
     * Stored as a String, so leading zeros or a plus sign survive unchanged.
     */
    private String registerMobile;
    private String userId;

    public String getWorkstationId() {
        return workstationId;
    }

    public void setWorkstationId(String workstationId) {
        this.workstationId = workstationId;
    }

    public int getBasicCertificate() {
        return basicCertificate;
    }

    public void setBasicCertificate(int basicCertificate) {
        this.basicCertificate = basicCertificate;
    }

    public int getJoinState() {
        return joinState;
    }

    public void setJoinState(int joinState) {
        this.joinState = joinState;
    }

    public String getJoinStateDesc() {
        return joinStateDesc;
    }

    public void setJoinStateDesc(String joinStateDesc) {
        this.joinStateDesc = joinStateDesc;
    }

    public int getRealNameCertificate() {
        return realNameCertificate;
    }

    public void setRealNameCertificate(int realNameCertificate) {
        this.realNameCertificate = realNameCertificate;
    }

    public String getRegisterMobile() {
        return registerMobile;
    }

    public void setRegisterMobile(String registerMobile) {
        this.registerMobile = registerMobile;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
