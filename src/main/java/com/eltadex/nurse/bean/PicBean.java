/*
 * Holds a loading animation's class name, color and background color as three strings.
 */
package com.eltadex.nurse.bean;

/**
 * 加载动画：类名、颜色、背景色
 */
public class PicBean {

    private String name;
    private String color;
    private String bgcolor;

    /**
     * This constructor is the only place the fields are set, since no setters exist.
     */
    public PicBean(String name, String color, String bgcolor) {
        this.name = name;
        this.color = color;
        this.bgcolor = bgcolor;
    }

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }

    public String getBgcolor() {
        return bgcolor;
    }
}
