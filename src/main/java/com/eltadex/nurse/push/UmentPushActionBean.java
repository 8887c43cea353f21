/*
 * Holds a push click action decoded from a message's custom JSON. Gson fills the fields by the
 * serialized names, and actionType decides which IUmentPushAction handles the click.
 */
package com.eltadex.nurse.push;

import com.google.gson.annotations.SerializedName;

public class UmentPushActionBean {
	@SerializedName("action_type")
	private int actionType;
	@SerializedName("book_id")
	private int bookId;
	@SerializedName("url")
	private String url;
	@SerializedName("title")
	private String title;
	@SerializedName("sorce")
	private String sorce;
	
	public int getActionType() {
		return actionType;
	}
	public int getBookId() {
		return bookId;
	}
	public String getUrl() {
		return url;
	}
	public String getTitle() {
		return title;
	}
	public String getSorce() {
		return sorce;
	}
	
}
