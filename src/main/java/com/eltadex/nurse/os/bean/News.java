/*
 * Maps a "news" element to one list item, with its title, author, body, comment count and publish
 * date. The two levels decide how the item is marked.
 */
package com.eltadex.nurse.os.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/** A news item of the news list (top and prime levels above 0 mark it). */
@SuppressWarnings("serial")
@XStreamAlias("news")
public class News extends Entity {

	@XStreamAlias("title")
	private String title;

	@XStreamAlias("author")
	private String author;

	/**
	 * The item's body text, exactly as the server sent it.
	 */
	@XStreamAlias("body")
	private String body;

	/**
	 * It is 0 when the element is absent.
	 */
	@XStreamAlias("commentCount")
	private int commentCount;

	/**
	 * Kept as the server's text; nothing here parses it.
	 */
	@XStreamAlias("pubDate")
	private String pubDate;

	/**
	 * Java's default for a missing element is 0, so a missing element leaves the item unmarked by
	 * this level.
	 */
	@XStreamAlias("topLevel")
	private int topLevel;

	/**
	 * Like topLevel, it is 0 when the element is absent, so the item is not marked.
	 */
	@XStreamAlias("primeLevel")
	private int primeLevel;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public int getCommentCount() {
		return commentCount;
	}

	public void setCommentCount(int commentCount) {
		this.commentCount = commentCount;
	}

	public String getPubDate() {
		return pubDate;
	}

	public void setPubDate(String pubDate) {
		this.pubDate = pubDate;
	}

	public int getTopLevel() {
		return topLevel;
	}

	public void setTopLevel(int topLevel) {
		this.topLevel = topLevel;
	}

	public int getPrimeLevel() {
		return primeLevel;
	}

	public void setPrimeLevel(int primeLevel) {
		this.primeLevel = primeLevel;
	}
}
