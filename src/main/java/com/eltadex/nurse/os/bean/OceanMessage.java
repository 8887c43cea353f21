/*
 * Maps a "message" element to one row of the bottle box. The row has the other party's id, name
 * and picture, the latest content and date, and a new-reply count with two display flags. Each int
 * field stays 0 and each String field stays null when its element is absent.
 */
package com.eltadex.nurse.os.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/** One bottle conversation in the bottle box (gender 1 is male; flags are 0/1). */
@SuppressWarnings("serial")
@XStreamAlias("message")
public class OceanMessage extends Entity {

	/**
	 * The sender of the latest content; compare it with the current user to tell who wrote it.
	 */
	@XStreamAlias("senderId")
	private int senderId;

	/**
	 * The other party of this conversation.
	 */
	@XStreamAlias("friendId")
	private int friendId;

	/**
	 * The other party's display name.
	 */
	@XStreamAlias("friendName")
	private String friendName;

	/**
	 * The other party's picture address.
	 */
	@XStreamAlias("portrait")
	private String portrait;

	@XStreamAlias("gender")
	private int gender;

	/**
	 * The other party's place of origin, as text.
	 */
	@XStreamAlias("from")
	private String from;

	/**
	 * The latest message of the conversation.
	 */
	@XStreamAlias("content")
	private String content;

	/**
	 * Kept as the server's text; nothing here parses it.
	 */
	@XStreamAlias("pubDate")
	private String pubDate;

	/**
	 * The number of replies not yet seen; 0 when the element is absent.
	 */
	@XStreamAlias("newReplyCount")
	private int newReplyCount;

	@XStreamAlias("isRecommend")
	private int isRecommend;

	@XStreamAlias("isShow")
	private int isShow;

	public int getSenderId() {
		return senderId;
	}

	public void setSenderId(int senderId) {
		this.senderId = senderId;
	}

	public int getFriendId() {
		return friendId;
	}

	public void setFriendId(int friendId) {
		this.friendId = friendId;
	}

	public String getFriendName() {
		return friendName;
	}

	public void setFriendName(String friendName) {
		this.friendName = friendName;
	}

	public String getPortrait() {
		return portrait;
	}

	public void setPortrait(String portrait) {
		this.portrait = portrait;
	}

	public int getGender() {
		return gender;
	}

	public void setGender(int gender) {
		this.gender = gender;
	}

	public String getFrom() {
		return from;
	}

	public void setFrom(String from) {
		this.from = from;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getPubDate() {
		return pubDate;
	}

	public void setPubDate(String pubDate) {
		this.pubDate = pubDate;
	}

	public int getNewReplyCount() {
		return newReplyCount;
	}

	public void setNewReplyCount(int newReplyCount) {
		this.newReplyCount = newReplyCount;
	}

	public int getIsRecommend() {
		return isRecommend;
	}

	public void setIsRecommend(int isRecommend) {
		this.isRecommend = isRecommend;
	}

	public int getIsShow() {
		return isShow;
	}

	public void setIsShow(int isShow) {
		this.isShow = isShow;
	}
}
