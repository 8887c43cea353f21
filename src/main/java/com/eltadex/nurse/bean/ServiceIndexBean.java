/*
 * Holds the state of the service home page: a show flag, a people total and a new-recruit verify
 * flag. All three are ints that read 0 until set.
 */
package com.eltadex.nurse.bean;

/**
 * 服务首页状态
 */
public class ServiceIndexBean {

    private int showFlag; // 1显示
    private int peopleTotal;
    private int newRecruitVerifyFlag;

    public int getShowFlag() {
        return showFlag;
    }

    public void setShowFlag(int showFlag) {
        this.showFlag = showFlag;
    }

    public int getPeopleTotal() {
        return peopleTotal;
    }

    public void setPeopleTotal(int peopleTotal) {
        this.peopleTotal = peopleTotal;
    }

    public void setNewRecruitVerifyFlag(int newRecruitVerifyFlag) {
        this.newRecruitVerifyFlag = newRecruitVerifyFlag;
    }
}
