/*
 * Holds a question's title, answer and analysis, the zhshd, chapter and jie codes and names it is
 * filed under, an optional Stem and its Option list. selectAnswer and radioSelectAnswer hold the
 * answer picked on screen, apart from the stored answer.
 */
package com.eltadex.nurse.ui.exam.bean;

import java.util.List;

public class Question {
    public String id;
    public String type; // 题型
    public String title;
    public String belong;
    public String answer;
    public String analysis;
    public String minutia;
    public String zhshdCode;
    public String zhshdName;
    public String chapterCode; // 关联的章
    public String chapterName;
    public String jieCode; // 关联的节
    public String jieName;
    public String selectAnswer; // 面板选中的答案
    public String radioSelectAnswer;
    public Stem stem; // 题干
    public List<Option> options; // 选项
    public int questionNo;
    public String stemId;
    public String comOptionId;

    public Question() {
    }
}
