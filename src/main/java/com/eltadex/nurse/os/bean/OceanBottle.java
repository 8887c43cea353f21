/*
 * Describes one drift bottle as exchanged in a bottle element: its id, origin code, text, and
 * counts of how often it was picked up, is in conversation and was replied to. Each accessor reads
 * or replaces one field directly.
 */
package com.eltadex.nurse.os.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

@XStreamAlias("bottle")
public class OceanBottle extends Base
{

    @XStreamAlias("bottle_id")
    private int bottleId;

    // 0 大海的漂流瓶，即用户产生的数据    1 系统内置分享
    @XStreamAlias("code")
	private int code;
    @XStreamAlias("content")
	private String content;
    @XStreamAlias("salvaged_count")
	private int salvagedCount;//捞起次数
    @XStreamAlias("linking_count")
    private int linkingCount;//对话中数量
    /**
     * Mapped from replay_count; keep the alias spelling as is, since it must equal the element
     * name.
     */
    @XStreamAlias("replay_count")
    private int replayCount;
    /**
     * Has no XStreamAlias, so XStream matches it to an element named createId, the field name
     * itself, unlike the snake_case names used by the other fields.
     */
    private int createId;

    public int getBottleId() {
        return bottleId;
    }

    public void setBottleId(int bottleId) {
        this.bottleId = bottleId;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getSalvagedCount() {
        return salvagedCount;
    }

    public void setSalvagedCount(int salvagedCount) {
        this.salvagedCount = salvagedCount;
    }

    public int getLinkingCount() {
        return linkingCount;
    }

    public void setLinkingCount(int linkingCount) {
        this.linkingCount = linkingCount;
    }

    public int getReplayCount() {
        return replayCount;
    }

    public void setReplayCount(int replayCount) {
        this.replayCount = replayCount;
    }

    public int getCreateId() {
        return createId;
    }

    public void setCreateId(int createId) {
        this.createId = createId;
    }
}
