/*
 * Navigation-columns response mirroring GetZPNavData but holding ZXNavData entries, with the
 * version from v and the count from column_size.
 */
package com.eltadex.nurse.dto;

import com.google.gson.annotations.SerializedName;
import com.eltadex.nurse.models.ZXNavData;

import java.util.ArrayList;

public class GetZXNavData extends BaseDTO {

	private static final long serialVersionUID = 7360233513979336443L;

	@SerializedName("v")
	public String mVersion;
	@SerializedName("column_size")
	public int mColumnSize;
	public ArrayList<ZXNavData> columns;

}
