package com.eltadex.nurse.ui.state;

import com.eltadex.nurse.ui.exam.bean.Outline;
import com.eltadex.nurse.ui.exam.bean.Question;

import java.util.List;

/**
 * Where the first version's exam home and outline screens are (ExamHomeActivity, ui/exam/outline,
 * TopicBeforeTestActivity): what each screen picked, for the next one to read. Nothing is kept
 * across a restart of the app.
 */
public class ExamState {

	/** Practice by all points ("0") or by the important ones only ("1"), as the exam home set it. */
	public static String outlineMode;
	/** The outline screens' practice kind: "0" by chapter points, "1" by frequent points. */
	public static String mode;
	/** The point list's kind: "0" all points, "1" important ones. */
	public static String examType;

	/** The piece picked (the outline's top level). */
	public static Outline chapter;
	/** The chapter picked within the piece. */
	public static Outline section;
	/** The section (jie) picked within the chapter. */
	public static Outline point;

	/** 2 once a pre-test's questions are loaded. */
	public static int state;
	/** The questions of the running pre-test. */
	public static List<Question> questionList;

	private ExamState() {
	}
}
