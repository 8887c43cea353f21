/*
 * One certificate book of a teacher: its code and name, with the pictures listed under the
 * "piclist" element.
 */
package com.eltadex.nurse.os.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import java.util.ArrayList;
import java.util.List;

/** A teacher's certificate book: its pictures. */
@SuppressWarnings("serial")
@XStreamAlias("book")
public class Book extends Entity {

	@XStreamAlias("code")
	private String code;

	@XStreamAlias("name")
	private String name;

	/**
	 * Built with new, it starts as an empty ArrayList. Unlike BookResult, which reads "pics", this
	 * reads "piclist".
	 */
	@XStreamAlias("piclist")
	private ArrayList<Pic> picList = new ArrayList<Pic>();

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

	public ArrayList<Pic> getPicList() {
		return picList;
	}

	public void setPicList(ArrayList<Pic> picList) {
		this.picList = picList;
	}
}
