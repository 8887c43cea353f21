/*
 * Mutable record with a no-argument constructor. All three fields start null and are filled
 * through setters, and time is held as a formatted string rather than a number.
 */
package com.eltadex.nurse.widget.uetool.sysinfo.loginfo;

/**
 * 应用内日志的一条记录：日志内容、记录时间、记录时所在的页面
 */
public class LoginfoBean {

    private String message; //日志内容
    private String time; //记录时间 yyyy-MM-dd HH:mm:ss
    private String activity; //记录时当前页面的类名

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getActivity() {
        return activity;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }
}
