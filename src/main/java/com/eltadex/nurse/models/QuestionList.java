/*
 * Wraps a list of this package's Question records together with an ids string.
 */
package com.eltadex.nurse.models;

import java.util.ArrayList;

public class QuestionList extends NurseData {
	public ArrayList<Question> questions;
	public String ids;
}
