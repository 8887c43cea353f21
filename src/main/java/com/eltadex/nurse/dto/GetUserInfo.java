/*
 * User-profile response: name, nickname, cellphone, org_name and an int male field.
 */
package com.eltadex.nurse.dto;

public class GetUserInfo extends BaseDTO {

	private static final long serialVersionUID = 164086087956813975L;

	public String name;
	public String nickname;
	public String cellphone;
	public String org_name;
	public int male;

}
