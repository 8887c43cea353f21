/*
 * Plain public-field record tying a member and a question to a selected answer, an outline name,
 * belong and type.
 */
package com.eltadex.nurse.ui.exam.bean;

public class Collect extends Object {
    public String select_answer;
    public String outlineName;
    public String memberId;
    public Integer id;
    public String belong;
    public String questionId;
    public String type;
}
