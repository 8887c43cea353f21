/*
 * Holds a page of Event items parsed from the events element under a jkhh root. getList and
 * getFriendlist return the same list reference, so callers using the ListEntity view see whatever
 * setFriendlist last stored.
 */
package com.eltadex.nurse.os.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.util.ArrayList;
import java.util.List;

@XStreamAlias("jkhh")
public class EventList extends Entity implements ListEntity<Event>
{
    public static final int EVENT_LIST_TYPE_NEW_EVENT = 0; // 新鲜事
    public static final int EVENT_LIST_TYPE_MY_EVENT = 1; // 我的动弹

    @XStreamAlias("events")
    private List<Event> friendlist = new ArrayList<Event>();

    public List<Event> getFriendlist() {
        return friendlist;
    }

    public void setFriendlist(List<Event> resultlist) {
        this.friendlist = resultlist;
    }

    public List<Event> getList() {
        return friendlist;
    }

}
