package com.eltadex.nurse.os.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/** The picture ids of a certificate being sent (comma separated). */
@SuppressWarnings("serial")
@XStreamAlias("certificate")
public class TCertificate extends Entity {

	@XStreamAlias("imgIds")
	private String imgIds;

	public String getImgIds() {
		return imgIds;
	}

	public void setImgIds(String imgIds) {
		this.imgIds = imgIds;
	}
}
