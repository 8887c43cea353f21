package com.eltadex.nurse.widget.alivideo;

/**
 * 定制播放器屏幕模式
 */
public enum AliyunScreenMode {
    /**小屏模式*/
    Small,
    /**全屏模式*/
    Full
}
