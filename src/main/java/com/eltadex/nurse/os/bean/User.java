/*
 * Holds a user's public fields as XStream maps them from a <user> element, with plain getters and
 * setters and no checks.
 */
package com.eltadex.nurse.os.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/** A user as the drift-bottle pages show them (gender 1 is male). */
@SuppressWarnings("serial")
@XStreamAlias("user")
public class User extends Entity {

	@XStreamAlias("name")
	private String name;

	@XStreamAlias("portrait")
	private String portrait;

	/**
	 * A plain int: the setter accepts any value, and 0 is what an absent element leaves.
	 */
	@XStreamAlias("gender")
	private int gender;

	@XStreamAlias("from")
	private String from;

	/**
	 * Read from the camel-case <isShow> element, unlike TUser's <is_show>.
	 */
	@XStreamAlias("isShow")
	private int isShow;

	/**
	 * Has the same element name as TUser's signature, so both classes read it the same way.
	 */
	@XStreamAlias("signature")
	private String signature;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPortrait() {
		return portrait;
	}

	public void setPortrait(String portrait) {
		this.portrait = portrait;
	}

	public int getGender() {
		return gender;
	}

	public void setGender(int gender) {
		this.gender = gender;
	}

	public String getFrom() {
		return from;
	}

	public void setFrom(String from) {
		this.from = from;
	}

	public int getIsShow() {
		return isShow;
	}

	public void setIsShow(int isShow) {
		this.isShow = isShow;
	}

	public String getSignature() {
		return signature;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}
}
