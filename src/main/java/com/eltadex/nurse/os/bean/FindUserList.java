/*
 * Holds a page of User items from the users element under a jkhh root; getList returns the same
 * reference as getFriendlist, so the ListEntity view and the named accessor never diverge.
 */
package com.eltadex.nurse.os.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.util.ArrayList;
import java.util.List;

@XStreamAlias("jkhh")
public class FindUserList extends Entity implements ListEntity<User> {

    public static final int TYPE_FANS = 0; // 粉丝
    public static final int TYPE_FOLLOWER = 1; // 关注

    @XStreamAlias("users")
    private List<User> friendlist = new ArrayList<User>();

    public List<User> getFriendlist() {
        return friendlist;
    }

    public void setFriendlist(List<User> resultlist) {
        this.friendlist = resultlist;
    }

    public List<User> getList() {
        return friendlist;
    }

}
