/*
 * One message read from a "comment" element. The id comes from Entity, and msg_id names the
 * conversation it belongs to.
 */
package com.eltadex.nurse.os.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/** One message of a conversation. */
@SuppressWarnings("serial")
@XStreamAlias("comment")
public class Comment extends Entity {

	/**
	 * Separate from the inherited id, which numbers the message itself.
	 */
	@XStreamAlias("msg_id")
	private int msg_id;

	/**
	 * The author's numeric id; it is 0 when the element is absent.
	 */
	@XStreamAlias("authorid")
	private int authorid;

	@XStreamAlias("author")
	private String author;

	/**
	 * The author's picture address, as text.
	 */
	@XStreamAlias("portrait")
	private String portrait;

	@XStreamAlias("content")
	private String content;

	/**
	 * Kept as the server's text; nothing here parses it.
	 */
	@XStreamAlias("pubDate")
	private String pubDate;

	public int getMsg_id() {
		return msg_id;
	}

	public void setMsg_id(int msg_id) {
		this.msg_id = msg_id;
	}

	public int getAuthorid() {
		return authorid;
	}

	public void setAuthorid(int authorid) {
		this.authorid = authorid;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public String getPortrait() {
		return portrait;
	}

	public void setPortrait(String portrait) {
		this.portrait = portrait;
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
}
