/*
 * Carries one user's profile as plain fields, each with a getter and a setter. No method checks or
 * converts a value, so whatever is set is returned unchanged.
 */
package com.eltadex.nurse.bean;

/**
 * 用户资料
 */
public class BeanUserData {

    private String nickname;
    private String name;
    private String headUrl;
    private String phone;
    /**
     * Held as an int, so an unset sex reads as 0, the same as an explicit 0.
     */
    private int sex;
    /**
     * workTime is a String, not a date type, so any date arithmetic needs parsing by the caller.
     */
    private String workTime;
    /**
     * Location and workplace are stored only as names (province, city, area, hospital, department,
     * title, degree) with no codes beside them, so matching them against dictionary entries has to
     * go by name.
     */
    private String provinceName;
    private String cityName;
    private String areaName;
    private String hospitalName;
    private String departmentName;
    private String titleName;
    private String degreeName;
    /**
     * Plain int with default 0; this class names none of its values and does not check the range.
     */
    private int realNameAuditStatus;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getWorkTime() {
        return workTime;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getDegreeName() {
        return degreeName;
    }

    public void setDegreeName(String degreeName) {
        this.degreeName = degreeName;
    }

    public int getRealNameAuditStatus() {
        return realNameAuditStatus;
    }

    public void setRealNameAuditStatus(int realNameAuditStatus) {
        this.realNameAuditStatus = realNameAuditStatus;
    }
}
