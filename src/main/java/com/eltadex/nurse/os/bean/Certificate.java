/*
 * One certificate of a teacher: a code and a name from the reply, plus the pictures, each read
 * from a "pic" element.
 */
package com.eltadex.nurse.os.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import java.util.ArrayList;
import java.util.List;

/** A certificate a teacher applies with, and its pictures. */
@SuppressWarnings("serial")
@XStreamAlias("certificate")
public class Certificate extends Entity {

	@XStreamAlias("code")
	private String code;

	@XStreamAlias("name")
	private String name;

	/**
	 * Each "pic" here becomes a TCertificatePic with an id and a path. It starts empty when built
	 * with new.
	 */
	@XStreamAlias("pics")
	private List<TCertificatePic> pics = new ArrayList<TCertificatePic>();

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

	public List<TCertificatePic> getPics() {
		return pics;
	}

	public void setPics(List<TCertificatePic> pics) {
		this.pics = pics;
	}
}
