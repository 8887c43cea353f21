/*
 * Records a member's current question_no and status within one paper.
 */
package com.eltadex.nurse.ui.exam.bean;

public class PaperProgress {
	public String id;
	public String member_id;
	public String paper_id;
	public int question_no;
	public String status;
}
