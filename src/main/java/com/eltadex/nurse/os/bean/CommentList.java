/*
 * The root "jkhh" of a conversation reply. It holds the outcome, the conversation's msgid and its
 * messages.
 */
package com.eltadex.nurse.os.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import java.util.ArrayList;
import java.util.List;

/** The messages of a conversation. */
@SuppressWarnings("serial")
@XStreamAlias("jkhh")
public class CommentList extends Entity implements ListEntity<Comment> {

	/**
	 * Check its OK() before relying on the list.
	 */
	@XStreamAlias("result")
	private Result result;

	@XStreamAlias("msgid")
	private int msgid;

	@XStreamAlias("commentlist")
	private List<Comment> commentlist = new ArrayList<Comment>();

	public int getMsgid() {
		return msgid;
	}

	public void setMsgid(int msgid) {
		this.msgid = msgid;
	}

	public List<Comment> getCommentlist() {
		return commentlist;
	}

	public void setCommentlist(List<Comment> commentlist) {
		this.commentlist = commentlist;
	}

	/**
	 * It returns the same list as getCommentlist, so ListEntity users and direct callers share one
	 * object.
	 */
	public List<Comment> getList() {
		return commentlist;
	}

	public Result getResult() {
		return result;
	}

	public void setResult(Result result) {
		this.result = result;
	}
}
