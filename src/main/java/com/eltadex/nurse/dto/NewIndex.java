/*
 * Holds a list of News columns. The list starts empty rather than null, though setList can replace
 * it with null.
 */
package com.eltadex.nurse.dto;

import java.util.ArrayList;
import java.util.List;

/** The community news index: its columns. */
@SuppressWarnings("serial")
public class NewIndex extends BaseDTO {

	public List<News> list = new ArrayList<News>();

	public List<News> getList() {
		return list;
	}

	public void setList(List<News> list) {
		this.list = list;
	}
}
