package com.eltadex.nurse.os.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/** An XML reply item with an id. */
@SuppressWarnings("serial")
public abstract class Entity extends Base {

	@XStreamAlias("id")
	protected int id;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}
}
