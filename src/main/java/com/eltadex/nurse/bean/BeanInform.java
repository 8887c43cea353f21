/*
 * Holds a single report reason as its display name, with a plain getter and setter.
 */
package com.eltadex.nurse.bean;

/**
 * 举报原因
 */
public class BeanInform {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
