/*
 * Immutable description of one tool entry, set entirely through the constructor and read back by
 * getters. goClass is a raw Class, so any page type can be stored.
 */
package com.eltadex.nurse.widget.uetool;

/**
 * 工具面板里的一个入口：所属分组、显示名、图标、点击后打开的页面类。
 * 分组按字段名 "category" 归类（ZzTool.getListList），改名需同步调用处。
 */
public class TestItem {

    private String category; //分组名
    private String name; //显示名
    private int icon; //图标资源id
    private Class goClass; //点击后打开的页面

    public TestItem(String category, String name, int icon, Class goClass) {
        this.category = category;
        this.name = name;
        this.icon = icon;
        this.goClass = goClass;
    }

    public String getCategory() {
        return category;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public Class getGoClass() {
        return goClass;
    }
}
