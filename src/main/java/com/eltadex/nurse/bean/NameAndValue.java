/*
 * Holds a name with either a string value or an int code, plus an optional description.
 */
package com.eltadex.nurse.bean;

/**
 * 通用的名称/值对
 */
public class NameAndValue {

    private String name;
    private String value;
    private int code;
    private String desc;

    /**
     * value and desc stay null here, and this is the only constructor that sets code.
     */
    public NameAndValue(String name, int code) {
        this.name = name;
        this.code = code;
    }

    /**
     * After this constructor, code reads 0 and desc reads null.
     */
    public NameAndValue(String name, String value) {
        this.name = name;
        this.value = value;
    }

    /**
     * code reads 0 here because no argument sets it.
     */
    public NameAndValue(String name, String value, String desc) {
        this.name = name;
        this.value = value;
        this.desc = desc;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * code and desc have no setters, so they keep whatever the constructor gave them.
     */
    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
