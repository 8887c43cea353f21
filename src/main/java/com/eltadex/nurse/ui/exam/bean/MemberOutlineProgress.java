/*
 * Per-member readcount for one outline code and architecture, in the shape both progress DAOs read
 * and write.
 */
package com.eltadex.nurse.ui.exam.bean;

public class MemberOutlineProgress {
    public int id;
    public String code;
    public int readcount;
    public int member_id;
    public int architecture_id;

    public MemberOutlineProgress() {
    }
}
