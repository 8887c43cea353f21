/*
 * Comment-list response: a comment count plus the list of comments.
 */
package com.eltadex.nurse.dto;

import com.eltadex.nurse.ui.exam.bean.Comment;

import java.util.ArrayList;

public class CommentList extends BaseDTO {
	
	public int commentCount;
	public ArrayList<Comment> data;

}
