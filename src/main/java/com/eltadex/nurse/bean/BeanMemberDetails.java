/*
 * Holds the profile of one studio member: identity, contact, hospital and studio names, experience
 * and self-introduction. It also holds specialties, both as a single value and as a list, where
 * each item is a nested holder of one name.
 */
package com.eltadex.nurse.bean;

import java.util.List;

/**
 * 工作室成员详情
 */
public class BeanMemberDetails {

    private String userId;
    private String userName;
    /**
     * The phone number is a string, so leading zeros and any formatting stay exactly as received.
     */
    private String mobile;
    private String hospitalName;
    private String workstationName;
    /**
     * Experience and introduction are free-text strings with no length or format checks here.
     */
    private String workExperience;
    private String selfIntroduction;
    /**
     * The single specialty and the list are separate fields. Nothing here keeps the single value
     * among the list entries, and either may be null until set.
     */
    private SpecialtyVOBean specialtyVO;
    private List<SpecialtyVOBean> specialtyList;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getWorkstationName() {
        return workstationName;
    }

    public void setWorkstationName(String workstationName) {
        this.workstationName = workstationName;
    }

    public String getWorkExperience() {
        return workExperience;
    }

    public void setWorkExperience(String workExperience) {
        this.workExperience = workExperience;
    }

    public String getSelfIntroduction() {
        return selfIntroduction;
    }

    public void setSelfIntroduction(String selfIntroduction) {
        this.selfIntroduction = selfIntroduction;
    }

    public SpecialtyVOBean getSpecialtyVO() {
        return specialtyVO;
    }

    public void setSpecialtyVO(SpecialtyVOBean specialtyVO) {
        this.specialtyVO = specialtyVO;
    }

    public List<SpecialtyVOBean> getSpecialtyList() {
        return specialtyList;
    }

    public void setSpecialtyList(List<SpecialtyVOBean> specialtyList) {
        this.specialtyList = specialtyList;
    }

    public static class SpecialtyVOBean {

        /**
         * A specialty carries only its name, so two entries with the same name cannot be told
         * apart.
         */
        private String specialtyName;

        public String getSpecialtyName() {
            return specialtyName;
        }

        public void setSpecialtyName(String specialtyName) {
            this.specialtyName = specialtyName;
        }
    }
}
