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

	/**
	 * A time ("yyyy-MM-dd HH:mm:ss") told the friendly way: 刚刚, N分钟前, N小时前, 昨天, 前天, N天前, else the
	 * date. Text that is not such a time is given back as it is.
	 */
	public static String friendly_time(String sdate) {
		if (sdate == null) {
			return "";
		}
		java.util.Date time;
		try {
			time = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA).parse(sdate);
		} catch (java.text.ParseException e) {
			return sdate;
		}
		long diff = System.currentTimeMillis() - time.getTime();
		long minutes = diff / 60000;
		if (minutes < 1) {
			return "刚刚";
		}
		if (minutes < 60) {
			return minutes + "分钟前";
		}
		long hours = minutes / 60;
		if (hours < 24) {
			return hours + "小时前";
		}
		long days = hours / 24;
		if (days == 1) {
			return "昨天";
		}
		if (days == 2) {
			return "前天";
		}
		if (days <= 10) {
			return days + "天前";
		}
		return new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.CHINA).format(time);
	}
}
