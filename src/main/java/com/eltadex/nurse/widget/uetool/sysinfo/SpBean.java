/*
 * Plain holder that pairs one preference key with its stored value; both fields are public and
 * mutable.
 */
package com.eltadex.nurse.widget.uetool.sysinfo;

/**
 * SharedPreferences 里的一项：键和存入的值（值保持原类型，String/Boolean/Integer/Long/Float/Set）。
 */
public class SpBean {

    public String key;
    public Object value;

    public SpBean(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
