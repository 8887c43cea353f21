/*
 * Holds one advisor's profile as read from or written to XML by XStream, each field bound to an
 * element name through XStreamAlias rather than its Java name. Every field has a plain getter and
 * setter that read or replace it with no checks, so the class keeps no rules of its own beyond the
 * XML names and the tag list default.
 */
package com.eltadex.nurse.os.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.util.ArrayList;
import java.util.List;

@XStreamAlias("advisor")
public class Advisor extends Entity
{


    /**
     * The element is msg_id while the accessors are getMsgid and setMsgid, so renaming either side
     * leaves the other untouched.
     */
    @XStreamAlias("msg_id")
    private int msg_id;

    @XStreamAlias("user_id")
    private int user_id;

    @XStreamAlias("portrait")
    private String portrait;

    public int getMsgid() {
        return msg_id;
    }

    public void setMsgid(int msg_id) {
        this.msg_id = msg_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getExperience() {
        return experience;
    }

    public void setExperience(int experience) {
        this.experience = experience;
    }

    public int getHelp_count() {
        return help_count;
    }

    public void setHelp_count(int help_count) {
        this.help_count = help_count;
    }

    public int getPraise_count() {
        return praise_count;
    }

    public void setPraise_count(int praise_count) {
        this.praise_count = praise_count;
    }

    public int getBest_count() {
        return best_count;
    }

    public void setBest_count(int best_count) {
        this.best_count = best_count;
    }

    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public int getYmmend() {
        return ymmend;
    }

    public void setYmmend(int ymmend) {
        this.ymmend = ymmend;
    }

    @XStreamAlias("name")
    private String name;

    /**
     * The alias starts with a capital E; XML names are case-sensitive, so an element spelled
     * experience would not bind here.
     */
    @XStreamAlias("Experience")
    private int experience;

    @XStreamAlias("help_count")
    private int help_count;

    @XStreamAlias("praise_count")
    private int praise_count;

    @XStreamAlias("best_count")
    private int best_count;

    @XStreamAlias("is_show")
    private int is_show;

    @XStreamAlias("signature")
    private String signature;

    @XStreamAlias("ymmend")
    private int  ymmend;

    @XStreamAlias("certificate")
    private String certificate;

    public String getCertificate() {
        return certificate;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public List<Tag> getTaglist() {
        return taglist;
    }

    public void setTaglist(List<Tag> taglist) {
        this.taglist = taglist;
    }

    /**
     * Starts as an empty ArrayList for an instance built with new, so getTaglist returns an empty
     * list rather than null until setTaglist stores another reference; the setter keeps the given
     * list itself, not a copy.
     */
    @XStreamAlias("tags")
    private List<Tag> taglist = new ArrayList<Tag>();


}
