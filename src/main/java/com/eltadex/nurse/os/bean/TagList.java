/*
 * Holds the tags XStream reads from a <jkhh> root, handed out through ListEntity.
 */
package com.eltadex.nurse.os.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import java.util.ArrayList;
import java.util.List;

/** The tags a teacher may choose from. */
@SuppressWarnings("serial")
@XStreamAlias("jkhh")
public class TagList extends Base implements ListEntity<Tag> {

	/**
	 * Starts as an empty list, so getList returns non-null unless setList was given null.
	 */
	@XStreamAlias("list")
	private List<Tag> list = new ArrayList<Tag>();

	public List<Tag> getList() {
		return list;
	}

	public void setList(List<Tag> list) {
		this.list = list;
	}
}
