/*
 * Holds one column with an int id, a name, an int catalog, an icon and content, plus its Topic
 * list. It implements Serializable, so its fields and every Topic in contentlist must stay
 * serializable for it to be written out.
 */
package com.eltadex.nurse.dto;

import java.util.ArrayList;
import java.util.List;

/** A column of the community news index, with its latest topics. */
@SuppressWarnings("serial")
public class News implements java.io.Serializable {

	public int id;

	public String name;

	public int catalog;

	public String icon;

	public String content;

	/**
	 * Starts as an empty ArrayList, and setContentlist may replace it with null.
	 */
	public ArrayList<Topic> contentlist = new ArrayList<Topic>();

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getCatalog() {
		return catalog;
	}

	public void setCatalog(int catalog) {
		this.catalog = catalog;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public ArrayList<Topic> getContentlist() {
		return contentlist;
	}

	public void setContentlist(ArrayList<Topic> contentlist) {
		this.contentlist = contentlist;
	}
}
