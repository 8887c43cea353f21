package com.eltadex.nurse.os.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/** A plain XML reply: its result, and the message a send call returns. */
@SuppressWarnings("serial")
@XStreamAlias("jkhh")
public class ResultBean extends Base {

	@XStreamAlias("result")
	private Result result;

	@XStreamAlias("comment")
	private Comment comment;

	public Comment getComment() {
		return comment;
	}

	public void setComment(Comment comment) {
		this.comment = comment;
	}

	public Result getResult() {
		return result;
	}

	public void setResult(Result result) {
		this.result = result;
	}
}
