/*
 * Holds a course id with two int flags, frozenFlag and pastDueFlag, each with a plain getter and
 * setter. Both flags are stored without any range check and read 0 if never set.
 */
package com.eltadex.nurse.bean;

/**
 * courseId : 38f7be3b27e1463f993ffe0dafe8f4b5
 * frozenFlag : 2
 * pastDueFlag : 2
 */

public class HuancunBean {
    private String courseId;
    private int frozenFlag;
    private int pastDueFlag;

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public int getFrozenFlag() {
        return frozenFlag;
    }

    public void setFrozenFlag(int frozenFlag) {
        this.frozenFlag = frozenFlag;
    }

    public int getPastDueFlag() {
        return pastDueFlag;
    }

    public void setPastDueFlag(int pastDueFlag) {
        this.pastDueFlag = pastDueFlag;
    }
}
