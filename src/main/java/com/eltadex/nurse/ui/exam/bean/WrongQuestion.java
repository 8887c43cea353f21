/*
 * One wrong-question entry linking a member, a paper and a question to its outline, the true
 * answer and the member's own answer.
 */
package com.eltadex.nurse.ui.exam.bean;

/**
 * 错题本实体类
 */
public class WrongQuestion {
    public String id;
    public String paperId;
    public String memberId;
    public String questionId;
    public String outlineCode;
    public String outlineName; //所在模块名称
    public String trueAnswer;
    public String answer;
}
