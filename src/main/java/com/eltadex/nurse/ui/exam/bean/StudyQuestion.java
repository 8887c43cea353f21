package com.eltadex.nurse.ui.exam.bean;

/**
 * 练习保存
 */
public class StudyQuestion {
    /**
     * Field names use snake_case, unlike the camelCase in StudyProgress.
     */
    public String id;
    public String member_id;
    public String outline_code; // 考点code
    public String question_id; //题目ID
    public String answer; //用户选择的答案
    public String true_answer; //真实答案
    public String result_sign; //对错标记
}
