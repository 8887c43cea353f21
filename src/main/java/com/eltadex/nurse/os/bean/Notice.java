/*
 * Carries unread counts parsed from a notice element, one int per kind of event, plus type codes
 * that name those kinds. Several fields take element names that differ from their Java names, so
 * cure_count, adviso_count and help_adviso_count fill oceanCureCount, teacherAdvisoCount and
 * teacherHelpAdvisoCount; renaming an alias stops that count from being read and leaves it at
 * zero.
 */
package com.eltadex.nurse.os.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding or removing a
 * field changes it and makes earlier serialized Notice objects fail to load.
 */
@SuppressWarnings("serial")
@XStreamAlias("notice")
public class Notice implements Serializable
{
    public static final String NODE_ROOT = "oschina";
    public static final String UTF8 = "UTF-8";

	public final static int TYPE_COMMENT = 2;
	public final static int TYPE_MESSAGE = 3;
	public final static int TYPE_NEWFAN = 4;//新粉丝
    public final static int TYPE_NEWLIKE = 5;//新点赞
    /**
     * Codes 6 to 8 name the three reward kinds whose counts arrive in oceanCureCount,
     * teacherHelpAdvisoCount and teacherAdvisoCount.
     */
    public final static int TYPE_OCEAN_CURE  = 6; //大海捞针奖励
    public final static int TYPE_TEACHER_HELP  = 7; //老师助教有求必应奖励
    public final static int TYPE_TEACHER  = 8;  //老师常规教学奖励

    @XStreamAlias("msgCount")
    private int msgCount; // 信息数量

    @XStreamAlias("reviewCount")
    private int reviewCount; // 评论数量

    @XStreamAlias("newFansCount")
    private int newFansCount; // 新粉丝数量

    @XStreamAlias("newLikeCount")
    private int newLikeCount; // 新赞数量

    @XStreamAlias("cure_count")
    private int oceanCureCount; // 大海捞针

    @XStreamAlias("adviso_count")
    private int teacherAdvisoCount; // 常规教学

    @XStreamAlias("help_adviso_count")
    private int teacherHelpAdvisoCount; // 有求必应


    public int getReviewCount()
    {
        return reviewCount;
    }

    public void setReviewCount(int reviewCount)
    {
        this.reviewCount = reviewCount;
    }

    public int getNewFansCount()
    {
        return newFansCount;
    }

    public void setNewFansCount(int newFansCount)
    {
        this.newFansCount = newFansCount;
    }

    public int getNewLikeCount()
    {
        return newLikeCount;
    }

    public void setNewLikeCount(int newLikeCount)
    {
        this.newLikeCount = newLikeCount;
    }

	public int getMsgCount() {
		return msgCount;
	}

	public void setMsgCount(int msgCount) {
		this.msgCount = msgCount;
	}

    public int getOceanCureCount() {
        return oceanCureCount;
    }

    public void setOceanCureCount(int oceanCureCount) {
        this.oceanCureCount = oceanCureCount;
    }

    public int getTeacherHelpAdvisoCount() {
        return teacherHelpAdvisoCount;
    }

    public void setTeacherHelpAdvisoCount(int teacherHelpAdvisoCount) {
        this.teacherHelpAdvisoCount = teacherHelpAdvisoCount;
    }

    public int getTeacherAdvisoCount() {
        return teacherAdvisoCount;
    }

    public void setTeacherAdvisoCount(int teacherAdvisoCount) {
        this.teacherAdvisoCount = teacherAdvisoCount;
    }

}
