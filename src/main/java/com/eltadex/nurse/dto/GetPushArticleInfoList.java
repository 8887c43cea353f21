/*
 * Pushed-article list response; Gson maps the keys v and article_size to the version and count
 * fields, and articles to the list.
 */
package com.eltadex.nurse.dto;

import com.google.gson.annotations.SerializedName;
import com.eltadex.nurse.models.PushedArticle;

import java.util.ArrayList;

public class GetPushArticleInfoList extends BaseDTO {

	private static final long serialVersionUID = 2286089999555359110L;

	@SerializedName("v")
	public String mVersion;
	@SerializedName("article_size")
	public int mArticleCount;
	public ArrayList<PushedArticle> articles;

}
