/*
 * Groups a list of Paper objects under an id, a pack number, a title and an architecture id.
 */
package com.eltadex.nurse.ui.exam.bean;

import com.eltadex.nurse.models.Paper;

import java.util.List;

public class PaperPack {
	public String id;
	public String packNo;
	public String title;
	public String architectureId;
	public List<Paper> papers;
}
