/*
 * One member's answer to a paper question, kept alongside the true answer, a result sign and
 * ope_id.
 */
package com.eltadex.nurse.ui.exam.bean;

public class PaperQuestion {
	public String id;
	public String questionId;
	public String answer;
	public String trueAnswer;
	public String resultSign;
	public String paperId;
	public String memberId;
	public String ope_id;
}
