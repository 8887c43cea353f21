/*
 * Serializable record with name, url, description and code, plus a package name that the getter
 * fills once from the url and then keeps.
 */
package com.eltadex.nurse.models;

public class TkInfo extends NurseData {

	private static final long serialVersionUID = 5525555212604280548L;

	public int id;
	public String name;

	public String url;

	public String discription;

	public String code;

	public String tkDataPackageName;

	// 未设置时取url最后一个'/'之后的部分
	public String getTKDataPackageName() {
		if (tkDataPackageName == null && url != null
				&& !url.trim().equals("")) {
			// For "a/b/pack.zip" this gives "pack.zip"; with no '/' lastIndexOf returns -1, so the
			// whole url is kept.
			tkDataPackageName = url.substring(url.lastIndexOf('/') + 1);
		}
		return tkDataPackageName;
	}
}
