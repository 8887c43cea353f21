package com.eltadex.nurse.os.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.util.ArrayList;
import java.util.List;

/** The result of a certificate upload: the outcome and the pictures the server now keeps. */
@SuppressWarnings("serial")
@XStreamAlias("result")
public class BookResult extends Result {

	@XStreamAlias("pics")
	private List<Pic> picList = new ArrayList<Pic>();

	public List<Pic> getPicList() {
		return picList;
	}

	public void setPicList(List<Pic> picList) {
		this.picList = picList;
	}
}
