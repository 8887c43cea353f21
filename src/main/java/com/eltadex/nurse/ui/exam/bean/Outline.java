/*
 * One qbank_case node as DBCaseDao fills it: Id, code, name, counts and a selection flag.
 */
package com.eltadex.nurse.ui.exam.bean;

public class Outline {
	public int Id;
    public String code;
    public String name;
    public String count;
    public int sumcount;
    public int importancecount;
    public boolean isSelected;
}
