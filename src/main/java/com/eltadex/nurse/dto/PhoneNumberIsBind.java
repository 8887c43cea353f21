/*
 * Response telling whether a phone number is already bound, read from the is_bind key.
 */
package com.eltadex.nurse.dto;

import com.google.gson.annotations.SerializedName;

public class PhoneNumberIsBind extends BaseDTO{
	private static final long serialVersionUID = 1L;
	@SerializedName("is_bind")
	private boolean isBind;

	public boolean isBind() {
		return isBind;
	}

	public void setBind(boolean isBind) {
		this.isBind = isBind;
	}
}
