/*
 * Holds the id and name of the studio the current user belongs to, through plain getters and
 * setters.
 */
package com.eltadex.nurse.bean;

/**
 * 我所在的工作室
 */
public class BeanMyWorkMessage {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
