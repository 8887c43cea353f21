/*
 * Serializable navigation column record with column id, parent, menu flag, state, name, layer id,
 * url, date, title, keywords, description, path, outer url and title image.
 */
package com.eltadex.nurse.models;

public class ZPNavData extends NurseData {

	private static final long serialVersionUID = 7240653084372172262L;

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
