/*
 * Carries one page of comments that XStream parses from a root element aliased "jkhh", together
 * with counts, ids, the related user and a Result. getList and getCommentlist hand out the same
 * list, so sortList reorders what both return.
 */
package com.eltadex.nurse.os.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

@XStreamAlias("jkhh")
public class TCommentList extends Entity implements ListEntity<Comment> {
	/**
	 * pageSize and allCount have no setters, so within this class they receive values only through
	 * field mapping.
	 */
	@XStreamAlias("pagesize")
	private int pageSize;

	@XStreamAlias("user")
	private TMUser user;

	@XStreamAlias("allCount")
	private int allCount;

	@XStreamAlias("best_count")
	private int bestCount;

	@XStreamAlias("help_count")
	private int helpCount;

	@XStreamAlias("praise_count")
	private int praiseCount;

	@XStreamAlias("msg_id")
	private int msgid;


	@XStreamAlias("best_user_id")
	private int bestUserId;

	public TMUser getUser() {
		return user;
	}

	public int getHelpCount() {
		return helpCount;
	}

	public void setHelpCount(int helpCount) {
		this.helpCount = helpCount;
	}

	public int getPraiseCount() {
		return praiseCount;
	}

	public void setPraiseCount(int praiseCount) {
		this.praiseCount = praiseCount;
	}

	public int getBestCount() {
		return bestCount;
	}

	public void setBestCount(int bestCount) {
		this.bestCount = bestCount;
	}

	public void setUser(TMUser user) {
		this.user = user;
	}

	public int getMsgid() {
		return msgid;
	}
	public void setMsgid(int msgid) {
		this.msgid = msgid;
	}

	public int getPageSize() {
		return pageSize;
	}
	public int getAllCount() {
		return allCount;
	}

	@XStreamAlias("bottle_id")
	private int bottleId;

	@XStreamAlias("cure_user_id")
	private int cureUserId;

	/**
	 * The field is final, so the list instance never changes and callers add to or sort this same
	 * object.
	 */
	@XStreamAlias("comments")
	private final List<Comment> commentlist = new ArrayList<Comment>();

	public List<Comment> getCommentlist() {
		return commentlist;
	}

	@Override
	public List<Comment> getList() {
		return commentlist;
	}

	public int getBestUserId() {
		return bestUserId;
	}

	public void setBestUserId(int bestUserId) {
		this.bestUserId = bestUserId;
	}

	public int getBottleId() {
		return bottleId;
	}

	public void setBottleId(int bottleId) {
		this.bottleId = bottleId;
	}

	public int getCureUserId() {
		return cureUserId;
	}

	public void setCureUserId(int cureUserId) {
		this.cureUserId = cureUserId;
	}

	/**
	 * Sorts in place in ascending order of each comment's getPubDate() compareTo. Collections.sort
	 * is stable, so comments with equal dates keep their parsed order. A null date on the
	 * left-hand comment throws NullPointerException.
	 */
	public void sortList() {
		Collections.sort(commentlist, new Comparator<Comment>() {

			@Override
			public int compare(Comment lhs, Comment rhs) {
				return lhs.getPubDate().compareTo(rhs.getPubDate());
			}
		});
	}

	@XStreamAlias("result")
	private Result result;

	public Result getResult() {
		return result;
	}

	public void setResult(Result result) {
		this.result = result;
	}
}
