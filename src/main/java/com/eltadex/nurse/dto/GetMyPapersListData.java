/*
 * Response holding a list of papers, mapped from the JSON key papers.
 */
package com.eltadex.nurse.dto;

import com.eltadex.nurse.models.Paper;

import java.util.ArrayList;

public class GetMyPapersListData extends BaseDTO {

	private static final long serialVersionUID = 6051415587454334565L;
	public ArrayList<Paper> papers;
}
