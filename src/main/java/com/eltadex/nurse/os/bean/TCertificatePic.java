/*
 * A certificate picture as stored on the server, read from a "pic" element with the inherited id.
 */
package com.eltadex.nurse.os.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/** A certificate picture on the server. */
@SuppressWarnings("serial")
@XStreamAlias("pic")
public class TCertificatePic extends Entity {

	/**
	 * The server's address for the picture.
	 */
	@XStreamAlias("path")
	private String path;

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}
}
