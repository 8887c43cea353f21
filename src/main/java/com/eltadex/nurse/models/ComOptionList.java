/*
 * Wraps a list of ComOption records together with an ids string.
 */
package com.eltadex.nurse.models;

import java.util.ArrayList;

public class ComOptionList extends NurseData {
	public ArrayList<ComOption> comoptions;
	public String ids;
}
