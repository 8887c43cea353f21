package com.eltadex.nurse.os.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/** The root of the older XML replies: every reply may carry the user's notice counts. */
@SuppressWarnings("serial")
public abstract class Base implements Serializable {

	public final static String UTF8 = "UTF-8";
	public final static String NODE_ROOT = "jkhh";

	@XStreamAlias("notice")
	protected Notice notice;

	public Notice getNotice() {
		return notice;
	}

	public void setNotice(Notice notice) {
		this.notice = notice;
	}
}
