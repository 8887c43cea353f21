/*
 * Article-list response with a version read from v, a count read from article_size and the Article
 * list.
 */
package com.eltadex.nurse.dto;

import com.google.gson.annotations.SerializedName;
import com.eltadex.nurse.models.Article;

import java.util.ArrayList;

public class GetZXInfoList extends BaseDTO {

	private static final long serialVersionUID = 2286089999555359110L;

	@SerializedName("v")
	public String mVersion;
	@SerializedName("article_size")
	public int mArticleCount;
	public ArrayList<Article> articles;

}
