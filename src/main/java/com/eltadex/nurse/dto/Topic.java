package com.eltadex.nurse.dto;

/** A topic of the news index (imageList: its pictures' addresses, comma separated). */
@SuppressWarnings("serial")
public class Topic implements java.io.Serializable {

	public int id;

	public String title;

	public String imageList;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getImageList() {
		return imageList;
	}

	public void setImageList(String imageList) {
		this.imageList = imageList;
	}
}
