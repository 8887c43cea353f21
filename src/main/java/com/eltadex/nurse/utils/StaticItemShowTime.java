/*
 * Measures, in wall-clock milliseconds, how long each adapter position of a RecyclerView has been
 * on screen. Each reCalculateItemShowTime call compares the visible positions with showStart:
 * positions that left add their running span to showTotal, and newly visible ones start a span at
 * now. getShowTimes reports only positions still visible, as their stored total plus the running
 * span. All of this state sits in the single instance from getInstance, shared by every caller.
 */
package com.eltadex.nurse.utils;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 统计 RecyclerView 每个位置的 item 在屏幕上显示了多久。
 * 每次列表停下（或数据加载完）调用 reCalculateItemShowTime：新出现的位置开始计时，
 * 离开屏幕的位置把这段时间累加起来。
 */
public class StaticItemShowTime {

    private static StaticItemShowTime instance;

    public static StaticItemShowTime getInstance() {
        synchronized (StaticItemShowTime.class) {
            if (instance == null) {
                instance = new StaticItemShowTime();
            }
        }
        return instance;
    }

    /**
     * 正在显示的位置 → 这次开始显示的时间
     */
    private final Map<Integer, Long> showStart = new HashMap<>();
    /**
     * 位置 → 之前已累计的显示毫秒数
     */
    private final Map<Integer, Long> showTotal = new HashMap<>();

    /**
     * 对照当前可见的 item 更新计时
     */
    public void reCalculateItemShowTime(RecyclerView recyclerView) {
        long now = System.currentTimeMillis();
        Set<Integer> visible = new HashSet<>();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            int position = recyclerView.getChildAdapterPosition(child);
            // A child counts as visible when any part of it lies between the list's top and bottom
            // edges. Children whose adapter position is unknown are skipped.
            if (position != RecyclerView.NO_POSITION && child.getBottom() > 0 && child.getTop() < recyclerView.getHeight()) {
                visible.add(position);
            }
        }
        // Iterates over a copy because entries are removed from showStart inside the loop.
        // Example: shown at 1000, gone by 4000, earlier total 500 gives a new total of 3500.
        for (Integer position : new HashSet<>(showStart.keySet())) {
            if (!visible.contains(position)) {
                Long total = showTotal.get(position);
                showTotal.put(position, (total == null ? 0 : total) + now - showStart.remove(position));
            }
        }
        for (Integer position : visible) {
            if (!showStart.containsKey(position)) {
                showStart.put(position, now);
            }
        }
    }

    /**
     * 当前可见的每个位置到现在为止一共显示的毫秒数
     */
    public Map<Integer, Long> getShowTimes() {
        long now = System.currentTimeMillis();
        Map<Integer, Long> times = new HashMap<>();
        for (Map.Entry<Integer, Long> e : showStart.entrySet()) {
            Long total = showTotal.get(e.getKey());
            times.put(e.getKey(), (total == null ? 0 : total) + now - e.getValue());
        }
        KLog.log("item显示时间", times);
        return times;
    }
}
