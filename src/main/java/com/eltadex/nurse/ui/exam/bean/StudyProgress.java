/*
 * One practice progress entry: member, outline code, importance marker and operation time, all
 * held as strings.
 */
package com.eltadex.nurse.ui.exam.bean;

/**
 * 练习进度
 */
public class StudyProgress {
    public String id;
    public String memberId; //用户ID
    public String outlineCode; // 考点code
    public String importance; //考点还是重点

    public String opeTime; //做题时间

    public StudyProgress() {
    }
}
