/*
 * Shared base for Gson-mapped server responses, holding the result code, message and question-bank
 * fields, and testing the outcome of a call.
 */
package com.eltadex.nurse.dto;

import com.google.gson.annotations.SerializedName;
import com.eltadex.nurse.os.bean.Pic;

import java.io.Serializable;

public class BaseDTO implements Serializable {
	private static final long serialVersionUID = -5063099672779762789L;
	
	@SerializedName("resultCode")
	public String mErrorCode;

	//获取题库url
	public String url;

	//获取题库时pic对象
	public Pic pic;
	
	@SerializedName("message")
	public String msg;
	@SerializedName("reustlCode")
	public String mErrorCode1;
	
	/**
	 * Success when either code field equals "0"; when both are null the result is false.
	 */
	public boolean isSucceeded() {
		return (mErrorCode != null && mErrorCode.equals("0"))
				|| (mErrorCode1 != null && mErrorCode1.equals("0"));
	}
	
	/**
	 * Only "9000" in resultCode counts here; reustlCode is not checked.
	 */
	public boolean isAbnormalUser() {
		return (mErrorCode != null && mErrorCode.equals("9000"));
	}
	
	public void updateData() {
		
	}

}
