/*
 * Serializable article record with its ids, origin, static url, sort date, full and short titles,
 * author, description, title image and four spare string fields.
 */
package com.eltadex.nurse.models;

public class Article extends NurseData {

	private static final long serialVersionUID = 4864936645873027605L;

	// 数据字典ArticleData

	public int article_id;

	public int channel_id;

	public String origin;

	public String static_url;

	public long sort_date;

	public String title;

	public String short_title;

	public String author;

	public String description;

	public String title_img;

	public String def_String_1;

	public String def_String_2;

	public String def_String_3;

	public String def_String_4;

}
