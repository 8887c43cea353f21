package com.eltadex.nurse.dto;

/**
 * Adds a single public message field, set and read directly; Gson leaves it out, because the
 * reply's "message" is read into BaseDTO.msg.
 */
public class RetrievePswd extends BaseDTO {
	private static final long serialVersionUID = 3837895199198033007L;
	public transient String message;
}
