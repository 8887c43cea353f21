package com.eltadex.nurse.dto;

/**
 * Adds a single public message field, set and read directly.
 */
public class RetrievePswd extends BaseDTO {
	private static final long serialVersionUID = 3837895199198033007L;
	public String message;
}
