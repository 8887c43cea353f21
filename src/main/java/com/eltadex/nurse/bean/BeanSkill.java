/*
 * Holds one skill entry as a String name and an int flag, which stay null and 0 until their
 * setters run.
 */
package com.eltadex.nurse.bean;

/**
 * 技能标签
 */
public class BeanSkill {

    private String name;
    private int flag;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
