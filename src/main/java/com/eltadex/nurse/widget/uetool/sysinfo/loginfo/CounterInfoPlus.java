/*
 * Plain data holder for one page's timing record: creation time and cost, destruction and
 * save-state times, and lists of titles, start, resume, pause and stop times and pause costs.
 */
package com.eltadex.nurse.widget.uetool.sysinfo.loginfo;

import java.util.ArrayList;
import java.util.List;

public class CounterInfoPlus {
    public static final int TYPE_act = 0;
    public static final int TYPE_app = 1;
    public int hashcode;
    public boolean isCovered = false; // 该页面是否被新页面覆盖
    public long createdTime;
    public long createdCost;
    public long destroyedTime; // 页面销毁时间
    public long saveStateTime;
    public List<String> title = new ArrayList<>();
    public List<Long> startedTime = new ArrayList<>();
    public List<Long> resumedTime = new ArrayList<>();
    public List<Long> pausedTime = new ArrayList<>();
    public List<Long> stoppedTime = new ArrayList<>();
    public List<Long> pauseCost = new ArrayList<>();
    /**
     * Holds TYPE_act (0) or TYPE_app (1); starts as TYPE_act.
     */
    public int type = TYPE_act;
}
