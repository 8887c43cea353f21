/*
 * Stand-in for Android-PickerView (not served by any registry): the settings a builder collects
 * and a picker view is built from.
 */
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

public class PickerOptions {
    public Context context;

    public OnOptionsSelectListener optionsSelectListener;
    public OnOptionsSelectChangeListener optionsSelectChangeListener;
    public OnTimeSelectListener timeSelectListener;

    /** 各列默认选中项 */
    public int option1;
    public int option2;
    public int option3;

    /** 时间选择器显示哪几列: 年 月 日 时 分 秒 */
    public boolean[] type = {true, true, true, false, false, false};

    public String titleText = "";
    /** 取消/确定文字大小(sp) */
    public int textSizeSubmitCancel = 17;
    /** 标题文字大小(sp) */
    public int textSizeTitle = 18;
    /** 滚轮文字大小(sp) */
    public int textSizeContent = 18;
    public int textColorSubmit = 0xFF057DFF;
    public int textColorCancel = 0xFF057DFF;
    public int bgColorTitle = 0xFFF5F5F5;
    /** 标题栏和滚轮之间分隔线的颜色 */
    public int dividerColor = 0xFFD5D5D5;
    /** 滚轮文字颜色 */
    public int textColorCenter = 0xFF2A2A2A;
    /** 滚轮行高 = 文字行高 × 此倍数 */
    public float lineSpacingMultiplier = 1.6f;
    /** 点对话框外面是否关闭 */
    public boolean cancelable = true;
}
