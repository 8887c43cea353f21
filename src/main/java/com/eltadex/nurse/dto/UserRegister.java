/*
 * Registration response; each field is renamed from its JSON key, such as Id to mId and
 * cardType_id to mCardType, along with session, cellphone, userType, group_id and email.
 */
package com.eltadex.nurse.dto;

import com.google.gson.annotations.SerializedName;

public class UserRegister extends BaseDTO {

	private static final long serialVersionUID = 8823072583618374682L;
	
	@SerializedName("Id")
	public int mId;
	@SerializedName("uid")
	public int mUId;
	@SerializedName("session")
	public String mSession; 
	@SerializedName("cellphone")
	public String mCellPhone;
	
	@SerializedName("cardType_id")
	public int mCardType;
	@SerializedName("userType")
	public int mUserType;
	@SerializedName("group_id")
	public int mGroupId;
	
	@SerializedName("email")
	public String mEmail;

}
