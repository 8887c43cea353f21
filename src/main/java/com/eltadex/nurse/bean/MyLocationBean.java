/*
 * Holds a city chosen by the user as a code and a name, both strings.
 */
package com.eltadex.nurse.bean;

/**
 * 用户选的城市
 */
public class MyLocationBean {

    private String code;
    private String name;

    /**
     * Leaves code and name null until the setters run.
     */
    public MyLocationBean() {
    }

    /**
     * Sets both values at once. Neither is checked, so null or empty strings are stored as given.
     */
    public MyLocationBean(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
