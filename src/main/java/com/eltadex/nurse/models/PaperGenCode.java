/*
 * Serializable holder of six strings, one each for stem, option, question, paperquestion,
 * comoption and paper.
 */
package com.eltadex.nurse.models;

public class PaperGenCode extends NurseData {

	/**
	 * 试卷自动生成id列表实体
	 */

	private static final long serialVersionUID = -6339466150419317295L;

	public String stem;

	public String option;

	public String question;

	public String paperquestion;

	public String comoption;

	public String paper;

}
