/*
 * A certificate as it is sent to the server: its code and name, with the uploaded pictures joined
 * into one text of ids.
 */
package com.eltadex.nurse.os.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/** A certificate being sent: its code, name and picture ids (comma separated). */
@SuppressWarnings("serial")
@XStreamAlias("certificate")
public class TCertificate extends Entity {

	@XStreamAlias("code")
	private String code;

	@XStreamAlias("name")
	private String name;

	/**
	 * The ids are the pic_id values of uploaded pictures, held as one string rather than a list.
	 */
	@XStreamAlias("imgIds")
	private String imgIds;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getImgIds() {
		return imgIds;
	}

	public void setImgIds(String imgIds) {
		this.imgIds = imgIds;
	}
}
