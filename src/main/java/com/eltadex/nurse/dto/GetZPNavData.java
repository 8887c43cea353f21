/*
 * Navigation-columns response: Gson fills a version from v, a column count from column_size, and
 * the ZPNavData columns list.
 */
package com.eltadex.nurse.dto;

import com.google.gson.annotations.SerializedName;
import com.eltadex.nurse.models.ZPNavData;

import java.util.ArrayList;

public class GetZPNavData extends BaseDTO {

	private static final long serialVersionUID = 2151924483771825984L;

	@SerializedName("v")
	public String mVersion;
	@SerializedName("column_size")
	public int mColumnSize;
	public ArrayList<ZPNavData> columns;

}
