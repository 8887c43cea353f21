/*
 * Wraps a list of PaperQuestion records together with an ids string.
 */
package com.eltadex.nurse.models;

import java.util.ArrayList;

public class PaperQuestionList extends NurseData {
	public ArrayList<PaperQuestion> paperQuestions;
	public String ids;
}
