/*
 * Maps the reply root "jkhh", which is Base.NODE_ROOT, to one page of advisors. Its "list" element
 * fills the list.
 */
package com.eltadex.nurse.os.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import java.util.ArrayList;
import java.util.List;

/** A page of the teacher list. */
@SuppressWarnings("serial")
@XStreamAlias("jkhh")
public class AdvisorList extends Base implements ListEntity<Advisor> {

	/**
	 * Built with new, it starts as an empty list; setList may replace it with null.
	 */
	@XStreamAlias("list")
	private List<Advisor> list = new ArrayList<Advisor>();

	public List<Advisor> getList() {
		return list;
	}

	public void setList(List<Advisor> list) {
		this.list = list;
	}
}
