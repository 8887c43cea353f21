/*
 * Wraps a list of Option records together with an ids string.
 */
package com.eltadex.nurse.models;

import java.util.ArrayList;

public class OptionList extends NurseData {
	public ArrayList<Option> options;
	public String ids;
}
