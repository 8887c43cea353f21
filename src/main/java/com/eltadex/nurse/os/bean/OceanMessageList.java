/*
 * Holds one page of OceanMessage items from the messages element, with the messageCount and
 * pagesize values the response carries. The list field has no initializer, so for a new instance,
 * or XML without a messages element, getList and getOceanMessageList return null rather than an
 * empty list.
 */
package com.eltadex.nurse.os.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.util.List;

@XStreamAlias("jkhh")
public class OceanMessageList extends Entity implements ListEntity<OceanMessage> {

    @XStreamAlias("messageCount")
    private int messageCount;

    @XStreamAlias("pagesize")
    private int pageSize;


    @XStreamAlias("messages")
    private List<OceanMessage> oceanMessageList;


    public int getMessageCount() {
        return messageCount;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int count) {
        this.pageSize = count;
    }


    public List<OceanMessage> getOceanMessageList() {
        return oceanMessageList;
    }

    public void setOceanMessageList(List<OceanMessage> oceanMessageList) {
        this.oceanMessageList = oceanMessageList;
    }

    @Override
    public List<OceanMessage> getList() {
        return oceanMessageList;
    }
}
