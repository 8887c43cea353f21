/*
 * Two public string fields set by the constructor; nothing here tells a list that they changed.
 */
package com.eltadex.nurse.widget.uetool.sysinfo;

/**
 * 信息列表的一行：名称和值。两个字段都可直接改写，改后刷新该行即可显示新值。
 */
public class SysInfoItem {

    public String name;
    public String value;

    public SysInfoItem(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
