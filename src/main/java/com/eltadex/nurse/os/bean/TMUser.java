/*
 * Maps a "user" element to an advisor's profile as shown in a teacher conversation. It holds name,
 * picture, origin and text sections, three counts and four int flags. Each int stays 0 and each
 * String stays null when its element is absent, so a missing flag reads as off.
 */
package com.eltadex.nurse.os.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/** The other side of a teacher conversation: the advisor's profile and counts (gender 1 is male; flags are 0/1; tags are separated by "，"). */
@SuppressWarnings("serial")
@XStreamAlias("user")
public class TMUser extends Entity {

	/**
	 * Read from "uid", separately from the inherited "id"; the two can differ.
	 */
	@XStreamAlias("uid")
	private int uid;

	/**
	 * The display name.
	 */
	@XStreamAlias("name")
	private String name;

	/**
	 * The name from "realname", kept apart from the display name.
	 */
	@XStreamAlias("realname")
	private String realname;

	/**
	 * The picture address.
	 */
	@XStreamAlias("portrait")
	private String portrait;

	@XStreamAlias("gender")
	private int gender;

	/**
	 * Place of origin, as text.
	 */
	@XStreamAlias("from")
	private String from;

	/**
	 * The advisor's own short text.
	 */
	@XStreamAlias("signature")
	private String signature;

	/**
	 * Free text from the server; nothing here parses it.
	 */
	@XStreamAlias("experience")
	private String experience;

	/**
	 * One string as sent, not a list.
	 */
	@XStreamAlias("certificates")
	private String certificates;

	/**
	 * One string; split it on "，" to get separate tags.
	 */
	@XStreamAlias("tags")
	private String tags;

	/**
	 * From "help_count"; 0 when the element is absent.
	 */
	@XStreamAlias("help_count")
	private int help_count;

	/**
	 * From "best_count"; 0 when the element is absent.
	 */
	@XStreamAlias("best_count")
	private int best_count;

	/**
	 * From "praise_count"; 0 when the element is absent.
	 */
	@XStreamAlias("praise_count")
	private int praise_count;

	/**
	 * A 0/1 flag read from "is_like".
	 */
	@XStreamAlias("is_like")
	private int is_like;

	/**
	 * A 0/1 flag read from "is_recommend".
	 */
	@XStreamAlias("is_recommend")
	private int is_recommend;

	/**
	 * A 0/1 flag read from "is_show".
	 */
	@XStreamAlias("is_show")
	private int is_show;

	/**
	 * Read from "sponsor"; it is 0 when the element is absent.
	 */
	@XStreamAlias("sponsor")
	private int sponsor;

	public int getUid() {
		return uid;
	}

	public void setUid(int uid) {
		this.uid = uid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getRealname() {
		return realname;
	}

	public void setRealname(String realname) {
		this.realname = realname;
	}

	public String getPortrait() {
		return portrait;
	}

	public void setPortrait(String portrait) {
		this.portrait = portrait;
	}

	public int getGender() {
		return gender;
	}

	public void setGender(int gender) {
		this.gender = gender;
	}

	public String getFrom() {
		return from;
	}

	public void setFrom(String from) {
		this.from = from;
	}

	public String getSignature() {
		return signature;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}

	public String getExperience() {
		return experience;
	}

	public void setExperience(String experience) {
		this.experience = experience;
	}

	public String getCertificates() {
		return certificates;
	}

	public void setCertificates(String certificates) {
		this.certificates = certificates;
	}

	public String getTags() {
		return tags;
	}

	public void setTags(String tags) {
		this.tags = tags;
	}

	public int getHelp_count() {
		return help_count;
	}

	public void setHelp_count(int help_count) {
		this.help_count = help_count;
	}

	public int getBest_count() {
		return best_count;
	}

	public void setBest_count(int best_count) {
		this.best_count = best_count;
	}

	public int getPraise_count() {
		return praise_count;
	}

	public void setPraise_count(int praise_count) {
		this.praise_count = praise_count;
	}

	public int getIs_like() {
		return is_like;
	}

	public void setIs_like(int is_like) {
		this.is_like = is_like;
	}

	public int getIs_recommend() {
		return is_recommend;
	}

	public void setIs_recommend(int is_recommend) {
		this.is_recommend = is_recommend;
	}

	public int getIs_show() {
		return is_show;
	}

	public void setIs_show(int is_show) {
		this.is_show = is_show;
	}

	public int getSponsor() {
		return sponsor;
	}

	public void setSponsor(int sponsor) {
		this.sponsor = sponsor;
	}
}
