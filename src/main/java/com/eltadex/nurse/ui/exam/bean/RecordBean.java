package com.eltadex.nurse.ui.exam.bean;

/**
 * The counts are ints that default to 0, so an unset module reads as empty.
 */
public class RecordBean {
    public int id;
    public int oid; // member_study_outline: the outline row it counts
    public int type;
    public String code;
    public int readcount; // 该模块下已做数量
    public int sumcount; // 该模块下总题数量
    public int importsumcount; // 该模块下重点题数量

    public RecordBean() {
    }
}
