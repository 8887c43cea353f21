package com.eltadex.nurse.Interface;

/**
 * 重新选择了相同的TAB的事件监听
 */
public interface OnTabReselectListener {

    /**
     * 切换项目
     */
    public void onTabReselect();

}
