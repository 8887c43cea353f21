/*
 * Plain data holder: a timestamp, hash code, title and activity name.
 */
package com.eltadex.nurse.widget.uetool.sysinfo.loginfo;

public class EventInfoPlus {
    public long time;
    public int hashcode;
    public String title;
    public String activity;
}
