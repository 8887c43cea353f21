package com.eltadex.nurse.utils;

import java.util.regex.Pattern;

/** The older versions' string helpers. */
public class StringUtils {

	private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
	private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

	/** True for null, "" and text of blanks only. */
	public static boolean isEmpty(String input) {
		return input == null || input.trim().isEmpty();
	}

	public static boolean isNotBlank(String input) {
		return !isEmpty(input);
	}

	/** A mainland mobile number: 11 digits starting with 1. */
	public static boolean isPhone(String input) {
		return input != null && PHONE.matcher(input.trim()).matches();
	}

	public static boolean isEmail(String input) {
		return input != null && EMAIL.matcher(input.trim()).matches();
	}

	/** The text without the given character at either end (",A,B," with ',' gives "A,B"); null stays null. */
	public static String trim(String input, char c) {
		if (input == null) {
			return null;
		}
		int start = 0;
		int end = input.length();
		while (start < end && input.charAt(start) == c) {
			start++;
		}
		while (end > start && input.charAt(end - 1) == c) {
			end--;
		}
		return input.substring(start, end);
	}
}
