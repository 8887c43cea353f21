package com.eltadex.nurse.os.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/** A certificate picture in the older replies: its id (0 while not uploaded) and address. */
@XStreamAlias("pic")
public class Pic implements Serializable {

	@XStreamAlias("pic_id")
	private int pic_id;

	@XStreamAlias("url")
	private String url;

	public int getPic_id() {
		return pic_id;
	}

	public void setPic_id(int pic_id) {
		this.pic_id = pic_id;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
