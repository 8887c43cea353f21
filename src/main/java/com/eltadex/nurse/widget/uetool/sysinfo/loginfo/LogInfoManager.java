/*
 * Keeps a process-wide, newest-first list of log entries through a lazily created singleton. add
 * records a message only while JKHHApp.LOG日志开关 is on, stamps it with the current time and
 * ActManagerCount's current activity, and then calls the one registered listener with position 0
 * so a list can refresh its top row.
 */
package com.eltadex.nurse.widget.uetool.sysinfo.loginfo;

import com.eltadex.nurse.application.JKHHApp;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.utils.ActManagerCount;
import com.eltadex.nurse.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 日志管理器
 */

public class LogInfoManager {
    public List<LoginfoBean> mLogInfoList = new ArrayList<>();
    private static LogInfoManager mInstance;

    //写单例
    private LogInfoManager() {
    }

    public static LogInfoManager get() {
        synchronized (LogInfoManager.class) {
            if (mInstance == null) {
                mInstance = new LogInfoManager();
            }
        }
        return mInstance;
    }

    //添加新的日志到第一行
    public void add(String msg) {
        if (JKHHApp.LOG日志开关) {
            LoginfoBean info = new LoginfoBean();
            info.setMessage(msg);
            info.setTime(TimeUtils.getTimeString("yyyy-MM-dd HH:mm:ss"));
            info.setActivity(ActManagerCount.get().mCurrentActivity);
            mLogInfoList.add(0, info);
            if (listener != null) {
                listener.OnClick(0);
            }
        }
    }

    /**
     * Only one listener is kept; setLister replaces any earlier one.
     */
    private MyOnClick.position listener;

    public void setLister(MyOnClick.position position) {
        this.listener = position;
    }
}
