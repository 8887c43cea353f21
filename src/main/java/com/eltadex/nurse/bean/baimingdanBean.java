/*
 * Holds a whitelist-style response with an id string and two int flags. Both flags default to 0
 * and id to null until set. Nothing here interprets the flag values.
 */
package com.eltadex.nurse.bean;

/**
 * @describe 请求返回实体 白名单
 */

public class baimingdanBean {
    /**
     * 课程是否对用户展示
     */
    private int courseFlag;
    private String id;
    /**
     * switchFlag is a plain int with no documented meaning in this class. Its value is whatever
     * the setter last received, 0 by default.
     */
    private int switchFlag;

    public int getCourseFlag() {
        return courseFlag;
    }

    public void setCourseFlag(int courseFlag) {
        this.courseFlag = courseFlag;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getSwitchFlag() {
        return switchFlag;
    }

    public void setSwitchFlag(int switchFlag) {
        this.switchFlag = switchFlag;
    }
}
