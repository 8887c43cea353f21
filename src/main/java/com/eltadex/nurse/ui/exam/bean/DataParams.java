/*
 * Static fields hold one selection state shared by every caller: source values, importance, the
 * chosen piece, chapter and jie Outlines, and nested question and wrong-question lists that start
 * empty.
 */
package com.eltadex.nurse.ui.exam.bean;

import java.util.ArrayList;
import java.util.List;

public class DataParams {
    public static int source;
    public static List<List<Question>> questions = new ArrayList<>();
    public static List<List<Question>> wrongQuestions = new ArrayList<>();
    public static int selectSource;
    public static String importance;
    public static Outline selectPiece;
    public static Outline selectChapter;
    public static Outline selectJie;

    public DataParams() {
    }
}
