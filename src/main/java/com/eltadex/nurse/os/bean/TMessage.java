/*
 * Represents one message entry that XStream maps from an element aliased "message", holding
 * sender, friend and content details plus several int flags and counts. Every field is a plain
 * value with a getter and setter pair, and no method derives one value from another. Each value is
 * therefore exactly what was parsed or last set. Field declarations are mixed in with accessors,
 * but XStream matches fields by alias, not by position.
 */
package com.eltadex.nurse.os.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("message")
public class TMessage extends Entity {

	/**
	 * id
	 */
	@XStreamAlias("id")
	private int id;
	/**
	 * Overrides the id accessors inherited from Entity so they read and write this class's own id
	 * field, the one mapped from the id alias.
	 */
	@Override
	public int getId() {
		return id;
	}
	@Override
	public void setId(int id) {
		this.id = id;
	}
	/**
	 * uid
	 **/
	@XStreamAlias("uid")
	private int uid;
	public int getUid() {
		return uid;
	}
	public void setUid(int uid) {
		this.uid = uid;
	}
	/**
	 *姓名
	 */
	@XStreamAlias("sender")
	private String sender;
	/**
	 * is_show and the other is_ fields are ints read as given, and this class gives no meaning to
	 * any particular value.
	 */
	@XStreamAlias("is_show")
	private int is_show;
	public int getIs_show() {
		return is_show;
	}
	public void setIs_show(int is_show) {
		this.is_show = is_show;
	}
	public String getSender() {
		return sender;
	}
	public void setSender(String sender) {
		this.sender = sender;
	}
	/**
	 * 是否认证
	 */
	@XStreamAlias("is_authentication")
	private int is_authentication;
	public int getIs_authentication() {
		return is_authentication;
	}
	public void setIs_authentication(int is_authentication) {
		this.is_authentication = is_authentication;
	}
	/**
	 * 头像
	 */
	@XStreamAlias("portrait")
	private String portrait;
	@XStreamAlias("senderid")
	private int senderid;
	/**
	 * 性别
	 */
	@XStreamAlias("gender")
	private int gender;
	public int getGender() {
		return gender;
	}
	public void setGender(int gender) {
		this.gender = gender;
	}
	/**
	 * 来自
	 */
	@XStreamAlias("from")
	private String from;
	
	/**
	 * friendid and friendname are separate from senderid and sender, and no accessor links them or
	 * falls back from one to the other.
	 */
	@XStreamAlias("friendid")
	private int friendid;
	public String getFrom() {
		return from;
	}
	public void setFrom(String from) {
		this.from = from;
	}
	/**
	 * 是否护士
	 */
	@XStreamAlias("is_advisor")
	private int is_advisor;
	public int getIs_advisor() {
		return is_advisor;
	}

	public void setIs_advisor(int is_advisor) {
		this.is_advisor = is_advisor;
	}
	public int getIs_recommend() {
		return is_recommend;
	}
	public void setIs_recommend(int is_recommend) {
		this.is_recommend = is_recommend;
	}
	/**
	 * 是否推荐
	 */
	@XStreamAlias("is_recommend")
	private int is_recommend;
	@XStreamAlias("charging_standard")
	private int charging_standard;

	public int getSenderid() {
		return senderid;
	}

	public void setSenderid(int senderid) {
		this.senderid = senderid;
	}

	public int getFriendid() {
		return friendid;
	}

	public void setFriendid(int friendid) {
		this.friendid = friendid;
	}

	/**
	 * 头像
	 */
	public String getPortrait() {
		return portrait;
	}
	public void setPortrait(String portrait) {
		this.portrait = portrait;
	}
	/**
	 * 朋友名字
	 */
	@XStreamAlias("friendname")
	private String friendname;
	public String getFriendname() {
		return friendname;
	}
	public void setFriendname(String friendname) {
		this.friendname = friendname;
	}
	/**
	 * 内容
	 */
	@XStreamAlias("content")
	private String content;
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	/**
	 * 回复数
	 */
	@XStreamAlias("new_reply_count")
	private int new_reply_count;
	public int getNew_reply_count() {
		return new_reply_count;
	}
	public void setNew_reply_count(int new_reply_count) {
		this.new_reply_count = new_reply_count;
	}
	/**
	 * 是否收费
	 */
	@XStreamAlias("is_charge")
	private int is_charge;
	public int getIs_charge() {
		return is_charge;
	}
	public void setIs_charge(int is_charge) {
		this.is_charge = is_charge;
	}
	public int getCharging_standard() {
		return charging_standard;
	}
	public void setCharging_standard(int charging_standard) {
		this.charging_standard = charging_standard;
	}

	/**
	 * TMessageList also has a messageCount field. This one belongs to the single message and is
	 * filled only when the message element itself carries it.
	 */
	@XStreamAlias("messageCount")
	private int messageCount;

	public int getMessageCount() {
		return messageCount;
	}

	public void setMessageCount(int messageCount) {
		this.messageCount = messageCount;
	}
	/**
	 * Kept as the raw string from the input. Nothing here parses it, so any ordering or formatting
	 * is left to the reader.
	 */
	@XStreamAlias("pubDate")
	private String pubDate;

	public String getPubDate() {
		return pubDate;
	}

	public void setPubDate(String pubDate) {
		this.pubDate = pubDate;
	}

}
