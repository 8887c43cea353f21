/*
 * Article-list response with the same shape as the other article lists: a version from v, a count
 * from article_size and the articles.
 */
package com.eltadex.nurse.dto;

import com.google.gson.annotations.SerializedName;
import com.eltadex.nurse.models.Article;

import java.util.ArrayList;

public class GetZPInfoList extends BaseDTO {

	private static final long serialVersionUID = 2744188484175084174L;

	@SerializedName("v")
	public String mVersion;
	@SerializedName("article_size")
	public int mArticleCount;
	public ArrayList<Article> articles;

}
