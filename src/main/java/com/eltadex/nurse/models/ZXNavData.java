/*
 * Serializable navigation column record with the same fields as ZPNavData, from column id, parent
 * and menu flag through title, keywords, path, outer url and title image.
 */
package com.eltadex.nurse.models;

public class ZXNavData extends NurseData {

	private static final long serialVersionUID = 4977216599989392212L;
	public int column_id;
	public int parent;
	public int is_menu;
	public int state;
	public String name;
	public String layerid;
	public String url;
	public long stat_date;
	public String title;
	public String keywords;
	public String description;
	public String path;
	public String outer_url;
	public String title_img;
}
