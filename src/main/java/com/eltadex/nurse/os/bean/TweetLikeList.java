/*
 * Holds one page of like entries with paging counters, mapped by XStream from a root aliased
 * "jkhh". Unlike the other list classes here, it does not extend Entity and has setters for every
 * field.
 */
package com.eltadex.nurse.os.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.util.List;

/**
 * 获取动弹点赞列表实体
 */
@XStreamAlias("jkhh")
public class TweetLikeList implements ListEntity<TweetLike> {
    @XStreamAlias("messageCount")
	private int messageCount;//信息总数量
	@XStreamAlias("pageSize")
	private int pageSize;
	@XStreamAlias("pageIndex")
	private int pageIndex;//页数
	/**
	 * Not initialized, so getList returns null until the list is set or mapped.
	 */
	@XStreamAlias("likeList")
	private  List<TweetLike> list;
	public int getMessageCount() {
		return messageCount;
	}
	public void setMessageCount(int messageCount) {
		this.messageCount = messageCount;
	}
	public int getPageSize() {
		return pageSize;
	} 
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
	public int getPageIndex() {
		return pageIndex;
	}
	public void setPageIndex(int pageIndex) {
		this.pageIndex = pageIndex;
	}
 
	@Override
	public List<TweetLike> getList() {
		return list;
	}
	public void setList(List<TweetLike> list) {
		this.list = list;
	}
    
}
