/*
 * Wraps a list of Stem records together with an ids string.
 */
package com.eltadex.nurse.models;

import java.util.ArrayList;

public class StemList extends NurseData {
	public ArrayList<Stem> stems;
	public String ids;
}
