/*
 * Holds one outline record as seven public fields: id, oid, code, three counts and type. Its
 * getters and setters neither check nor convert values, so reading or writing a field directly has
 * the same effect.
 */
package com.eltadex.nurse.ui.exam.bean;

/** A row of the old member_study_outline table: an outline code and how far the member has read in it. */
public class MemberStudyOutline {

	/**
	 * The int fields start at 0 and code starts at null until a setter or a direct assignment
	 * fills them.
	 */
	public int id;
	public int oid;
	public String code;
	public int sumcount;
	public int importsumcount;
	public int readcount;
	public int type;

	public void setId(int id) {
		this.id = id;
	}

	public void setOid(int oid) {
		this.oid = oid;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setSumcount(int sumcount) {
		this.sumcount = sumcount;
	}

	public void setImportsumcount(int importsumcount) {
		this.importsumcount = importsumcount;
	}

	public void setReadcount(int readcount) {
		this.readcount = readcount;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getId() {
		return id;
	}

	public int getOid() {
		return oid;
	}

	public String getCode() {
		return code;
	}

	public int getSumcount() {
		return sumcount;
	}

	public int getImportsumcount() {
		return importsumcount;
	}

	public int getReadcount() {
		return readcount;
	}

	public int getType() {
		return type;
	}
}
