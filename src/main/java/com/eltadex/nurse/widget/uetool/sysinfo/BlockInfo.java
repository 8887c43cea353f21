/*
 * Plain public-field record that BlockMonitorManager creates when a message runs past its
 * threshold.
 */
package com.eltadex.nurse.widget.uetool.sysinfo;

/**
 * 一次主线程卡顿的记录
 */
public class BlockInfo {

    public long time; //卡顿开始的时间戳(ms)
    public long timeCost; //本次消息处理耗时(ms)
    public String concernStackString; //卡顿时主线程堆栈里本应用的调用行，没有则为栈顶一行

    public BlockInfo(long time, long timeCost, String concernStackString) {
        this.time = time;
        this.timeCost = timeCost;
        this.concernStackString = concernStackString;
    }
}
