/*
 * Holds an openId, access token and expiry value, all as strings.
 */
package com.eltadex.nurse.models;

public class NurseAccessKeeperToken {
	public String openId;
	
	public String access_token;
	
	public String expires_in; 
}
