/*
 * Plain data holder for one comment row: author id and name, text, creation time, author IP,
 * goodcount, replycount and pid.
 */
package com.eltadex.nurse.ui.exam.bean;

/**
 * 评论实体类
 */
public class Comment extends Object {
    public int id;
    public int member_id;
    public String content;
    public long create_time;
    public String member_ip;
    public String ischeckgood;
    public int goodcount;
    public int replycount;
    public int pid;
    public String username;
}
