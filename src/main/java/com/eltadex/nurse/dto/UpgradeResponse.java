/*
 * Upgrade response with status, database version and size, plus a DataSet of packages, each with a
 * source label, a destination label and a url.
 */
package com.eltadex.nurse.dto;

import java.util.ArrayList;

public class UpgradeResponse extends BaseDTO {

	public String timestamp;
	public int status;
	public int dbVersion;
	public int dataSize;

	public DataSet data;
	public class DataSet {
		public int pkgCount;
		public ArrayList<DataPack> pkgList;
	}

	public class DataPack {
		public String srcLabel;
		public String dstLabel;
		public String url;
	}

}
