package com.eltadex.nurse.os.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/** The outcome part of an XML reply: error code (0 is success), message, and an address some calls return. */
@SuppressWarnings("serial")
@XStreamAlias("result")
public class Result implements Serializable {

	@XStreamAlias("errorCode")
	private int errorCode;

	@XStreamAlias("errorMessage")
	private String errorMessage;

	@XStreamAlias("url")
	private String url;

	public boolean OK() {
		return errorCode == 0;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
