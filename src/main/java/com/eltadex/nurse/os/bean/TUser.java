/*
 * Holds one user's profile as XStream reads or writes it under a <user> element. Each field's
 * @XStreamAlias gives its element name, and the getters and setters only read and write the
 * fields, with no checks or conversion.
 */
package com.eltadex.nurse.os.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/** The signed-in user's own profile in the teacher pages. */
@SuppressWarnings("serial")
@XStreamAlias("user")
public class TUser extends Entity {

	/**
	 * Each alias matches its field name, so renaming a field in Java leaves the XML element name
	 * unchanged.
	 */
	@XStreamAlias("name")
	private String name;

	@XStreamAlias("realname")
	private String realname;

	@XStreamAlias("cellphone")
	private String cellphone;

	@XStreamAlias("email")
	private String email;

	@XStreamAlias("orgname")
	private String orgname;

	@XStreamAlias("signature")
	private String signature;

	/**
	 * Kept as the raw int from the <is_show> element; nothing here gives its values a meaning.
	 * User maps the same idea from <isShow>, so the two beans don't read each other's XML.
	 */
	@XStreamAlias("is_show")
	private int is_show;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getRealname() {
		return realname;
	}

	public void setRealname(String realname) {
		this.realname = realname;
	}

	public String getCellphone() {
		return cellphone;
	}

	public void setCellphone(String cellphone) {
		this.cellphone = cellphone;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getOrgname() {
		return orgname;
	}

	public void setOrgname(String orgname) {
		this.orgname = orgname;
	}

	public String getSignature() {
		return signature;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}

	public int getIs_show() {
		return is_show;
	}

	public void setIs_show(int is_show) {
		this.is_show = is_show;
	}
}
