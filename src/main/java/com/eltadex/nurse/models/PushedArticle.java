/*
 * An Article that adds an id field of its own, separate from article_id.
 */
package com.eltadex.nurse.models;

public class PushedArticle extends Article {

	private static final long serialVersionUID = 7967586839118909823L;

	public int id;

}
