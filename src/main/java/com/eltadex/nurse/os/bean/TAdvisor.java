/*
 * Holds an advisor record that XStream maps from an element aliased "advisor". Each annotated
 * field is filled from the child element with the same alias: counts and apply_status are ints,
 * and certificate is a single string kept alongside a certificates list.
 */
package com.eltadex.nurse.os.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.util.ArrayList;

@XStreamAlias("advisor")
public class TAdvisor extends Entity {
	@XStreamAlias("experience")
	private String experience;
	@XStreamAlias("help_count")
	private int help_count;
	@XStreamAlias("praise_count")
	private int praise_count;
	@XStreamAlias("best_count")
	private int best_count;
	@XStreamAlias("apply_status")
	private int apply_status;
	@XStreamAlias("certificate")
	private String certificate;
	/**
	 * Starts as an empty list for objects built with new. The setter stores the caller's list
	 * reference itself, so later changes to that list show through getCertificateList.
	 */
	@XStreamAlias("certificates")
	private ArrayList<Certificate> certificateList=new ArrayList<>();

	public ArrayList<Certificate> getCertificateList() {
		return certificateList;
	}

	public void setCertificateList(ArrayList<Certificate> certificateList) {
		this.certificateList = certificateList;
	}

	public String getExperience() {
		return experience;
	}

	public void setExperience(String experience) {
		this.experience = experience;
	}

	/**
	 * Its position among the methods does not matter to XStream, which maps this field from the
	 * tags element just like the fields declared above.
	 */
	@XStreamAlias("tags")
	private ArrayList<Tag> tags=new ArrayList<Tag>();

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

	public int getApply_status() {
		return apply_status;
	}

	public void setApply_status(int apply_status) {
		this.apply_status = apply_status;
	}

	public String getCertificate() {
		return certificate;
	}

	public void setCertificate(String certificate) {
		this.certificate = certificate;
	}

	public ArrayList<Tag> getTags() {
		return tags;
	}

	public void setTags(ArrayList<Tag> tags) {
		this.tags = tags;
	}
}
