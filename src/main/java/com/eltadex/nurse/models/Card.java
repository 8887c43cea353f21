/*
 * Plain card record with its number, activating user, card type, architecture id, status, validity
 * date, activation time and password; it does not extend NurseData, so it is not Serializable.
 */
package com.eltadex.nurse.models;

/**
 * 章节点卡实体
 * 
 */
public class Card {
	
	public int id;
	
	public String card_no;
	
	public int active_user_id;
	
	public String active_username;
	
	public int cardTypeId;
	
	public String cardType;
	
	public int architecture_id;
	
	/**0=新生成，1=已激活，2=撤销',**/
	public int status;
	
	public String validDate;
	
	public String activeTime;
	
	public String password;
}
