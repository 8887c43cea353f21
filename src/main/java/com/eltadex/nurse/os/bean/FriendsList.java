/*
 * Holds a page of Friend items from the friends element under a jkhh root, exposed through
 * getFriendlist and, for ListEntity callers, through getList, which return one shared list
 * reference.
 */
package com.eltadex.nurse.os.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.util.ArrayList;
import java.util.List;

@XStreamAlias("jkhh")
public class FriendsList extends Entity implements ListEntity<Friend>
{
    public static final int TYPE_FANS = 0; // 粉丝
    public static final int TYPE_FOLLOWER = 1; // 关注

    @XStreamAlias("friends")
	private List<Friend> friendlist = new ArrayList<Friend>();
	
	public List<Friend> getFriendlist() {
		return friendlist;
	}

	public void setFriendlist(List<Friend> resultlist) {
		this.friendlist = resultlist;
	}

	public List<Friend> getList() {
		return friendlist;
	}

}
