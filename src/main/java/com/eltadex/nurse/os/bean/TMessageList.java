/*
 * Wraps a page of TMessage entries parsed from a root aliased "jkhh". getList and getMessagelist
 * return the same list, which satisfies ListEntity, and pageSize and messageCount have getters
 * only.
 */
package com.eltadex.nurse.os.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.util.ArrayList;
import java.util.List;

@XStreamAlias("jkhh")
public class TMessageList extends Entity implements ListEntity<TMessage>{

	@XStreamAlias("pagesize")
	private int pageSize;
	
	@XStreamAlias("messageCount")
	private int messageCount;
	
	@XStreamAlias("messages")
	private List<TMessage> messagelist = new ArrayList<TMessage>();

	public int getPageSize() {
		return pageSize;
	}

	public int getMessageCount() {
		return messageCount;
	}

	public List<TMessage> getMessagelist() {
		return messagelist;
	}

	@Override
	public List<TMessage> getList() {
		return messagelist;
	}
	
}
