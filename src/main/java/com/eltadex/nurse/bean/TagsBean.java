/*
 * Carries one name string, which is null until setName stores one.
 */
package com.eltadex.nurse.bean;

/**
 * 标签
 */
public class TagsBean {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
