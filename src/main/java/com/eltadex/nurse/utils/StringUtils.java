package com.eltadex.nurse.utils;

/** The older versions' string helpers. */
public class StringUtils {

	/** True for null, "" and text of blanks only. */
	public static boolean isEmpty(String input) {
		return input == null || input.trim().isEmpty();
	}
}
