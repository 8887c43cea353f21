package com.eltadex.nurse.ui.common;

import com.eltadex.nurse.ui.exam.bean.Outline;
import com.eltadex.nurse.ui.exam.bean.Question;

import java.util.List;

/**
 * What the first version's question pages (ui/exam/topic) share: the kind of practice running and
 * its questions, for the next page or the result to read. Nothing is kept across a restart.
 */
public class ExamState {

	/** The practice running: 5 a paper of my papers. */
	public static int mode;
	/** The kind of exam: 1 a pop quiz; the wrong book reads it to pick its questions. */
	public static int examType;
	/** The outline kind the outline practice counts progress in. */
	public static String outlineType;

	/** The chapter and the section (jie) the outline practice runs in. */
	public static Outline currentChapter;
	public static Outline currentJie;

	/** The questions of the running paper, of the finished quiz, and those answered wrong. */
	public static List<Question> questionList;
	public static List<Question> resultQuestions;
	public static List<Question> wrongQuestions;

	private ExamState() {
	}
}
