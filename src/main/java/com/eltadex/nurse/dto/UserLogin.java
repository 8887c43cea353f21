/*
 * Login response: the account's id, uid and session, profile counters, group, access token keeper,
 * user type and the outline, paperpack and paperId arrays the account holds.
 */
package com.eltadex.nurse.dto;

import com.eltadex.nurse.models.NurseAccessKeeperToken;

public class UserLogin extends BaseDTO {

	private static final long serialVersionUID = -4330247821675490330L;

	public int uid;
	public String portraitURL;
	public String nickName;
	public int score;
	public int followersCount;
	public int fansCount;
	public int favoriteCount;
	/**
	 * Defaults to 1 when the response omits gender.
	 */
	public int gender = 1;
	public int Id;

	public String session;

	public int group_id;
	public String group_name;
	public int group_level;
	public NurseAccessKeeperToken access_token_keeper;
	public int userType;
	public String[] outline;
	public String[] paperpack;
	public String[] paperId;
	public int gp;
	
	public int is_card;
	public int expvalue;
	public String[] outline_classic_case;
}
