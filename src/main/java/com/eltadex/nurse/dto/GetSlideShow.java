/*
 * Slide-show response with a column version, an article count and the articles, the first two
 * mapped from the keys v and article_size.
 */
package com.eltadex.nurse.dto;

import com.google.gson.annotations.SerializedName;
import com.eltadex.nurse.models.Article;

import java.util.ArrayList;

public class GetSlideShow extends BaseDTO {

	private static final long serialVersionUID = 8835935519461283486L;
	
	@SerializedName("v")
	public String mColumnVersion; // 栏目版本
	@SerializedName("article_size")
	public int mArticleCount;     // 所有栏目中文章的数量
	public ArrayList<Article> articles;

}
