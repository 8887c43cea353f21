package com.eltadex.nurse.os.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/** A teacher tag: its name, and whether the user picked it. */
@SuppressWarnings("serial")
@XStreamAlias("tag")
public class Tag extends Entity {

	@XStreamAlias("name")
	private String name;

	@XStreamAlias("checked")
	private boolean checked;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}
}
