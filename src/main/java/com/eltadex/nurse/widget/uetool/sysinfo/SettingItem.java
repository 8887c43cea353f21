/*
 * Public-field row model with three constructors. Only the boolean one sets canCheck, and no
 * constructor sets rightDesc, so it starts null.
 */
package com.eltadex.nurse.widget.uetool.sysinfo;

/**
 * 设置列表的一行：描述文字，可选的开关、右侧图标、右侧说明。
 * 只有带 boolean 的构造会显示开关。
 */
public class SettingItem {

    public String desc; //描述文字，也是点击/开关时区分各行的依据
    public boolean canCheck; //是否显示开关
    public boolean isChecked; //开关状态
    public int icon; //右侧图标资源id，0 不显示
    public String rightDesc; //右侧说明，空不显示

    /**
     * 只有文字的一行
     */
    public SettingItem(String desc) {
        this.desc = desc;
    }

    /**
     * 带开关的一行
     */
    public SettingItem(String desc, boolean isChecked) {
        this.desc = desc;
        this.canCheck = true;
        this.isChecked = isChecked;
    }

    /**
     * 右侧带图标的一行
     */
    public SettingItem(String desc, int icon) {
        this.desc = desc;
        // canCheck stays false here, so a row with an icon has no switch.
        this.icon = icon;
    }
}
