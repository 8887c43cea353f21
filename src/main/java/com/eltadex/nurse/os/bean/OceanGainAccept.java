/*
 * The root "jkhh" of the reply to accepting a bottle. It names the bottle, the conversation it now
 * belongs to and the other user.
 */
package com.eltadex.nurse.os.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/** A picked-up bottle accepted: the conversation it opens. */
@SuppressWarnings("serial")
@XStreamAlias("jkhh")
public class OceanGainAccept extends Base {

	/**
	 * Check its OK() before using the ids below, which stay 0 if their elements are absent.
	 */
	@XStreamAlias("result")
	private Result result;

	@XStreamAlias("bottleId")
	private int bottleId;

	/**
	 * The conversation to open for further messages.
	 */
	@XStreamAlias("msgId")
	private int msgId;

	/**
	 * The server's message type, passed through unchanged.
	 */
	@XStreamAlias("msgType")
	private int msgType;

	@XStreamAlias("user")
	private User user;

	public Result getResult() {
		return result;
	}

	public void setResult(Result result) {
		this.result = result;
	}

	public int getBottleId() {
		return bottleId;
	}

	public void setBottleId(int bottleId) {
		this.bottleId = bottleId;
	}

	public int getMsgId() {
		return msgId;
	}

	public void setMsgId(int msgId) {
		this.msgId = msgId;
	}

	public int getMsgType() {
		return msgType;
	}

	public void setMsgType(int msgType) {
		this.msgType = msgType;
	}

	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}
}
